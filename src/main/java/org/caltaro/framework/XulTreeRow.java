/*
 * Turns one tree row element into a list of cell values. Each treecell child, matched in any case,
 * becomes a XulTreeCell that is put into the shared peerMap with its DOM node. Its value is
 * appended to the row's list. Other children are skipped, and they are printed only in debug mode.
 * The constructor runs this walk, so the list is complete once construction returns.
 */
package org.caltaro.framework;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XulTreeRow {

	public static final boolean debug;
	
	private String treerowText;
	private Element treerowElement;
	private Vector rowItems = new Vector();

	String _class;
	String id;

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

	public XulTreeRow (Element element, Hashtable peerMap) throws XulFormatException {	
		treerowElement = element;
		this.peerMap = peerMap;
		Attr attr;

		attr = element.getAttributeNode("class");

		attr = element.getAttributeNode("id");
		
		processChildren();
	}

	public void processChildren() throws XulFormatException {

		if(treerowElement.hasChildNodes()) {
			NodeList children = treerowElement.getChildNodes();
			int numChildNodes = children.getLength();

			for (int i=0; i<numChildNodes; i++){
				Node current = children.item(i);
				String child = current.getNodeName();
				if(debug) {
					System.out.println("Child["+i+"]"+child+"-"+current.getNodeValue());
				}
				if (child.equalsIgnoreCase("treecell")){
					XulTreeCell cell = new XulTreeCell((Element)current, peerMap);
					peerMap.put(cell, current);
					// getText gives the first cell's value, or null if there are no cells.
					if(rowItems.isEmpty()){
						setText(cell.getValue());
					}
					if(cell.isIndented()){
					}
					rowItems.add(cell.getValue());
				} else {
					if(debug) {
						System.out.println("*TBD - "+ child);
					}
				}
			}
		}
	}

	private void setText(String text) {
		treerowText = text;
	}

	public String getText() {
		return treerowText;
	}
	
	/**
	 * Live Vector with one entry per treecell, in document order.
	 */
	public Vector getRowValues() {
		return rowItems;
	}

	public static void main (String [] args) {
	}
}
