/*
 * Builds a Swing check box from a checkbox DOM element, reading its label, checked and disabled
 * attributes once in the constructor.
 */
package org.caltaro.framework;

import javax.swing.JCheckBox;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * &lt;checkbox&gt;: its label, checked="true" and disabled="true".
 */
public class XulCheckBox extends JCheckBox {

	/**
	 * Read once when the class loads; true only when the debug system property equals true in any
	 * letter case.
	 */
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

	public XulCheckBox(Element checkBoxElement) {
		Attr _label = checkBoxElement.getAttributeNode(XulSyntax.CHECKBOX_ATTR_LABEL);
		if(_label!=null){
			setText(_label.getNodeValue());
		}
		Attr _checked = checkBoxElement.getAttributeNode(XulSyntax.CHECKBOX_ATTR_CHECKED);
		// Case-sensitive match, so a missing checked attribute or any other value leaves the box
		// unchecked.
		setSelected((_checked!=null)&&_checked.getNodeValue().equals(XulSyntax.CHECKBOX_ATTR_CHECKED_TRUE));
		Attr _disabled = checkBoxElement.getAttributeNode(XulSyntax.CHECKBOX_ATTR_DISABLED);
		// A missing disabled attribute, or any value not exactly equal to the true constant, keeps
		// the box enabled.
		setEnabled(!((_disabled!=null)&&_disabled.getNodeValue().equals(XulSyntax.CHECKBOX_ATTR_DISABLED_TRUE)));
	}
}
