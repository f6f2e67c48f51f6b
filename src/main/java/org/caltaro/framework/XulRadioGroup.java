/*
 * Builds a panel of radio buttons from a radiogroup element. The orient attribute picks a
 * BoxLayout axis first; then each radio child becomes a button whose label, checked and disabled
 * attributes are read. If a Style is given it is applied, and the button joins one ButtonGroup and
 * the panel in document order. Other children, whitespace text nodes included, are skipped.
 */
package org.caltaro.framework;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.caltaro.css.Style;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * &lt;radiogroup&gt;: a radio button for each &lt;radio&gt; child, in one button group, in a
 * column, or in a row with orient="horizontal".
 */
public class XulRadioGroup extends JPanel {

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
	 * Shared by every button of this panel, so choosing one deselects the others; it handles
	 * selection only, not display.
	 */
	ButtonGroup buttonGroup = new ButtonGroup();

	public XulRadioGroup(Element groupElement, Style cssStyle) throws XulFormatException {
		Attr _orient = groupElement.getAttributeNode(XulSyntax.RADIOGROUP_ATTR_ORIENT);
		// Only an exact match to the horizontal constant gives a row; a missing or any other
		// orient value gives a column.
		if((_orient!=null)&&_orient.getNodeValue().equals(XulSyntax.RADIOGROUP_ATTR_ORIENT_HORIZONTAL)){
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		} else {
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		}
		NodeList children = groupElement.getChildNodes();
		for(int i=0; i<children.getLength(); i++){
			Node childNode = children.item(i);
			if(!childNode.getNodeName().equals(XulSyntax.ELEMENT_RADIOBUTTON)){
				continue;
			}
			Element radio = (Element)childNode;
			JRadioButton button = new JRadioButton();
			Attr _label = radio.getAttributeNode(XulSyntax.RADIOBUTTON_ATTR_LABEL);
			if(_label!=null){
				button.setText(_label.getNodeValue());
			}
			Attr _checked = radio.getAttributeNode(XulSyntax.RADIOBUTTON_ATTR_CHECKED);
			// If several radios are checked, ButtonGroup.add deselects each later checked button
			// because the group already has a selection, so the first checked radio wins.
			button.setSelected((_checked!=null)&&_checked.getNodeValue().equals(XulSyntax.RADIOBUTTON_ATTR_CHECKED_TRUE));
			Attr _disabled = radio.getAttributeNode(XulSyntax.RADIOBUTTON_ATTR_DISABLED);
			button.setEnabled(!((_disabled!=null)&&_disabled.getNodeValue().equals(XulSyntax.RADIOBUTTON_ATTR_DISABLED_TRUE)));
			// cssStyle may be null; when present, the same Style is applied to every button.
			if(cssStyle!=null){
				cssStyle.apply(button);
			}
			buttonGroup.add(button);
			this.add(button);
		}
	}
}
