/*
 * Builds a XulTreeItem for each direct treeitem child of a treechildren element and keeps them in
 * a Vector in document order. Each wrapper is registered in the shared peer map, keyed by the
 * wrapper with the DOM node as value. The constructor calls processChildren, so the items are
 * ready when construction returns. Other child nodes, whitespace text included, are skipped.
 */
package org.caltaro.framework;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Wraps one treechildren element and holds a XulTreeItem for each treeitem child, in document
 * order.
 */
public class XulTreeChildren {

	public static final boolean debug;

	private Element treechildrenElement;
	/**
	 * Filled only by processChildren and never cleared.
	 */
	private Vector items = new Vector();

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

	public XulTreeChildren (Element element, Hashtable peerMap) throws XulFormatException {
		treechildrenElement = element;
		this.peerMap = peerMap;

		// Calling processChildren a second time would append a second item per treeitem, since
		// items keeps its earlier contents.
		processChildren();
	}

	public void processChildren() throws XulFormatException {

		if(treechildrenElement.hasChildNodes()) {
			NodeList children = treechildrenElement.getChildNodes();
			int numChildNodes = children.getLength();

			for (int i=0; i<numChildNodes; i++){
				Node current = children.item(i);
				String child = current.getNodeName();
				if(debug) {
					System.out.println("Child["+i+"]"+child+"-"+current.getNodeValue());
				}
				// Only direct children are scanned here, not deeper descendants.
				if (child.equals(XulSyntax.ELEMENT_TREEITEM)){
					XulTreeItem item = new XulTreeItem((Element)current, peerMap);
					peerMap.put(item, current);
					// Added after the peer-map entry, so the vector order follows the document.
					items.add(item);
				} else {
					if(debug) {
						System.out.println("*TBD - "+ child);
					}
				}
			}
		}
	}

	/**
	 * Returns the internal vector, not a copy.
	 */
	public Vector getItems() {
		return items;
	}

	public static void main (String [] args) {
	}
}
