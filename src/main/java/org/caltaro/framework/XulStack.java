package org.caltaro.framework;

import java.util.Hashtable;

import javax.swing.OverlayLayout;

import org.w3c.dom.Element;

/**
 * A box whose children lie on top of one another, the first child on top.
 */
public class XulStack extends XulBox {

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

	public XulStack(Element e, Hashtable peerMap) throws XulFormatException {
		super(e, peerMap);
		setLayout(new OverlayLayout(this));
	}
}
