package org.caltaro.framework;

import java.util.Hashtable;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * In XUL, there is a top-level <tabbox> that contains the
 * <tabs> and <tabpanels> elements. In Java, there is only
 * the JTabbedPane, which is roughly like <tabs>. This class
 * contains both XulTabs and XulTabPanels to provide one
 * XUL-equivalent object.
 */

public class XulTabBox extends JPanel {
	/**
	 * Read once when the class loads. It is true only when the system property "debug" equals
	 * "true", ignoring case.
	 */
	public static final boolean debug;
	static {
		boolean d = false;
		try {
			d = (System.getProperty("debug") != null && System.getProperty("debug").equalsIgnoreCase("true"));
		} catch (Exception e) {
		}
		debug = d;
	}

	private Element tabBoxElement = null;
	Hashtable peerMap = null;
	XulTabs tabs;
	XulTabPanels tabPanels;

	/**
	 * pMap must be non-null whenever the element has a <tabs> child, because each XulTabs peer is
	 * put into it.
	 */
	public XulTabBox(Element elem, Hashtable pMap) throws XulFormatException {
		tabBoxElement = elem;
		peerMap = pMap;
		processChildren();
	}
	
	public void processChildren() throws XulFormatException {
		// With no children, tabs stays null and nothing is added to the panel.
		if (!tabBoxElement.hasChildNodes())
		{
			return;
		}
		NodeList tempList = tabBoxElement.getChildNodes();
		int children = tempList.getLength();
		Node node;

		// This walks every child node, including text and comments. Only nodes named exactly
		// "tabs" are wrapped.
		for (int i = 0; i < children; i++) {
			node = tempList.item(i);

			if (debug) 
				System.out.println("Child[" + i + "]" + node.getNodeName() + "-" + node.getNodeValue());

			// If several <tabs> children exist, each one is added, but the tabs field keeps the
			// last.
			if( node.getNodeName().equals(XulSyntax.ELEMENT_TABS) ) {
				tabs = new XulTabs( (Element) node, peerMap );
				add (tabs);
				// Maps the DOM node to its Swing peer for later lookup.
				peerMap.put(node, tabs);
			}
			else if (node.getNodeName().equals(XulSyntax.ELEMENT_TABPANELS) ) {
				// Nothing to do here!
			}
		}
	}
	public static void main(String[] args) {
	}
}
