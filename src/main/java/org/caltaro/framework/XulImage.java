package org.caltaro.framework;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * &lt;image&gt;: shows the picture of its src and takes that picture's size, which it keeps in a
 * container without a layout manager, such as a bulletinboard.
 */
public class XulImage extends JLabel {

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

	public XulImage(Element imageElement) {
		Attr _src = imageElement.getAttributeNode(XulSyntax.IMAGE_ATTR_SRC);
		if(_src!=null){
			setImageSource(_src.getNodeValue());
		}
	}

	/**
	 * Shows the picture at src: a src with a colon after its first letter is a URL, any other (a
	 * drive path such as "C:\a.png" too) a file path.
	 */
	public void setImageSource(String src) {
		this.src = src;
		try {
			if(src.indexOf(':')>1){
				setIcon(new ImageIcon(new URL(src)));
			} else {
				setIcon(new ImageIcon(src));
			}
		} catch (Exception e){
			e.printStackTrace();
			System.out.println("Unable to use src attribute: "+src);
		}
		if(debug)System.out.println("image "+src+" is "+getPreferredSize());
		setSize(getPreferredSize());
	}
}
