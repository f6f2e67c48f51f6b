package org.caltaro.framework;

import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * &lt;toolbox&gt;: its &lt;toolbar&gt; children, one under another.
 */
public class XulToolBox extends XulBox {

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

	public XulToolBox(Element e, Hashtable peerMap) throws XulFormatException {
		super(e, peerMap);
	}

	/**
	 * Called by the XulBox constructor in place of the plain box children.
	 */
	public void processChildren() throws XulFormatException {
		NodeList children = boxElement.getChildNodes();
		for(int i=0; i<children.getLength(); i++){
			Node childNode = children.item(i);
			if(childNode.getNodeName().equals(XulSyntax.ELEMENT_TOOLBAR)){
				XulToolBar toolBar = new XulToolBar((Element)childNode, peerMap);
				this.add(toolBar);
				peerMap.put(childNode, toolBar);
			} else if(debug){
				System.out.println("*TBD*:Unhandled toolbox child: "+childNode.getNodeName());
			}
		}
	}
}
