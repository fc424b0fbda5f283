/*
 * Starts one BungeeProxy from the built jar under target for the whole class and reads everything
 * it prints from a captured System.out. Order pins enable first and disable last, and the other
 * tests run between them.
 */
package me.ralnovex.fr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import stubs.BungeeProxy;

/** Main loaded from the built jar by the stand-in proxy (one per JVM), its output read back. */
@TestMethodOrder(OrderAnnotation.class)
class MainTest {
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private static BungeeProxy proxy;

	@BeforeAll
	static void start() {
		// System.out is redirected before the proxy starts, so the enable message lands in the
		// buffer.
		System.setOut(new PrintStream(out, true));
		proxy = new BungeeProxy(new File("target"));
	}

	private String run(String line) {
		// The buffer is cleared first so each result holds only this command's output.
		out.reset();
		proxy.run(line);
		return out.toString();
	}

	@Test
	@Order(1)
	void enable() {
		assertTrue(out.toString().contains("[Console] §aBungeeAnnounce is now enable\n"), out.toString());
	}

	@Test
	void announce() {
		assertEquals("[Broadcast] §aHello §a§lall\n", run("announce &aHello &lall"));
		assertEquals("[Console] §cUsage: /announce <message>\n", run("announce"));
	}

	@Test
	void colorcode() {
		String codes = run("colorcode");
		// One line per BungeeCord ChatColor constant, 22 in all.
		assertEquals(22, codes.split("\n").length);
		assertTrue(codes.contains("[Console] §a&a green\n") && codes.contains("[Console] §f§l&l bold\n"), codes);
	}

	@Test
	@Order(Integer.MAX_VALUE)
	void disable() {
		out.reset();
		// Stopping is one-way, so this test runs last.
		proxy.stop();
		assertEquals("[Console] §cBungeeAnnounce is now disable\n", out.toString());
	}
}
