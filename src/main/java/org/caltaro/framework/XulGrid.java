package org.caltaro.framework;

import java.awt.GridLayout;
import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * &lt;grid&gt; with its &lt;columns&gt; and &lt;rows&gt;: the children of each &lt;row&gt; are
 * built as box children and laid out as rows by columns.
 */
public class XulGrid extends XulBox {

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

	public XulGrid(Element e, Hashtable peerMap) throws XulFormatException {
		super(e, peerMap);
	}

	/**
	 * Called by the XulBox constructor in place of the plain box children.
	 */
	public void processChildren() throws XulFormatException {
		int columnCount = 0;
		int rowCount = 0;
		NodeList children = boxElement.getChildNodes();
		for(int i=0; i<children.getLength(); i++){
			Node child = children.item(i);
			if(child.getNodeName().equals(XulSyntax.ELEMENT_COLUMNS)){
				columnCount += ((Element)child).getElementsByTagName(XulSyntax.ELEMENT_COLUMN).getLength();
			} else if(child.getNodeName().equals(XulSyntax.ELEMENT_ROWS)){
				NodeList rows = child.getChildNodes();
				for(int j=0; j<rows.getLength(); j++){
					if(rows.item(j).getNodeName().equals(XulSyntax.ELEMENT_ROW)){
						processChildren((Element)rows.item(j));
						rowCount++;
					}
				}
			}
		}
		if(debug)System.out.println("grid of "+rowCount+" rows by "+columnCount+" columns");
		if(rowCount>0){
			setLayout(new GridLayout(rowCount, columnCount));
		}
	}
}
