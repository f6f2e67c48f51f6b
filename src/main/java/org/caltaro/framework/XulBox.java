/*
 * Turns a XUL box element into a Swing panel. The constructor sets a BoxLayout from the align and
 * orient attributes and applies any inline style. It then walks the element's direct children and
 * builds a Swing peer for each recognised tag name. Most peers are added to the panel and recorded
 * in peerMap against their DOM node, and the same map is handed to the container constructors that
 * take one, so one map collects peers across the tree. Children are built during construction, so
 * a subclass constructor body runs only after the whole subtree exists.
 */
package org.caltaro.framework;

import java.util.Hashtable;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.caltaro.css.Style;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Xul XulBox class
 *
 */
public class XulBox extends JPanel {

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

	/**
	 * The DOM element this panel was built from; processChildren() with no argument walks its
	 * children.
	 */
	protected Element boxElement;

	String style;
	String align;
	String valign;
	String _class;
	String id;
	String flex;
	String width;
	String height;
	String autostretch;
	String orient;
	String oncommand;
	Style cssStyle;
	/**
	 * Node-to-peer map supplied by the caller; this class only adds entries to it and passes the
	 * same map to nested containers.
	 */
	Hashtable peerMap;


	/**
	 * constructor
	 * @param   Element domElement
	 * @param   Hashtable peerMap
	 */
	public XulBox(Element domElement, Hashtable peerMap) throws XulFormatException {
		this.boxElement = domElement;
		this.peerMap = peerMap;
		// Align "vertical" gives a vertical BoxLayout and any other align value a horizontal one;
		// with no align attribute the layout defaults to vertical.
		Attr _align = domElement.getAttributeNode("align");
		if(_align!=null){
			align = _align.getNodeValue();
			if(align.equals("vertical")){
				this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			} else {
				this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			}
		}
		if(align==null){
				this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		}
		Attr _valign = domElement.getAttributeNode("valign");
		Attr __class = domElement.getAttributeNode("class");
		Attr _id = domElement.getAttributeNode("id");
		Attr _flex = domElement.getAttributeNode("flex");
		Attr _width = domElement.getAttributeNode("width");
		Attr _height = domElement.getAttributeNode("height");
		Attr _autostretch = domElement.getAttributeNode("autostretch");
		Attr _orient = domElement.getAttributeNode("orient");
		// Orient is read after align and replaces its layout, so align="vertical" with
		// orient="horizontal" ends up with an X_AXIS layout.
		if(_orient!=null){
			orient =  _orient.getNodeValue();
			if(orient.equals("vertical")){
				this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			} else {
				this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			}
		}
		Attr _oncommand = domElement.getAttributeNode("oncommand");

		Attr _style = domElement.getAttributeNode("style");
		if((_style!=null)){
			style = _style.getNodeValue();
			// An empty style attribute is skipped; otherwise the parsed style is applied to this
			// panel and kept in cssStyle, so processChildren can also apply it to several kinds of
			// child.
			if((style!=null)&&(style.length()>0)){
				cssStyle = new Style(Style.NONAME, style);
				cssStyle.apply(this);
			}
		}
		// Children are built last, so they are added to a panel whose layout and style are already
		// set.
		processChildren();
	}
	public void processChildren() throws XulFormatException{
		processChildren(boxElement);
	}

	public void processChildren(Element parentElement) throws XulFormatException {
		// Only direct children are visited here; deeper levels are reached only when a child's own
		// constructor walks them, as a nested XulBox's does.
		if(parentElement.hasChildNodes()){
			NodeList children = parentElement.getChildNodes();
			int childCount = children.getLength();
			for(int i=0; i<childCount; i++){
  			Node childNode = children.item(i);
				if(debug)System.out.println("Child["+i+"]"+childNode.getNodeName()+"-"+childNode.getNodeValue());
				String nodeName = childNode.getNodeName();
				// Branch order matters: the iframe tests come before the general prefix test, so
				// html:iframe becomes an iframe peer, while any other name starting with html,
				// such as html:p, becomes an HTML text peer.
				if((nodeName.equals("html:iframe"))||
					(nodeName.equals("iframe"))){
					XulIframe iframe = new XulIframe((Element)childNode);
					this.add(iframe);
					peerMap.put(childNode, iframe);
				} else if (nodeName.indexOf("html")==0){
					XulHTMLText htmlText = new XulHTMLText((Element)childNode);
					this.add(htmlText);
					peerMap.put(childNode, htmlText);
				} else if(nodeName.equals("title")){
					XulTitle xulTitle = new XulTitle((Element)childNode);
					// A title child becomes this panel's border instead of a child component.
					setBorder(xulTitle);
					peerMap.put(childNode, xulTitle);
				} else if (nodeName.equalsIgnoreCase("tree")){
					XulTree xulTree = new XulTree((Element)childNode, peerMap);
					peerMap.put(childNode, xulTree);
					this.add(xulTree);
				} else if(nodeName.equals("box")){
					XulBox xulBox = new XulBox((Element)childNode, peerMap);
					// The parent's style is applied to the nested box after that box's constructor
					// has already applied its own style attribute.
					if(cssStyle!=null){
						cssStyle.apply(xulBox);
					}
					this.add(xulBox);
					peerMap.put(childNode, xulBox);
				} else if(nodeName.equals("titledbox")){
					XulTitledBox xulTBox = new XulTitledBox((Element)childNode, peerMap);
					if(cssStyle!=null){
						cssStyle.apply(xulTBox);
					}
					System.out.println("adding Titledbox to Xulbox");
					this.add(xulTBox);
					peerMap.put(childNode, xulTBox);
				} else if(nodeName.equals("groupbox")){
                                        XulGroupBox xulGBox = new XulGroupBox((Element)childNode, peerMap);
                                        if(cssStyle!=null){
                                                cssStyle.apply(xulGBox);
                                        }
										System.out.println("adding Groupbox to Xulbox");
                                        this.add(xulGBox);
                                        peerMap.put(childNode, xulGBox);
                                } else if(nodeName.equals("button")){
					XulButton xulButton = new XulButton((Element)childNode);
					if(cssStyle!=null){
						cssStyle.apply(xulButton);
					}
					this.add(xulButton);
					peerMap.put(childNode, xulButton);
				} else if(nodeName.equals("progressmeter")){
					XulProgressMeter progress = new XulProgressMeter((Element)childNode, peerMap);
		                        if(cssStyle!=null){
		                                cssStyle.apply(progress);
		                        }
					this.add(progress);
	                                peerMap.put(childNode, progress);
				} else if(nodeName.equals("checkbox")){
					XulCheckBox xulCheckBox = new XulCheckBox((Element)childNode);
					if(cssStyle!=null){
						cssStyle.apply(xulCheckBox);
					}
					this.add(xulCheckBox);
					peerMap.put(childNode, xulCheckBox);
				} else if(nodeName.equals("radiogroup")){
					XulRadioGroup xulRadioGroup = new XulRadioGroup((Element)childNode, cssStyle);
					if(cssStyle!=null){
						cssStyle.apply(xulRadioGroup);
					}
					this.add(xulRadioGroup);
					peerMap.put(childNode, xulRadioGroup);
				} else if(nodeName.equals("text")){
					XulText xulText = new XulText((Element)childNode);
					this.add(xulText);
					peerMap.put(childNode, xulText);
				} else if(nodeName.equals("label")){
                                        XulLabel xulLabel = new XulLabel((Element)childNode);
                                        // A label that is child 0 of a titledbox element becomes a
                                        // TitledBorder with the label's text and is neither added
                                        // nor put in peerMap. Index 0 counts text nodes too, so
                                        // this holds only when the label is the very first DOM
                                        // child.
                                        if((boxElement.getNodeName().equals("titledbox"))&&(i==0)){ // Optional title label...
						setBorder(new TitledBorder(xulLabel.getText()));
					} else {
						this.add(xulLabel);
						peerMap.put(childNode, xulLabel);
					}
				} else if(nodeName.equals("tabbox")){
					XulTabBox tabBox = new XulTabBox((Element)childNode, peerMap);
					this.add(tabBox);
					peerMap.put(childNode, tabBox);
				} else if(nodeName.equals("hbox")){
					XulHBox xulHBox = new XulHBox((Element)childNode, peerMap);
					this.add(xulHBox);
					peerMap.put(childNode, xulHBox);
				} else if(nodeName.equals("vbox")){
					XulVBox xulVBox = new XulVBox((Element)childNode, peerMap );
					this.add(xulVBox);
					peerMap.put(childNode, xulVBox);
				} else if(nodeName.equals("image")){
					if(debug)System.out.println("adding an image...");
					XulImage xulImage = new XulImage((Element)childNode);
					this.add(xulImage);
					peerMap.put(childNode, xulImage);
				} else if(nodeName.equals("grid")){
					XulGrid xulGrid = new XulGrid((Element)childNode, peerMap);
					this.add(xulGrid);
					peerMap.put(childNode, xulGrid);
				} else if(nodeName.equals("stack")){
					XulStack xulStack = new XulStack((Element)childNode, peerMap);
					this.add(xulStack);
					peerMap.put(childNode, xulStack);
				} else if(nodeName.equals("bulletinboard")){
					XulBulletinBoard xulBulletinBoard = new XulBulletinBoard((Element)childNode, peerMap);
					this.add(xulBulletinBoard);
					peerMap.put(childNode, xulBulletinBoard);
				} else if(nodeName.equals("textfield")){
					// Textfield and textbox peers come from static factory methods and are typed
					// only as JComponent.
					JComponent component = XulTextField.getTextField((Element)childNode);
					this.add(component);
					peerMap.put(childNode, component);
               		} else if(nodeName.equals("textbox")){
                    		JComponent component = XulTextBox.getTextField((Element)childNode);
                    		this.add(component);
                   		peerMap.put(childNode, component);
				} else if(nodeName.equals("toolbox")){
					XulToolBox xulToolBox = new XulToolBox((Element)childNode, peerMap);
					this.add(xulToolBox);
					peerMap.put(childNode, xulToolBox);
				}

				else {
					// Unmatched names, including DOM text and comment nodes such as #text, are
					// only reported on standard output.
					System.out.println("*TBD*:Unhandled XUL element: "+nodeName);
				}
			}
		}
	}


	public static void main(String[] args){
	}
}
