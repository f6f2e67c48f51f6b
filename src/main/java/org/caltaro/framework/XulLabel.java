package org.caltaro.framework;

import javax.swing.JLabel;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * &lt;label&gt;: shows its value attribute, or without one its text.
 */
public class XulLabel extends JLabel {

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

	String value;

	public XulLabel(Element labelElement) {
		Attr _value = labelElement.getAttributeNode(XulSyntax.TEXT_ATTR_VALUE);
		if(_value!=null){
			value = _value.getNodeValue();
		} else {
			value = labelElement.getTextContent().trim();
		}
		setText(value);
	}
}
