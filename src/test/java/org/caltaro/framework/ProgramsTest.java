/*
 * Runs the framework's command-line programs inside the test JVM on a scripted standard input and
 * checks their combined printout. The run helper swaps all three standard streams, runs the
 * Program, and restores the streams in finally before returning the captured text.
 */
package org.caltaro.framework;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The framework's small programs: the JavaScript shell and the two XML readers.
 */
public class ProgramsTest {

	interface Program {
		void run() throws Exception;
	}

	/** Runs the program with the given standard input and returns its output and errors. */
	static String run(String input, Program program) throws Exception {
		InputStream savedIn = System.in;
		PrintStream savedOut = System.out;
		PrintStream savedErr = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true));
		// Errors go into the same buffer as output, so the shell's js: error lines can be asserted
		// on.
		System.setErr(new PrintStream(out, true));
		try {
			program.run();
		} finally {
			System.setIn(savedIn);
			System.setOut(savedOut);
			System.setErr(savedErr);
		}
		return out.toString();
	}

	@Test
	public void rhinoShellRunsScriptsFromStandardInput() throws Exception {
		// f spans several lines and f(6) should echo js> 42, since 6 * 7 = 42. The input ends on
		// an unclosed nope(, and the test expects some line starting with js: .
		String printed = run("hideSprite()\ndocument.write('a', 'b')\nfunction f(x) {\n  return x * 7;\n}\nf(6)\nnope(\n", new Program() {
			public void run() {
				TestRhino.main(new String[0]);
			}
		});
		assertTrue(printed, printed.contains("hideSprite called."));
		assertTrue(printed, printed.contains("ab\n"));
		assertTrue(printed, printed.contains("js> 42\n"));
		assertTrue(printed, printed.contains("js: "));
	}

	@Test
	public void xmlReadersPrintTheRootElement() throws Exception {
		// Both readers get the same arguments and print into one buffer, one root-element line
		// each in its own format.
		final String[] args = { "examples/menu.xul", "out.xml" };
		String printed = run("", new Program() {
			public void run() {
				JaxpTest.main(args);
				JdomTest.main(args);
			}
		});
		assertTrue(printed, printed.contains("Root element: [menubar: null]"));
		assertTrue(printed, printed.contains("Root element: [Element: <menubar/>]"));
	}
}
