package org.caltaro.framework;

import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.JComponent;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds the Swing component of a XUL fragment, such as a menu bar for a frame of another
 * application.
 */
public class XulResourceFactory {

	public static final boolean debug;

	static {
		boolean isDebug = false;
		try {
			String property = System.getProperty("debug");
			isDebug = (property!=null)&&(property.equalsIgnoreCase("true"));
		} catch (Exception e){
			// property not readable; debug stays off
		}
		debug = isDebug;
	}

	/**
	 * A <menubar> root gives its XulMenuBar, with the listener on every menuitem; any other root
	 * gives the box built from that element.
	 */
	public static JComponent createComponent(Document document, ActionListener listener)
	throws XulFormatException {
		Element root = document.getDocumentElement();
		if(debug)System.out.println("Creating component for "+root.getNodeName());
		if(root.getNodeName().equals(XulSyntax.ELEMENT_MENUBAR)){
			return new XulMenuBar(root, new Hashtable(), listener);
		}
		return new XulBox(root, new Hashtable());
	}
}
