/*
 * Creates a JProgressBar with a range of 0 to 100 and sets its value once from the element's value
 * attribute.
 */
package org.caltaro.framework;

import java.util.Hashtable;

import javax.swing.JProgressBar;

import org.caltaro.util.StringUtil;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * &lt;progressmeter&gt;: a bar from 0 to 100 at its value, "40" or "40%".
 */
public class XulProgressMeter extends JProgressBar {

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

	Hashtable peerMap;

	public XulProgressMeter(Element progressElement, Hashtable peerMap) {
		super(0, 100);
		this.peerMap = peerMap;
		Attr _value = progressElement.getAttributeNode(XulSyntax.PROGRESSMETER_ATTR_VALUE);
		if(_value!=null){
			// Integer.parseInt throws NumberFormatException, which is not caught here, if the
			// trimmed text is not a whole number; JProgressBar clamps the result into 0..100, so
			// 150 shows as 100 and -5 as 0.
			setValue(Integer.parseInt(StringUtil.trimLetters(_value.getNodeValue())));
		}
	}
}
