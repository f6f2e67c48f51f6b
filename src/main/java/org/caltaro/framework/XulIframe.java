package org.caltaro.framework;

import java.io.File;
import java.net.URL;

import javax.swing.JEditorPane;

import org.caltaro.util.XulUtil;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * &lt;iframe&gt; and &lt;html:iframe&gt;: the page at src, read-only. A src with a colon after its
 * first letter is a URL (chrome: through the chromebase property), any other a file path.
 */
public class XulIframe extends JEditorPane {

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

	String src;

	public XulIframe(Element iframeElement) {
		setEditable(false);
		Attr _src = iframeElement.getAttributeNode(XulSyntax.ATTR_SRC);
		if(_src!=null){
			src = XulUtil.translateURL(_src.getNodeValue());
			try {
				if(src.indexOf(':')>1){
					setPage(new URL(src));
				} else {
					setPage(new File(src).toURI().toURL());
				}
			} catch (Exception e){
				e.printStackTrace();
				System.out.println("Unable to use src attribute: "+src);
			}
		}
	}
}
