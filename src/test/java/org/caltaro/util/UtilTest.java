/*
 * Checks XmlUtil and StringUtil, both through direct calls and through the text their main methods
 * print.
 */
package org.caltaro.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

public class UtilTest {

	static String mainOutput(Class program) throws Exception {
		PrintStream saved = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			// The empty array is cast to Object so reflection passes it as main's single String[]
			// argument instead of spreading it as the varargs list.
			program.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} finally {
			System.setOut(saved);
		}
		return out.toString();
	}

	@Test
	public void xmlUtilMainPrintsElementsAndAttributes() throws Exception {
		String printed = mainOutput(XmlUtil.class);
		assertTrue(printed, printed.contains("0)<folder name='33'>"));
		assertTrue(printed, printed.contains("vals[3]:http://www.fifth.example"));
	}

	@Test
	public void xmlUtilFindsNeighboursAndBareStartTags() {
		assertArrayEquals(new String[] { "<a x='1'/>", "<a x='2'/>" },
			XmlUtil.extractElements(true, "a", "<a x='1'/><a x='2'/>"));
		// With false, the f elements inside r are found together with their content, and the
		// expected array lists the later f first.
		assertArrayEquals(new String[] { "<f n='2'>x</f>", "<f><g/></f>" },
			XmlUtil.extractElements(false, "f", "<r><f><g/></f><f n='2'>x</f></r>"));
	}

	@Test
	public void stringUtilTrimsOneQuoteAndRemovesNeighbours() {
		// A string with a single inner quote comes back unchanged. removeString from index 0 drops
		// every neighbouring a, leaving b.
		assertEquals("say \"hi", StringUtil.trimQuotes("say \"hi"));
		assertEquals("b", StringUtil.removeString("aaab", "a", 0));
	}

	@Test
	public void stringUtilMainPrintsWhatItComputes() throws Exception {
		// test.dat in the working directory is removed before and after the run, so main starts
		// without it and the expected sequence begins at seq # 1.
		File sequence = new File("test.dat");
		sequence.delete();
		try {
			String printed = mainOutput(StringUtil.class);
			assertTrue(printed, printed.contains("1) ThXX XX a test"));
			assertTrue(printed, printed.contains("2) ThXX is a test"));
			assertTrue(printed, printed.contains("Open parentheses: 3"));
			assertTrue(printed, printed.contains("seq # 1\nseq # 2\n"));
			assertTrue(printed, printed.contains("seq # 10\n"));
			assertTrue(printed, printed.contains("tok[1]: 4#5\n"));
		} finally {
			sequence.delete();
		}
	}
}
