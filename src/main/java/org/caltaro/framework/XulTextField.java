/*
 * Static factory returning a JTextField, or a JTextArea when multiline is exactly "true", either
 * filled with the value attribute's text.
 */
package org.caltaro.framework;

import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * &lt;textfield&gt;: one line showing its value, or a multi-line area with multiline="true".
 */
public class XulTextField {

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

	public static JComponent getTextField(Element fieldElement) {
		// Defaults to empty so a missing value attribute still gives an empty field instead of
		// null text.
		String value = "";
		Attr _value = fieldElement.getAttributeNode(XulSyntax.TEXTFIELD_ATTR_VALUE);
		if(_value!=null){
			value = _value.getNodeValue();
		}
		Attr _multiline = fieldElement.getAttributeNode(XulSyntax.TEXTFIELD_ATTR_MULTILINE);
		// Case-sensitive: "True" or "yes" falls through to a single-line field.
		if((_multiline!=null)&&_multiline.getNodeValue().equals("true")){
			return new JTextArea(value);
		}
		return new JTextField(value);
	}
}
