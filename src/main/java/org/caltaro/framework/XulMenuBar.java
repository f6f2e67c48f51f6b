package org.caltaro.framework;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

import org.caltaro.js.XulJsEngine;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Xul <menubar>: a menu per <menu> child, whose <menupopup> gives its menuitems, separators and
 * nested menus.
 */
public class XulMenuBar extends JMenuBar implements ActionListener {

	/**
	 * Swing menu bar for a XUL menubar element that runs each menuitem's oncommand script when
	 * it is chosen. debug is true only when the "debug" system property is "true" in any letter
	 * case.
	 */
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

	/**
	 * Added to every menuitem when not null, so that it receives each choice; the action command
	 * is the item's label.
	 */
	ActionListener listener;

	public XulMenuBar(Element menuBarElement, Hashtable peerMap) {
		this(menuBarElement, peerMap, null);
	}

	public XulMenuBar(Element menuBarElement, Hashtable peerMap, ActionListener listener) {
		this.peerMap = peerMap;
		this.listener = listener;
		NodeList children = menuBarElement.getChildNodes();
		for(int i=0; i<children.getLength(); i++){
			Node childNode = children.item(i);
			if(childNode.getNodeName().equals(XulSyntax.ELEMENT_MENU)){
				add(createMenu((Element)childNode));
			}
		}
	}

	/**
	 * Builds the menu of a <menu> element, top-level or nested in a menupopup. The radio items of
	 * one menupopup share a ButtonGroup.
	 */
	JMenu createMenu(Element menuElement) {
		JMenu menu = new JMenu();
		setAttributes(menu, menuElement);
		peerMap.put(menuElement, menu);
		NodeList children = menuElement.getChildNodes();
		for(int i=0; i<children.getLength(); i++){
			Node popupNode = children.item(i);
			if(!popupNode.getNodeName().equals(XulSyntax.ELEMENT_MENUPOPUP)){
				continue;
			}
			peerMap.put(popupNode, menu.getPopupMenu());
			ButtonGroup radioGroup = new ButtonGroup();
			NodeList items = popupNode.getChildNodes();
			for(int j=0; j<items.getLength(); j++){
				Node itemNode = items.item(j);
				String nodeName = itemNode.getNodeName();
				if(debug)System.out.println("Menu child["+j+"]"+nodeName);
				if(nodeName.equals(XulSyntax.ELEMENT_MENU)){
					menu.add(createMenu((Element)itemNode));
				} else if(nodeName.equals(XulSyntax.ELEMENT_MENUITEM)){
					menu.add(createMenuItem((Element)itemNode, radioGroup));
				} else if(nodeName.equals(XulSyntax.ELEMENT_MENUSEPARATOR)){
					JPopupMenu.Separator separator = new JPopupMenu.Separator();
					menu.add(separator);
					peerMap.put(itemNode, separator);
				}
			}
		}
		return menu;
	}

	JMenuItem createMenuItem(Element itemElement, ButtonGroup radioGroup) {
		JMenuItem item;
		Attr _type = itemElement.getAttributeNode(XulSyntax.MENUITEM_ATTR_TYPE);
		String type = (_type!=null) ? _type.getNodeValue() : "";
		if(type.equals(XulSyntax.MENUITEM_ATTR_TYPE_CHECKBOX)){
			item = new JCheckBoxMenuItem();
		} else if(type.equals(XulSyntax.MENUITEM_ATTR_TYPE_RADIO)){
			item = new JRadioButtonMenuItem();
			radioGroup.add(item);
		} else {
			item = new JMenuItem();
		}
		Attr _checked = itemElement.getAttributeNode(XulSyntax.MENUITEM_ATTR_CHECKED);
		if(_checked!=null){
			item.setSelected(_checked.getNodeValue().equals("true"));
		}
		setAttributes(item, itemElement);
		Attr _oncommand = itemElement.getAttributeNode(XulSyntax.MENUITEM_ATTR_ONCOMMAND);
		if(_oncommand!=null){
			item.putClientProperty(XulSyntax.MENUITEM_ATTR_ONCOMMAND, _oncommand.getNodeValue());
			item.addActionListener(this);
		}
		if(listener!=null){
			item.addActionListener(listener);
		}
		peerMap.put(itemElement, item);
		return item;
	}

	/**
	 * label, accesskey (the mnemonic) and disabled, shared by menus and menuitems.
	 */
	void setAttributes(JMenuItem item, Element element) {
		Attr _label = element.getAttributeNode(XulSyntax.MENUITEM_ATTR_LABEL);
		if(_label!=null){
			item.setText(_label.getNodeValue());
		}
		Attr _accesskey = element.getAttributeNode(XulSyntax.MENUITEM_ATTR_ACCESSKEY);
		if(_accesskey!=null){
			item.setMnemonic(_accesskey.getNodeValue().charAt(0));
		}
		Attr _disabled = element.getAttributeNode(XulSyntax.MENUITEM_ATTR_DISABLED);
		if(_disabled!=null){
			item.setEnabled(!_disabled.getNodeValue().equals(XulSyntax.MENUITEM_ATTR_DISABLED_TRUE));
		}
	}

	/**
	 * Runs the oncommand script of the chosen menuitem. Script errors are printed and never reach
	 * the Swing event thread.
	 */
	public void actionPerformed(ActionEvent e){
		String jsFunction = (String)((JMenuItem)e.getSource()).getClientProperty(XulSyntax.MENUITEM_ATTR_ONCOMMAND);
		if(debug)System.out.println("Executing "+jsFunction);
		try {
			XulJsEngine.getInstance().executeFunction(jsFunction);
		} catch (Exception ex){
			ex.printStackTrace();
		}
	}
}
