package org.caltaro.framework;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Hashtable;

import org.w3c.dom.Element;

/**
 * A box whose children are placed by their own bounds instead of by a layout manager.
 */
public class XulBulletinBoard extends XulBox {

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

	private Element bulletinBoardElement;
	int w = 100;
	int h = 100;

/**
 * constructor
 *
 * @param   Element thisElement
 */
	public XulBulletinBoard(Element thisElement, Hashtable peerMap) throws XulFormatException {
		super(thisElement, peerMap);
		bulletinBoardElement = thisElement;
		// This must come after super(), which installs a BoxLayout and adds the children. Clearing
		// the layout here leaves each child at bounds it sets itself, and children that never set
		// bounds stay 0 by 0.
		setLayout(null); // No LayoutManager; We can position the child components
	}

	/**
	 * @see javax.swing.JComponent#getMinimumSize()
	 */
	public Dimension getMinimumSize() {
		// Fixed at 100 by 100 whatever the children are; getPreferredSize returns the same value.
		return new Dimension(w,h);
	}

	/**
	 * @see javax.swing.JComponent#getPreferredSize()
	 */
	public Dimension getPreferredSize() {
		return getMinimumSize();
	}

	/**
	 * @see java.awt.Container#paint(Graphics)
	 */
	public void paint(Graphics g) {
		System.out.println("Paint() in Bulletin Board");
		// super.paint already paints the children, each at its own bounds; the loop below only
		// reports them.
		super.paint(g);
		Dimension d = getSize();
		 System.out.println("Size of this component: "+d);
        Component[] components = this.getComponents();
		System.out.println("# of components in this container: "+components.length);
        for (int i=0; i < components.length; i++) {
			System.out.println("Painting component #"+i+",(x="+components[i].getLocation().x+",y="+components[i].getLocation().y);
        }
    }

	public static void main(String[] args){
	}

}
