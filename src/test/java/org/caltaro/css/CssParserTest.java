/*
 * Checks CssParser on stylesheets written to a temporary file: what its main method prints, the
 * properties of a single parsed rule, and the null result for an empty file. The TemporaryFolder
 * rule gives each test a fresh folder, so the fixed name style.css never clashes between tests.
 */
package org.caltaro.css;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CssParserTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes the text to style.css in this test's folder and returns the path, which is what both
	 * the CssParser constructor and main take.
	 */
	String write(String text) throws Exception {
		File file = folder.newFile("style.css");
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
		return file.getPath();
	}

	@Test
	public void mainPrintsEveryStyle() throws Exception {
		String css = write("box.a {\n  background-color: red;\n}\nimage#b {\n  left: 5px;\n  top: 7px;\n}\n");
		// Standard output is swapped for a buffer and put back in finally, so a failing main still
		// leaves later tests printing to the console.
		PrintStream saved = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			CssParser.main(new String[] { css });
		} finally {
			System.setOut(saved);
		}
		String printed = out.toString();
		assertTrue(printed, printed.contains("Style[0]Style{selector:box.a,"));
		assertTrue(printed, printed.contains("Style[1]Style{selector:image#b,"));
		assertTrue(printed, printed.contains("\t\ttop: 7px"));
	}

	@Test
	public void oneRuleParsesToOneStyle() throws Exception {
		Style[] styles = new CssParser(write("button.ok { background-color: blue; }")).parse().getStyles();
		assertEquals(1, styles.length);
		assertEquals("blue", styles[0].styleProperties.get("background-color"));
	}

	@Test
	public void emptyFileParsesToNoStyleSheet() throws Exception {
		assertNull(new CssParser(write("")).parse());
	}
}
