/*
 * Builds the model of one tree item from its DOM element. The constructor first reads the
 * container, open and hidden flags, and only the value "true", in any case, sets each one. It then
 * walks the item's direct children once. A treerow child becomes a XulTreeRow and a treechildren
 * child becomes a XulTreeChildren, and each is put into the shared peerMap with its DOM node as
 * the value. The flags must be read before this walk, because the container flag decides where
 * each row's text goes.
 */
package org.caltaro.framework;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XulTreeItem {

	/**
	 * True only when the system property debug is "true" in any case; if reading the property
	 * throws, it stays false.
	 */
	public static final boolean debug;
	
	private Element treeitemElement;
	private XulTreeChildren m_treeChildren = null;
	private String m_itemName = "";
	private Vector m_rows = new Vector();

	String _class;
	String id;

	boolean treeContainer = false;
	boolean treeOpen = false;
	boolean treeHidden = false;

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

	public XulTreeItem (Element element, Hashtable peerMap) throws XulFormatException{
		treeitemElement = element;
		this.peerMap = peerMap;
		Attr attr;

		attr = element.getAttributeNode("class");

		attr = element.getAttributeNode("id");

		Attr openAttr = element.getAttributeNode("open");
		Attr containerAttr = element.getAttributeNode("container");
		Attr hiddenAttr = element.getAttributeNode("hidden");

		if (null != containerAttr){
			if(containerAttr.getNodeValue().equalsIgnoreCase("true")){
				treeContainer = true;
			}
		}

		if (null != openAttr){
			if(openAttr.getNodeValue().equalsIgnoreCase("true")){
				treeOpen = true;
			}
		}

		if (null != hiddenAttr){
			if(hiddenAttr.getNodeValue().equalsIgnoreCase("true")){
				treeHidden = true;
			}
		}

		processChildren();
	}

	public void processChildren() throws XulFormatException {

		if(treeitemElement.hasChildNodes()) {
			NodeList children = treeitemElement.getChildNodes();
			int numChildNodes = children.getLength();

			for (int i=0; i<numChildNodes; i++){
				Node current = children.item(i);
				String child = current.getNodeName();
				if(debug) {
					System.out.println("Child["+i+"]"+child+"-"+current.getNodeValue());
				}
				// Matched case-sensitively, unlike treechildren below. Text and comment nodes fall
				// through to the last branch, so only matching elements are cast.
				if (child.equals("treerow")){
					XulTreeRow row = new XulTreeRow((Element)current, peerMap);
					peerMap.put(row, current);
					// a container item takes its name from its row instead of listing it
					if(treeContainer){
						// If a container has several rows, the last row's text wins.
						m_itemName = row.getText();
					} else {
						m_rows.add(row);
					}
				} else if (child.equalsIgnoreCase("treechildren")) {
					XulTreeChildren treeChildren = new XulTreeChildren((Element)current, peerMap);
					peerMap.put(treeChildren, current);
					// If there are several treechildren elements, only the last one is kept.
					m_treeChildren = treeChildren;
				} else {
					if(debug) {
						System.out.println("*TBD - "+ child);
					}
				}
			}
		}
	}

	public String getItemName() {
		return m_itemName;
	}

	/**
	 * Returns the live Vector, so any change the caller makes changes this item.
	 */
	public Vector getRows() {
		return m_rows;
	}

	public XulTreeChildren  getTreeChildren(){
		return m_treeChildren;
	}

	public boolean isContainer(){
		return treeContainer;
	}

	public boolean isHidden(){
		return treeHidden;
	}

	public boolean isOpen(){
		return treeOpen;
	}

	public static void main (String[] args) {
	}
}
