package org.caltaro.framework;

import javax.swing.JLabel;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * The implementation of the <text> element is not
 * quite parallel to JLabel, but this is a convenient
 * way to put data into a XUL page for Java processing.
 */

public class XulText extends JLabel {
  /**
   * Read once when the class loads. It is true only when the system property "debug" equals
   * "true", ignoring case.
   */
  public static final boolean debug;
  static {
    boolean d=false;try{d=(System.getProperty("debug")!=null&&System.getProperty("debug").equalsIgnoreCase("true"));}catch(Exception e){}
    debug=d;
  }
  
  private Element textElement = null;

  String style;
  String value;
  String _class;
  String id;

  /**
   * The displayed text comes only from the value attribute. Without it, the label keeps its empty
   * default text.
   */
  public XulText(Element elem )
  {
    textElement = elem;

    Attr valueAttr = elem.getAttributeNode(XulSyntax.TEXT_ATTR_VALUE);
    if( valueAttr != null ) {
      value = valueAttr.getNodeValue();
      setText(value);
    }
    elem.getAttributeNode(XulSyntax.TEXT_ATTR_CLASS);
    elem.getAttributeNode(XulSyntax.TEXT_ATTR_ID);
  }

  public static void main(String[] args) 
  {
  }


}
