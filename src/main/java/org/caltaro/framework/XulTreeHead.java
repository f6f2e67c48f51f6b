package org.caltaro.framework;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Wraps the treehead element. The values of the cells of its treerow are the column names.
 */
public class XulTreeHead {

	public static final boolean debug;

	private Element treeheadElement;
	private Vector columnNames = new Vector();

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

	public XulTreeHead (Element element, Hashtable peerMap) throws XulFormatException {
		treeheadElement = element;
		this.peerMap = peerMap;

		processChildren();
	}

	public void processChildren() throws XulFormatException {

		if(treeheadElement.hasChildNodes()) {
			NodeList children = treeheadElement.getChildNodes();
			int numChildNodes = children.getLength();

			for (int i=0; i<numChildNodes; i++){
				Node current = children.item(i);
				String child = current.getNodeName();
				if(debug) {
					System.out.println("Child["+i+"]"+child+"-"+current.getNodeValue());
				}
				if (child.equals(XulSyntax.ELEMENT_TREEROW)){
					XulTreeRow row = new XulTreeRow((Element)current, peerMap);
					peerMap.put(row, current);
					// With several rows the last one names the columns.
					columnNames = row.getRowValues();
				} else {
					if(debug) {
						System.out.println("*TBD - "+ child);
					}
				}
			}
		}
	}

	/**
	 * Returns the row's vector itself, not a copy; empty when there is no treerow.
	 */
	public Vector getColumnNames() {
		return columnNames;
	}

	public static void main (String [] args) {
	}
}
