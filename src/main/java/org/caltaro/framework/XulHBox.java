package org.caltaro.framework;

import java.util.Hashtable;

import javax.swing.BoxLayout;

import org.w3c.dom.Element;

/**
 * A box that lays its children out left to right.
 */
public class XulHBox extends XulBox {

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

	public XulHBox(Element e, Hashtable peerMap) throws XulFormatException {
		super(e, peerMap);
		align = "horizontal";
		// Set after super(...) so this horizontal layout replaces any layout the base constructor
		// installed.
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
	}
}
