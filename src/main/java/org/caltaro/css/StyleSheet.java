/*
 * Holds the styles parsed from one file and applies them to the Swing peers of a XUL document.
 * Each style's selector is split into an element name and a class or id value. Matching DOM
 * elements are found by tag name and attribute, and the peer map turns each match into the
 * component passed to Style.apply. apply runs every style in order; applyPositionalStyles runs
 * only those that Style.isPositional accepts.
 */
package org.caltaro.css;

import java.util.Hashtable;

import javax.swing.JComponent;

import org.caltaro.framework.XulDom;
import org.caltaro.framework.XulFormatException;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The <code>StyleSheet</code> class encapsulates the collection of styles
 * of a CSS stylesheet.
 *
 */

public class StyleSheet {

	public static final boolean debug;
	static {
		boolean value = false;
		try {
			String val = System.getProperty("debug");
			if (val != null && val.equalsIgnoreCase("true")) {
				value = true;
			} else {
				value = false;
			}
		} catch (Exception ex) {
		}
		debug = value;
	}
	

	String name;
	Style[] styles;
	
	public String getName() {
		return this.name;
	}
	
	public Style[] getStyles() {
		return this.styles;
	}

	public StyleSheet(String name, Style[] styles) {
		this.name = name;
		this.styles = styles;
	}

	public void apply(XulDom xulDom, Style style) throws XulFormatException {
		Hashtable swingCompMap = xulDom.getPeerMap();
		String selector = style.getSelector();
		if (debug) System.out.println("Selector is: "+selector);

		String elemName = null;
		String attrClassVal = null;
		String attrIdVal = null;
		// A '.' takes precedence over '#': "a#x.y" gives element "a#x" and class "y", while
		// "label#title" gives element "label" and id "title".
		int idxClass = selector.indexOf('.');
		int idxId = selector.indexOf('#');
		if (idxClass >= 0) {
			elemName = selector.substring(0,idxClass);
			if (debug) System.out.println("elementName: "+elemName);
			attrClassVal = selector.substring(idxClass + 1, selector.length());
			if (debug) System.out.println("className: "+attrClassVal);
		} else if (idxId >= 0) {
			elemName = selector.substring(0,idxId);
			if (debug) System.out.println("elementName: "+elemName);
			attrIdVal = selector.substring(idxId + 1, selector.length());
			if (debug) System.out.println("idName: "+attrIdVal);
		}
		
		// A selector with neither '.' nor '#', such as "button", sets no element name, so nothing
		// is applied.
		if (elemName != null) {
			Element root = xulDom.getXulDoc().getDocumentElement();
			// Searches the descendants of the document root, not the root itself.
			NodeList nl = root.getElementsByTagName(elemName);
			int length = nl.getLength();
			if (debug) System.out.println("# of matching elements: "+length);
			if (attrClassVal != null) {
				for (int i = 0; i < length; i++) {
					Element elem = (Element) nl.item(i);
					Attr attr = elem.getAttributeNode(CssSyntax.ATTRIBUTE_CLASS);
					if (attr == null) { continue; }
					String value = attr.getValue();
					// The whole class attribute must equal the value, so class="big red" does not
					// match ".red".
					if (value.equals(attrClassVal)) {
						if (debug) System.out.println("Found : "+value);
						// The peer map is keyed by DOM element; an element with no Swing peer is
						// skipped.
						JComponent comp = (JComponent) swingCompMap.get(elem);
						if (comp != null) {
							if (debug) System.out.println("Found a matching peer!");
							style.apply(comp);
						}
					}
				}
			} else if (attrIdVal != null) {
				for (int i = 0; i < length; i++) {
					Element elem = (Element) nl.item(i);
					Attr attr = elem.getAttributeNode(CssSyntax.ATTRIBUTE_ID);
					if (attr == null) { continue; }
					String value = attr.getValue();
					if (value.equals(attrIdVal)) {
						if (debug) System.out.println("Found : "+value);
						JComponent comp = (JComponent) swingCompMap.get(elem);
						if (comp != null) {
							if (debug) System.out.println("Found a matching peer!");
							style.apply(comp);
						}
					}
				}
			}
		}
	}

	public void apply(XulDom xulDom) throws XulFormatException {
		// Styles run in file order, so when two styles set background-color on one component, the
		// later one wins.
		for (int i = 0; i < styles.length; i++) {
			apply(xulDom,styles[i]);
		}
	}
	
	public void applyPositionalStyles(XulDom xulDom) throws XulFormatException {
		System.out.println("TBD: applyPositionalStyles");
		for (int i = 0; i < styles.length; i++) {
			// Only styles with background-color or left pass, and each is applied just as apply
			// would apply it.
			if (styles[i].isPositional()) {
				System.out.println("applying "+styles[i].getSelector());
				apply(xulDom,styles[i]);
			}
		}
	}

}
