/*
 * Turns an html-prefixed DOM element into a JLabel that Swing renders as HTML. The element is
 * serialized to text with a JAXP identity Transformer, the text goes through
 * StringUtil.replaceString with the prefix and an empty string, and the result is wrapped in html
 * tags.
 */
package org.caltaro.framework;

import java.io.StringWriter;

import javax.swing.JLabel;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.caltaro.util.StringUtil;
import org.w3c.dom.Element;

/**
 * An html:... element: its markup, without the html: prefix, rendered as HTML.
 */
public class XulHTMLText extends JLabel {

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

	String markup;

	public XulHTMLText(Element htmlElement) throws XulFormatException {
		try {
			StringWriter writer = new StringWriter();
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// Without this the serialized text would start with an XML declaration inside the
			// label's HTML.
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			transformer.transform(new DOMSource(htmlElement), new StreamResult(writer));
			markup = StringUtil.replaceString(writer.toString(), "html:", "", 0);
		} catch (Exception e){
			// The original exception is not attached; only the node name is reported.
			throw new XulFormatException("Cannot read the markup of "+htmlElement.getNodeName());
		}
		if(debug)System.out.println("html text: "+markup);
		// JLabel treats its text as HTML only when it begins with the html tag, hence the wrapper.
		setText("<html>"+markup+"</html>");
	}
}
