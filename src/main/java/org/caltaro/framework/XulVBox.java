/*
 * A box panel that stacks its children top to bottom. The XulBox constructor runs first on the
 * same element and peer map. Then align is set to "vertical", and any layout that constructor set
 * is replaced by a Y-axis BoxLayout.
 */
package org.caltaro.framework;

import java.util.Hashtable;

import javax.swing.BoxLayout;

import org.w3c.dom.Element;

public class XulVBox extends XulBox {
	
	public static final boolean debug;
	
	private Element vBoxElement;
	
	static {
		boolean localDebug = false;
		try {
			String property = System.getProperty("debug");
			if(property != null) {
				if(property.equalsIgnoreCase("true")) {
					localDebug = true;
				}
			}
		} catch (Exception e){
			localDebug = false;
		}
		debug = localDebug;
	}

	public XulVBox (Element e, Hashtable peerMap) throws XulFormatException {
		super(e, peerMap);
		vBoxElement = e;
		align = "vertical";
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	public static void main (String[] args) {
	}
}
