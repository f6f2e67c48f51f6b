/*
 * Builds a Swing button from a XUL button element. The label attribute gives its text, src an icon
 * and style an inline style. The oncommand attribute holds a script that is run through the
 * XulJsEngine instance when the button fires. The button registers itself as its own action
 * listener only when oncommand is present, so a button without it runs no script.
 */
package org.caltaro.framework;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.caltaro.css.Style;
import org.caltaro.js.XulJsEngine;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Xul <button>
 */
public class XulButton extends JButton implements ActionListener {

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

	private XulJsEngine jsEngine = null;
	private Element buttonElement;
	private String jsFunction = null;

	String style;
	String label;
	String _class;
	String onclick;
	String oncommand;
	String id;
	String tooltip;
	String _default;
	String disabled;
	String toggled;
	String src;
	String crop;
	Style cssStyle;

	/**
	 * Constructor
	 */
	public XulButton(Element thisElement) {
		this.buttonElement = thisElement;
		// The button text comes from the "label" attribute.
		Attr _label = thisElement.getAttributeNode("label");
		if(_label!=null){
			label = _label.getNodeValue();
			this.setText(label);
		}

		Attr _class = thisElement.getAttributeNode("class");
		Attr _onclick = thisElement.getAttributeNode("onclick");
		Attr _onCommand = thisElement.getAttributeNode("oncommand");
		Attr _id = thisElement.getAttributeNode("id");
		Attr _tooltip = thisElement.getAttributeNode("tooltip");
		Attr _default = thisElement.getAttributeNode("default");
		Attr _disabled = thisElement.getAttributeNode("disabled");
		Attr _toggled = thisElement.getAttributeNode("toggled");
		Attr _src = thisElement.getAttributeNode("src");
		if(_src!=null){
			// Any failure loading the icon, such as a malformed URL, is printed and the button is
			// left without an icon while construction goes on.
			try {
				src = _src.getNodeValue();
				ImageIcon imageIcon = null;
				// A src with a colon after its first letter is treated as a URL, for example
				// "file:/img/a.png"; any other src, a drive path such as "C:\a.png" too, is a file path.
				if(src.indexOf(':')>1){
					URL url = new URL(src);
					imageIcon = new ImageIcon(url);
				} else {
					imageIcon = new ImageIcon(src);
				}
				this.setIcon(imageIcon);
			} catch (Exception e){
				e.printStackTrace();
				System.out.println("Unable to use src attribute: "+src);
			}
		}
		Attr _crop = thisElement.getAttributeNode("crop");
		Attr _style = thisElement.getAttributeNode("style");
		if((_style!=null)){
			style = _style.getNodeValue();
			if((style!=null)&&(style.length()>0)){
				cssStyle = new Style(Style.NONAME, style);
				// Style errors are printed rather than thrown, so this constructor declares no
				// checked exception, unlike XulBox's.
				try {
				cssStyle.apply(this);
				} catch (XulFormatException xfe){
					xfe.printStackTrace();
				}
			}
		}
		if(_onCommand!=null){
			// The whole attribute text is stored and later passed to executeFunction unchanged.
			jsFunction = _onCommand.getNodeValue();
			this.addActionListener(this);
		}
	}

	public void actionPerformed(ActionEvent e){
		if(jsFunction!=null){
			System.out.println("Need to execute "+jsFunction+" here!");
			// The engine is fetched on each click rather than at construction, and any script
			// failure is caught and printed so the event thread carries on.
			jsEngine = XulJsEngine.getInstance();
			try {
				jsEngine.executeFunction(jsFunction);
			} catch (Exception ex){
				ex.printStackTrace();
			}
		}
	}
	public static void main(String[] args){
	}

}
