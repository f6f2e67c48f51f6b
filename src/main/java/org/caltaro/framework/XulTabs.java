/*
 * Builds a JTabbedPane from a <tabs> element. The constructor sets the tab placement from align,
 * then processChildren pairs each <tab> child, in order, with the next element child of the first
 * element sibling after <tabs>. Each pair becomes a XulTab for the title and a XulBox for the
 * content, added as one tab. Both are recorded in the shared peerMap, keyed by their DOM node.
 */
package org.caltaro.framework;

import java.util.Hashtable;

import javax.swing.JTabbedPane;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The XULTabs element contains the XulTab objects
 * and the XulTabPanel objects as an associated JPanel
 */

public class XulTabs extends JTabbedPane  {
  public static final boolean debug;
  static {
    boolean d=false;try{d=(System.getProperty("debug")!=null&&System.getProperty("debug").equalsIgnoreCase("true"));}catch(Exception e){}
    debug=d;
  }
  
  private Element tabsElement = null;
  Hashtable peerMap = null;

  String align;
  String _class;
  String flex;
  String id;
  String orient;
  String autostretch;
  String oncommand;
  
  //---------------------------------------
  public XulTabs(Element elem, Hashtable pMap ) throws XulFormatException
  {
    tabsElement = elem;
    peerMap = pMap;

    Attr alignAttr = elem.getAttributeNode(XulSyntax.TABS_ATTR_ALIGN);
    if( alignAttr != null ) {
      align = alignAttr.getNodeValue();
      // "horizontal" puts the tabs along the top and "vertical" along the left. Any other value
      // leaves JTabbedPane's default placement.
      if( align.equals(XulSyntax.TABS_ATTR_ALIGN_HORIZONTAL) ) {
        setTabPlacement(JTabbedPane.TOP);
      }
      else if( align.equals(XulSyntax.TABS_ATTR_ALIGN_VERTICAL) ) {
        setTabPlacement(JTabbedPane.LEFT);
      }
    }

    elem.getAttributeNode(XulSyntax.TABS_ATTR_CLASS);
    elem.getAttributeNode(XulSyntax.TABS_ATTR_FLEX);
    elem.getAttributeNode(XulSyntax.TABS_ATTR_ID);
    elem.getAttributeNode(XulSyntax.TABS_ATTR_ORIENT);
    elem.getAttributeNode(XulSyntax.TABS_ATTR_AUTOSTRETCH);
    elem.getAttributeNode(XulSyntax.TABS_ATTR_ONCOMMAND);

    processChildren();
  }
  
  public void processChildren() throws XulFormatException
  {
    if (!tabsElement.hasChildNodes())
    {
      return;
    } 
    NodeList tabs = tabsElement.getChildNodes();
    // Panels are taken from the children of the element directly after <tabs>, the <tabpanels>;
    // white space and comments between them are passed over.
    Node tabPanelsNode = tabsElement.getNextSibling();
    while( tabPanelsNode!=null&&tabPanelsNode.getNodeType()!=Node.ELEMENT_NODE ) { tabPanelsNode=tabPanelsNode.getNextSibling(); }
    Node tabpanelNode = null;
    if( tabPanelsNode != null ) {
    	tabpanelNode=tabPanelsNode.getFirstChild(); 
    	System.out.println("Next sibling is "+tabPanelsNode.getNodeName());
    }

    int children = tabs.getLength();
    Node node;
    
    for (int i=0; i< children; i++) 
    {
      node = tabs.item(i);
      
      if (debug)
        System.out.println("In <tabs>... Child["+i+"]" +node.getNodeName()+"-"+node.getNodeValue());
      if(node.getNodeName().equals(XulSyntax.ELEMENT_TAB))
      {
      	XulTab tab = new XulTab( (Element) node );
        peerMap.put(node, tab);
        
        // find the matching <tabpanel>
        while( tabpanelNode!=null&&tabpanelNode.getNodeType()!=Node.ELEMENT_NODE ) { tabpanelNode=tabpanelNode.getNextSibling(); }
        // A panel is added only when the next element is <tabpanel> or <box>. A <tab> without one
        // is still in peerMap but gets no tab in the pane.
        if( tabpanelNode!=null&&
        	( tabpanelNode.getNodeName().equals(XulSyntax.ELEMENT_TABPANEL) ||
        	  tabpanelNode.getNodeName().equals(XulSyntax.ELEMENT_BOX) ) ) {
        	XulBox panel = new XulBox((Element) tabpanelNode, peerMap); 
        	add (tab.getValue(), panel);
        	System.out.println("just added tab "+tab.getValue() );
        	peerMap.put(tabpanelNode, panel);
        }
        // The cursor advances once per <tab> even when nothing matched. For example, with tabs A
        // and B and panels box, vbox, tabpanel: A gets box, B meets vbox and gets nothing, and
        // tabpanel is never reached.
        if( tabpanelNode!=null ) {
        	tabpanelNode = tabpanelNode.getNextSibling();
        }
      }
    }
  }
  
  public static void main(String[] args) 
  {
  }
}
