/*
 * Builds a scrollable tree table from a tree element. The constructor scans the element's direct
 * children, wrapping treehead and treechildren in XulTreeHead and XulTreeChildren, which build
 * their own content from their elements. Both are then handed to a XulTreeModel behind a
 * JTreeTable shown in the viewport. A tree without one of these children passes null for it to the
 * model.
 */
package org.caltaro.framework;

import java.util.Hashtable;

import javax.swing.JScrollPane;

import org.caltaro.framework.treetable.JTreeTable;
import org.caltaro.framework.treetable.XulTreeModel;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Xul <tree>: a scrollable JTreeTable whose columns come from the treehead and whose rows come
 * from the treechildren.
 */
public class XulTree extends JScrollPane {

	public static final boolean debug;

	private Element treeElement;
	private XulTreeHead treeHead = null;
	private XulTreeChildren treeChildren = null;
	/**
	 * Created once in the constructor after processChildren; the viewport shows it.
	 */
	private JTreeTable treeTable;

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
		// Read once at class load; a SecurityException from getProperty leaves debugging off.
		debug = localDebug;
	}

	public XulTree (Element element, Hashtable peerMap) throws XulFormatException {
		treeElement = element;
		this.peerMap = peerMap;

		// Must run before the model is built, since it fills treeHead and treeChildren.
		processChildren();

		treeTable = new JTreeTable(new XulTreeModel(treeHead, treeChildren));
		setViewportView(treeTable);
	}

	public void processChildren() throws XulFormatException {

		if(treeElement.hasChildNodes()) {
			NodeList children = treeElement.getChildNodes();
			int numChildNodes = children.getLength();

			for (int i=0; i<numChildNodes; i++){
				Node current = children.item(i);
				String child = current.getNodeName();
				if(debug) {
					System.out.println("Child["+i+"]"+child+"-"+current.getNodeValue());
				}
				// Only the last treehead and the last treechildren are kept.
				if (child.equals(XulSyntax.ELEMENT_TREEHEAD)){
					treeHead = new XulTreeHead((Element)current, peerMap);
					// Here the wrapper is the key and the DOM node the value, the reverse of how
					// XulMenuBar keys its peers.
					peerMap.put(treeHead, current);
				} else if (child.equals(XulSyntax.ELEMENT_TREECHILDREN)){
					treeChildren = new XulTreeChildren((Element)current, peerMap);
					peerMap.put(treeChildren, current);
				} else {
					if(debug) {
						System.out.println("*TBD - "+ child);
					}
				}
			}
		}
	}

	/**
	 * Empty entry point; running it does nothing.
	 */
	public static void main (String [] args) {
	}
}
