package org.caltaro.xulrunner;

import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.caltaro.util.DomUtil;
import org.w3c.dom.Document;

/**
 * Test helpers: parse XUL as Main does, start the runner on it, and read what it prints.
 */
public class XulRun {

	public static Document parse(String xul) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(new ByteArrayInputStream(xul.getBytes("UTF-8")));
	}

	/** Starts the runner on the XUL text and waits until its window shows. */
	public static XulApplication start(String xul) throws Exception {
		XulApplication app = new XulApplication(parse(xul));
		app.start();
		for (int i = 0; i < 200 && (app.window == null || !app.window.isShowing()); i++) {
			Thread.sleep(50);
		}
		assertTrue("the window shows", app.window.isShowing());
		// let the window lay out its components
		SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
		return app;
	}

	/** The Swing peer of the element with that id. */
	public static Object peer(XulApplication app, String id) {
		return app.peerMap.get(DomUtil.findElementWithAttribute(app.root, "id", id));
	}

	/** Presses, releases and clicks mouse button 1 twice at (x, y) of c, on the event thread. */
	public static void doubleClick(final java.awt.Component c, final int x, final int y) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				int[] ids = { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED };
				for (int count = 1; count <= 2; count++) {
					for (int i = 0; i < ids.length; i++) {
						c.dispatchEvent(new MouseEvent(c, ids[i], System.currentTimeMillis(), 0, x, y, count, false, MouseEvent.BUTTON1));
					}
				}
			}
		});
	}

	static PrintStream savedOut;
	static ByteArrayOutputStream out;

	public static void captureOut() {
		savedOut = System.out;
		out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
	}

	/** Waits until the captured output holds text, then returns all of it. */
	public static String waitForOut(String text) throws Exception {
		for (int i = 0; i < 100 && !out.toString().contains(text); i++) {
			Thread.sleep(50);
		}
		return out.toString();
	}

	public static void restoreOut() {
		if (savedOut != null) {
			System.setOut(savedOut);
			savedOut = null;
		}
	}

	/** Waits for a dialog showing message and presses its button named answer. */
	public static void answerDialog(String message, String answer) throws Exception {
		for (int i = 0; i < 200; i++) {
			Window[] windows = Window.getWindows();
			for (int w = 0; w < windows.length; w++) {
				if (windows[w] instanceof JDialog && windows[w].isShowing()) {
					AbstractButton button = findButton((JDialog) windows[w], answer);
					if (button != null && hasText(windows[w], message)) {
						button.doClick();
						return;
					}
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog with " + message);
	}

	static AbstractButton findButton(java.awt.Container c, String text) {
		java.awt.Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof AbstractButton && text.equals(((AbstractButton) children[i]).getText())) {
				return (AbstractButton) children[i];
			}
			if (children[i] instanceof java.awt.Container) {
				AbstractButton found = findButton((java.awt.Container) children[i], text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static boolean hasText(java.awt.Container c, String text) {
		java.awt.Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof javax.swing.JLabel && text.equals(((javax.swing.JLabel) children[i]).getText())) {
				return true;
			}
			if (children[i] instanceof java.awt.Container && hasText((java.awt.Container) children[i], text)) {
				return true;
			}
		}
		return false;
	}
}
