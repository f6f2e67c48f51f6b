/*
 * Builds a MenuResource frame from a parsed menubar document, clicks its items and compares what
 * they print. It also checks that XulResourceFactory gives a XulBox, not a menu bar, for any other
 * root. Standard output is captured around the clicks, and the frame is disposed whether or not an
 * assertion fails.
 */
package org.caltaro.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JRadioButtonMenuItem;

import org.caltaro.framework.XulBox;
import org.caltaro.framework.XulResourceFactory;
import org.caltaro.xulrunner.XulRun;
import org.junit.Test;

public class MenuResourceTest {

	@Test
	public void eachChoiceIsPrinted() throws Exception {
		MenuResource frame = new MenuResource(XulRun.parse("<menubar>"
			+ "<menu label='File' accesskey='F'><menupopup>"
			+ "<menuitem label='Open'/><menuseparator/>"
			+ "<menu label='Recent'><menupopup><menuitem label='one.xul'/></menupopup></menu>"
			+ "<menuitem label='Wrap' type='checkbox' checked='true'/>"
			+ "<menuitem label='Gone' disabled='true'/>"
			+ "</menupopup></menu>"
			+ "<menu label='View'><menupopup>"
			+ "<menuitem label='Small' type='radio' checked='true'/><menuitem label='Large' type='radio'/>"
			+ "</menupopup></menu></menubar>"));
		PrintStream saved = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			// In the File menu the separator takes index 1, so Recent is 2, Wrap 3 and the
			// disabled Gone 4.
			JMenu file = frame.getJMenuBar().getMenu(0);
			assertEquals('F', file.getMnemonic());
			assertFalse(file.getItem(4).isEnabled());
			file.getItem(0).doClick(0);
			((JMenu) file.getItem(2)).getItem(0).doClick(0);
			JCheckBoxMenuItem wrap = (JCheckBoxMenuItem) file.getItem(3);
			// Wrap starts checked, so one click clears it, and the click still prints a line.
			wrap.doClick(0);
			assertFalse(wrap.isSelected());
			JMenu view = frame.getJMenuBar().getMenu(1);
			// Choosing Large must clear Small, since both radio items share one group.
			view.getItem(1).doClick(0);
			assertFalse("one group", ((JRadioButtonMenuItem) view.getItem(0)).isSelected());
		} finally {
			System.setOut(saved);
			frame.dispose();
		}
		// Only the four clicked items print, each as Event: and its label, in click order; the
		// disabled Gone adds nothing.
		assertEquals("Event: Open\nEvent: one.xul\nEvent: Wrap\nEvent: Large\n", out.toString());
	}

	@Test
	public void otherRootGivesABox() throws Exception {
		Object component = XulResourceFactory.createComponent(XulRun.parse("<box><button label='x'/></box>"), null);
		assertTrue(component instanceof XulBox);
		assertFalse(component instanceof JMenuBar);
	}
}
