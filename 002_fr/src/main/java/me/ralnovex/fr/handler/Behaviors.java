/*
 * The three behavior categories that the entity table assigns to each listed type.
 */
package me.ralnovex.fr.handler;

public enum Behaviors {

	PASSIVE,
	NEUTRAL,
	HOSTILE
	;
}
