/*
 * Builds a Swing frame from a window element. The constructor reads each known attribute in turn,
 * storing most of them as strings. It applies the title, the content pane layout, the size and the
 * location to the frame. Width and height, like x and y, are applied only after both are read, and
 * only when both values are positive. open and openDialog do nothing, and sizeToContent packs the
 * frame.
 */
package org.caltaro.framework;

import javax.swing.BoxLayout;
import javax.swing.JFrame;

import org.caltaro.util.StringUtil;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class XulWindow extends JFrame {

	public static final boolean debug;
	
	private Element windowElement;

	String style;
	String title;
	String titlemodified;
	String titlemenuseparator;
	String id;
	String xmlns;
	String onload;
	String onunload;
	String windowtype;
	String align;
	/**
	 * -1 marks an attribute that was not given, so the checks below do not apply it.
	 */
	protected int width     = -1;
	protected int height    = -1;
	String persist;
	int x       = -1;
	int y       = -1;
	String ondraggesture;
	
	static {
		boolean localDebug = false;

		try {
			String property = System.getProperty("debug");
			if(property != null) {
				if(property.equalsIgnoreCase("true")) {
					localDebug = true;
				}
			}
		}
		catch (Exception e){
			localDebug = false;
		}
		debug = localDebug;
	}
	
	public String getOnLoad() {
		return onload;
	}

	public XulWindow (Element windowElement){
		this.windowElement = windowElement;
		Attr attr;

		attr = windowElement.getAttributeNode("title");
		if (attr != null){
			title = attr.getNodeValue();
			if(null != title){
				// A blank title leaves the frame's title unset, though the field still holds it.
				if(!StringUtil.isBlank(title)) {
					setTitle(title);
				}
			}
		}

		attr = windowElement.getAttributeNode("titlemodified");
		if (attr != null){
			titlemodified = attr.getNodeValue();
		}

		attr = windowElement.getAttributeNode("titlemenuseparator");
		if (attr != null){
			titlemenuseparator = attr.getNodeValue();
		}

		attr = windowElement.getAttributeNode("id");
		if (attr != null){
			id = attr.getNodeValue();
		}

		attr = windowElement.getAttributeNode("xmlns");
		if (attr != null){
			xmlns = attr.getNodeValue();
		}

		attr = windowElement.getAttributeNode("onload");
		if (attr != null){
			onload = attr.getNodeValue();
		}

		attr = windowElement.getAttributeNode("onunload");
		if (attr != null){
			onunload = attr.getNodeValue();
		}

		attr = windowElement.getAttributeNode("windowtype");
		if (attr != null){
			windowtype = attr.getNodeValue();
		}

		attr = windowElement.getAttributeNode("align");
		if (attr != null){
			align = attr.getNodeValue();
			// The comparison is case-sensitive, so any other value, such as "horizontal" or
			// "Vertical", lays children out left to right.
			if (align.equals("vertical")){
				getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
			} else {
				getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.X_AXIS));
			}
		}

		// Without align, the children are stacked top to bottom.
		if (align == null){
			getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
		}

		attr = windowElement.getAttributeNode("width");
		if (attr != null){
			// A value that is not a whole number makes parseInt throw NumberFormatException out of
			// the constructor, and later attributes are never read.
			width = Integer.parseInt(attr.getNodeValue());
		}

		attr = windowElement.getAttributeNode("height");
		if (attr != null){
			height = Integer.parseInt(attr.getNodeValue());
		}

		// For example, width 400 with no height leaves the frame at its default size.
		if (width > 0 && height > 0){
			setSize(width, height);
		}

		attr = windowElement.getAttributeNode("persist");
		if (attr != null){
			persist = attr.getNodeValue();
		}

		attr = windowElement.getAttributeNode("x");
		if (attr != null){
			x = Integer.parseInt(attr.getNodeValue());
		}

		attr = windowElement.getAttributeNode("y");
		if (attr != null){
			y = Integer.parseInt(attr.getNodeValue());
		}

		// Zero fails this check, so x 0 with y 50 leaves the frame at its default location.
		if (x > 0 && y > 0){
			setLocation(x, y);
		}

		attr = windowElement.getAttributeNode("ondraggesture");
		if (attr != null){
			ondraggesture = attr.getNodeValue();
		}
	}

	public void open(String href, String features, String parameters) {
	}
	
	public void openDialog(String href, String features, String parameters) {
	}
	
	/**
	 * pack resizes the frame to its content's preferred size, replacing any size set from width
	 * and height.
	 */
	public void sizeToContent() {
		pack();
	}

	public static void main (String[] args){
	}
}
