/*
 * Wraps one <tab> element as a JPanel, copying only its label and selected attributes out of the
 * DOM in the constructor. XulTabs builds one per <tab> child, reads getValue() as the tab title,
 * and adds a separate panel as that tab's content.
 */
package org.caltaro.framework;

import javax.swing.JPanel;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Defines each individual tab in a XUL tabbed view.
 * JPanels are associated with the Tab from within
 * the Tabs (XulTabs) class.
 */

public class XulTab extends JPanel  {
  public static final boolean debug;
  static {
    // Fixed at class load: the flag is on only when the "debug" system property equals "true" in
    // any case. An exception from reading it leaves the flag false.
    boolean d=false;try{d=(System.getProperty("debug")!=null&&System.getProperty("debug").equalsIgnoreCase("true"));}catch(Exception e){}
    debug=d;
  }
  
  private Element tabElement = null;

  //---------------------------------------
  // Attributes

  

  String label;
  String style;
  String selected;
  String orient;
  String autostretch;
  String oncommand;
  
	//---------------------------------------
	// Parsed form values
  //---------------------------------------
  public String getValue() {
  	return label;
  }

  public XulTab( Element elem ) throws XulFormatException
  {
    tabElement = elem;

    Attr attr = null;
    attr = elem.getAttributeNode(XulSyntax.TAB_ATTR_LABEL);
    if (attr!=null) label=attr.getNodeValue();
    attr = elem.getAttributeNode(XulSyntax.TAB_ATTR_STYLE);
    // Each lookup here is overwritten by the next before use, so only label and selected are kept.
    attr = elem.getAttributeNode(XulSyntax.TAB_ATTR_SELECTED);
    if (attr!=null) selected=attr.getNodeValue();
    attr = elem.getAttributeNode(XulSyntax.TAB_ATTR_ORIENT);
    attr = elem.getAttributeNode(XulSyntax.TAB_ATTR_AUTOSTRETCH);
    attr = elem.getAttributeNode(XulSyntax.TAB_ATTR_ONCOMMAND);
  }

  public boolean isSelected() {
  	return (selected!=null && selected.equalsIgnoreCase("TRUE"));
  }
  
  
  public static void main(String[] args) 
  {
  }
}
