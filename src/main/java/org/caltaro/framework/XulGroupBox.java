package org.caltaro.framework;

import java.util.Hashtable;

import javax.swing.BorderFactory;

import org.w3c.dom.Element;

/**
 * A box drawn in a frame. A &lt;title&gt; child replaces the frame with a titled one through
 * XulBox.
 */
public class XulGroupBox extends XulBox {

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

	public XulGroupBox(Element e, Hashtable peerMap) throws XulFormatException {
		super(e, peerMap);
		// the children are built by now, so a title border is already set
		if(getBorder()==null){
			setBorder(BorderFactory.createEtchedBorder());
		}
	}
}
