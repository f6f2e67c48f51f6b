package org.caltaro.framework;

import org.w3c.dom.Element;

/**
 * Contains all of the XulTabPanel that are associated
 * in the XULTabs class.
 */
public class XulTabPanels {
    /**
     * Read once when the class loads. It is true only when the system property "debug" equals
     * "true", ignoring case.
     */
    public static final boolean debug;
	static {
		boolean d = false;
		try {
			d = (System.getProperty("debug") != null && System.getProperty("debug").equalsIgnoreCase("true"));
		} catch (Exception e) {
		}
		debug = d;
	}

	private Element tabPanelsElement = null;
	private XulTabs tabs = null;

	/**
	 * Only stores the element and the owning XulTabs. No children are processed here.
	 */
	public XulTabPanels(Element elem, XulTabs tabs) throws XulFormatException {
		tabPanelsElement = elem;
		this.tabs = tabs;
	}

	public static void main(String[] args) {
	}
}
