/*
 * Starts XUL windows from inline documents through XulRun and checks how the Swing peers respond
 * to stylesheets, inline styles, scripts, onload, intervals and dialogs. Script and CSS files are
 * written into one temporary folder shared by the whole run. After each test, closeWindow restores
 * standard output, clears chromebase and disposes the window, so no state reaches the next test.
 */
package org.caltaro.xulrunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.caltaro.xulrunner.XulRun.peer;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

import org.caltaro.css.CssColors;
import org.junit.After;
import org.junit.Test;

/**
 * Stylesheets and scripts as the runner joins them.
 */
public class ScriptAndStyleTest {

	// script files stay until the end of the run: the engine loads them again on each new thread
	static File folder;

	/**
	 * This is set only when XulRun.start returns. JUnit makes a new instance for each test, so it
	 * is null if start threw, and closeWindow then skips the dispose.
	 */
	XulApplication app;

	@After
	public void closeWindow() {
		XulRun.restoreOut();
		System.clearProperty("chromebase");
		if (app != null) {
			app.window.dispose();
		}
	}

	File write(String name, String text) throws Exception {
		// The folder is made on first use. deleteOnExit removes entries in reverse order of
		// registration, so the files go before the folder that holds them.
		if (folder == null) {
			folder = Files.createTempDirectory("xul").toFile();
			folder.deleteOnExit();
		}
		File file = new File(folder, name);
		file.deleteOnExit();
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
		return file;
	}

	/**
	 * The big button carries class big and the image carries id pic, the two selectors used in
	 * CSS; plain matches neither.
	 */
	static final String STYLED_BODY = "<window>\n<box>\n"
		+ "  <button id='plain' label='plain'/>\n"
		+ "  <button id='big' class='big' label='big'/>\n"
		+ "  <bulletinboard><image id='pic' src='examples/red.png'/></bulletinboard>\n"
		+ "</box>\n</window>";

	static final String CSS = "button.big {\n  background-color: lightblue;\n}\n"
		+ "image#pic {\n  list-style-image: url(examples/blue.png);\n  left: 5px;\n  top: 7px;\n}\n";

	@Test
	public void stylesheetRulesApplyByClassAndId() throws Exception {
		File css = write("style.css", CSS);
		// the href is found whichever quotes the type takes
		app = XulRun.start("<?xml-stylesheet href=\"" + css.getPath() + "\" type='text/css'?>\n" + STYLED_BODY);
		assertEquals(CssColors.COLOR_LIGHT_BLUE, ((JButton) peer(app, "big")).getBackground());
		assertFalse(CssColors.COLOR_LIGHT_BLUE.equals(((JButton) peer(app, "plain")).getBackground()));
		// the last rule of the file applies too
		JLabel pic = (JLabel) peer(app, "pic");
		// left and top from the image#pic rule place the label at (5, 7) on the bulletinboard.
		assertEquals(new Point(5, 7), pic.getLocation());
		assertTrue(pic.getIcon().toString().endsWith("examples/blue.png"));
	}

	@Test
	public void chromeHrefResolvesThroughChromebase() throws Exception {
		write("style.css", CSS);
		// chromebase is set to the folder with a trailing slash, and the test expects
		// chrome:style.css to reach the file written there.
		System.setProperty("chromebase", folder.getPath() + "/");
		app = XulRun.start("<?xml-stylesheet href='chrome:style.css' type='text/css'?>\n" + STYLED_BODY);
		assertEquals(CssColors.COLOR_LIGHT_BLUE, ((JButton) peer(app, "big")).getBackground());
	}

	@Test
	public void inlineStyleColorsABoxAndAButton() throws Exception {
		app = XulRun.start("<window><box id='box' style='background-color: green'><text value='t'/></box>"
			+ "<box><button id='button' label='b' style='background-color: white'/></box></window>");
		assertEquals(CssColors.COLOR_GREEN, ((JComponent) peer(app, "box")).getBackground());
		assertEquals(Color.WHITE, ((JComponent) peer(app, "button")).getBackground());
	}

	@Test
	public void scriptsRunOnLoadAndOnCommand() throws Exception {
		File js = write("moves.js", "function hide() { document.getElementById('check').setAttribute('hidden', true); }\n"
			+ "function move() { var e = document.getElementById('pic'); e.setAttribute('left', 30); e.setAttribute('top', 20); }\n");
		// Output is captured before start, because the onload handler runs as part of starting the
		// window.
		XulRun.captureOut();
		app = XulRun.start("<window onload=\"loaded()\">\n"
			+ "<script>function loaded() { document.write('loaded ', 1 + 1); }</script>\n"
			+ "<script src='" + js.getPath() + "'/>\n"
			+ "<box>\n  <checkbox id='check' label='c'/>\n"
			+ "  <button id='hide' label='hide' oncommand='hide()'/>\n"
			+ "  <button id='move' label='move' oncommand='move()'/>\n"
			+ "  <bulletinboard><image id='pic' src='examples/red.png'/></bulletinboard>\n"
			+ "</box>\n</window>");
		// loaded() writes loaded and then 1 + 1, which the script evaluates to 2.
		assertTrue(XulRun.waitForOut("loaded 2").contains("loaded 2"));
		((JButton) peer(app, "hide")).doClick();
		assertFalse(((JComponent) peer(app, "check")).isVisible());
		((JButton) peer(app, "move")).doClick();
		JComponent pic = (JComponent) peer(app, "pic");
		// move() set left to 30 and top to 20 through setAttribute, and the peer's location
		// follows.
		assertEquals(new Point(30, 20), pic.getLocation());
		// the board paints the image where it stands, and only there
		JComponent board = (JComponent) pic.getParent();
		BufferedImage shot = new BufferedImage(board.getWidth(), board.getHeight(), BufferedImage.TYPE_INT_RGB);
		board.paint(shot.getGraphics());
		// With the 24 x 24 image at (30, 20), the pixel at (42, 32) lies 12 pixels into it and
		// must be red. The pixel at (12, 12) lies above and to the left of the image.
		assertEquals(0xFF0000, shot.getRGB(42, 32) & 0xFFFFFF);
		assertFalse(0xFF0000 == (shot.getRGB(12, 12) & 0xFFFFFF));
	}

	@Test
	public void onloadAloneRunsWithoutAScriptElement() throws Exception {
		XulRun.captureOut();
		app = XulRun.start("<window onload=\"document.write('only onload')\"><box/></window>");
		assertTrue(XulRun.waitForOut("only onload").contains("only onload"));
	}

	@Test
	public void setIntervalMovesAnImage() throws Exception {
		XulRun.captureOut();
		app = XulRun.start("<window onload='start()'>\n"
			// only an exception ends an interval: step throws once done, so it prints nothing into later tests
			+ "<script>var x = 0; function step() { if (x >= 30) throw 'done'; x = x + 10; document.getElementById('ball').setAttribute('left', x); }\n"
			+ "function start() { window.setInterval(step, 100); document.write('went on at ', x); }</script>\n"
			+ "<box><bulletinboard><image id='ball' src='examples/red.png'/></bulletinboard></box>\n</window>");
		JComponent ball = (JComponent) peer(app, "ball");
		// Polls every 20 ms, at most 100 times (about 2 s), until the ball reaches x = 30 after
		// three steps of 10.
		for (int i = 0; i < 100 && ball.getX() < 30; i++) {
			Thread.sleep(20);
		}
		assertTrue("moved to " + ball.getX(), ball.getX() >= 30);
		// the script went on while the interval ran
		assertFalse(XulRun.waitForOut("went on").contains("went on at 30"));
	}

	@Test
	public void alertAndConfirmShowDialogs() throws Exception {
		XulRun.captureOut();
		app = XulRun.start("<window><box>\n"
			+ "<button id='alert' label='a' oncommand=\"alert('Hello there')\"/>\n"
			+ "<button id='confirm' label='c' oncommand=\"if (confirm('Sure?')) document.write('confirmed')\"/>\n"
			+ "</box></window>");
		// answerDialog replies to the dialog that shows the given message, using the named button,
		// while the press thread is still blocked.
		press((JButton) peer(app, "alert"));
		XulRun.answerDialog("Hello there", "OK");
		press((JButton) peer(app, "confirm"));
		XulRun.answerDialog("Sure?", "Yes");
		// Answering Yes makes confirm return true, so the handler writes confirmed.
		assertTrue(XulRun.waitForOut("confirmed").contains("confirmed"));
	}

	/** Presses the button on a thread of its own, since a dialog blocks until answered. */
	static void press(final JButton button) {
		// The thread is not joined: the test thread must stay free to answer the dialog while
		// doClick is blocked inside it.
		new Thread() {
			public void run() {
				button.doClick();
			}
		}.start();
	}
}
