package org.caltaro.framework;

import java.util.Hashtable;

import javax.swing.border.TitledBorder;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * A box with a titled border. The title is the label attribute; without one, a first-child
 * &lt;label&gt; gives it through XulBox.
 */
public class XulTitledBox extends XulBox {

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

	String label;

	public XulTitledBox(Element e, Hashtable peerMap) throws XulFormatException {
		super(e, peerMap);
		Attr _label = e.getAttributeNode(XulSyntax.TITLEDBOX_ATTR_LABEL);
		if(_label!=null){
			label = _label.getNodeValue();
			setBorder(new TitledBorder(label));
		}
	}
}
