/*
 * Starts Main in a separate JVM, using this JVM's java binary and class path, and checks its
 * console output and exit status. Error output is merged into standard output, and the output
 * helper reads the process until its stream ends.
 */
package org.caltaro.xulrunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;

/**
 * Main as a user starts it, in a process of its own.
 */
public class MainTest {

	static Process java(String... args) throws Exception {
		String[] command = new String[args.length + 3];
		command[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
		command[1] = "-cp";
		command[2] = System.getProperty("java.class.path");
		// The caller's arguments follow the class path, so JVM options such as -Ddebug=true must
		// come before the class name to become system properties.
		System.arraycopy(args, 0, command, 3, args.length);
		return new ProcessBuilder(command).redirectErrorStream(true).start();
	}

	static String output(Process process) throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
		StringBuffer text = new StringBuffer();
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			text.append(line).append('\n');
		}
		return text.toString();
	}

	@Test
	public void noArgumentPrintsUsageAndFails() throws Exception {
		Process process = java("org.caltaro.xulrunner.Main");
		assertTrue(output(process).startsWith("USAGE: java org.caltaro.xulrunner.Main xulInputFile"));
		// With no file argument, Main prints its usage and exits with status 1.
		assertEquals(1, process.waitFor());
	}

	@Test
	public void missingFileAborts() throws Exception {
		Process process = java("org.caltaro.xulrunner.Main", "no-such.xul");
		assertEquals("File: no-such.xul does not exist. Aborting.\n", output(process));
	}

	@Test
	public void debugPrintsTracing() throws Exception {
		// The window stays open, so the output is read only up to the SHOWING THE WINDOW. line,
		// and the process is then destroyed in finally.
		Process process = java("-Ddebug=true", "org.caltaro.xulrunner.Main", "examples/window.xul");
		BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
		StringBuffer text = new StringBuffer();
		try {
			for (String line = reader.readLine(); line != null && !line.equals("SHOWING THE WINDOW."); line = reader.readLine()) {
				text.append(line).append('\n');
			}
		} finally {
			process.destroy();
		}
		assertTrue(text.toString(), text.indexOf("DOC has a PI!!!") >= 0);
		// With debug on, the tracing reports the document's processing instruction and its href
		// and type pair.
		assertTrue(text.toString(), text.indexOf("href = examples/style.css,type = text/css") >= 0);
	}
}
