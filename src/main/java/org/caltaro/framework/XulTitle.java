package org.caltaro.framework;

import javax.swing.border.TitledBorder;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The &lt;title&gt; of a groupbox, which becomes the border of its box. Its text is the label
 * attribute, or else the value of its &lt;text&gt; child.
 */
public class XulTitle extends TitledBorder {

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

	public XulTitle(Element titleElement) {
		super("");
		Attr _label = titleElement.getAttributeNode(XulSyntax.ATTR_LABEL);
		if(_label!=null){
			label = _label.getNodeValue();
		} else {
			NodeList texts = titleElement.getElementsByTagName(XulSyntax.ELEMENT_TEXT);
			if(texts.getLength()>0){
				Attr _value = ((Element)texts.item(0)).getAttributeNode(XulSyntax.TEXT_ATTR_VALUE);
				if(_value!=null){
					label = _value.getNodeValue();
				}
			}
		}
		if(debug)System.out.println("title: "+label);
		setTitle(label);
	}
}
