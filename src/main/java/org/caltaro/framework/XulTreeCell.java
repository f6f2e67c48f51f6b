/*
 * Reads a treecell element's value and class attributes once at construction. It exposes the value
 * and whether the class equals the indent constant.
 */
package org.caltaro.framework;

import java.util.Hashtable;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Wraps one treecell element: its value attribute and whether it is an indented cell.
 */
public class XulTreeCell {

	public static final boolean debug;

	private Element treecellElement;
	private String value;
	private boolean indented = false;

	/**
	 * Raw class attribute text; null when the element has none.
	 */
	String _class;

	Hashtable peerMap;

	static {
		boolean localDebug = false;

		try {
			String property = System.getProperty("debug");
			if(property != null) {
				if(property.equalsIgnoreCase("true")) {
					localDebug = true;
				}
			}
		}
		catch (Exception e){
			localDebug = false;
		}
		debug = localDebug;
	}

	public XulTreeCell (Element element, Hashtable peerMap) throws XulFormatException {
		treecellElement = element;
		this.peerMap = peerMap;
		Attr attr;

		// Without a value attribute the value stays null.
		attr = element.getAttributeNode("value");
		if (null != attr){
			value = attr.getNodeValue();
		}

		attr = element.getAttributeNode("class");
		if (null != attr){
			_class = attr.getNodeValue();
			// Exact match only, so a class list such as two space-separated names does not mark
			// the cell indented.
			if(_class.equals(XulSyntax.TREECELL_CLASS_INDENT_VALUE)){
				indented = true;
			}
		}
		if(debug) {
			System.out.println("treecell value="+value+" indented="+indented);
		}
	}

	/**
	 * Whatever the value attribute held, including an empty string.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * False unless the class attribute matched the indent constant.
	 */
	public boolean isIndented() {
		return indented;
	}

	public static void main (String [] args) {
	}
}
