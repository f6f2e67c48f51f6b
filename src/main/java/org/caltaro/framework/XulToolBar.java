package org.caltaro.framework;

import java.util.Hashtable;

import javax.swing.BoxLayout;

import org.w3c.dom.Element;

/**
 * &lt;toolbar&gt;: its children, built as box children, in a row, or in a column with
 * orient="vertical".
 */
public class XulToolBar extends XulBox {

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

	public XulToolBar(Element e, Hashtable peerMap) throws XulFormatException {
		super(e, peerMap);
		if(orient==null){
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		}
	}
}
