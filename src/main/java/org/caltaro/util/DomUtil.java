package org.caltaro.util;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * DOM helpers for the XUL document.
 */
public class DomUtil
{
  public static final boolean debug;

  static
  {
    boolean isDebug = false;
    try
    {
      isDebug = "true".equalsIgnoreCase(System.getProperty("debug"));
    }
    catch (Exception e)
    {
      // system properties not accessible - leave debugging off
    }
    debug = isDebug;
  }

  /**
   * Consolidates the text under root: adjacent text nodes are merged and empty ones removed.
   */
  public static void normalizeDocument(Element root)
  {
    root.normalize();
  }

  /**
   * Returns the first element under root, root itself included, in document order, whose
   * attribute name has the given value, or null.
   */
  public static Element findElementWithAttribute(Element root, String name, String value)
  {
    Attr attr = root.getAttributeNode(name);
    if ((attr != null) && attr.getNodeValue().equals(value))
    {
      return root;
    }
    NodeList elements = root.getElementsByTagName("*");
    for (int i = 0; i < elements.getLength(); i++)
    {
      Element element = (Element) elements.item(i);
      attr = element.getAttributeNode(name);
      if ((attr != null) && attr.getNodeValue().equals(value))
      {
        if (debug)
        {
          System.out.println("found element "+element.getNodeName()+" with "+name+"="+value);
        }
        return element;
      }
    }
    return null;
  }
}
