package org.caltaro.css;

/**
 *  CSS (Cascading Style Sheet) class encapsulates CSS syntax information.
 *
 *  <h3>Units</h3>
 *		<ul>
 *			<li>%: percent
 *			<li>px: pixels
 *			<li>pt: points
 *			<li>mm: millimeters
 *			<li>cm: centimeters
 *			<li>in: inches
 *		</ul>
 * <br><br>
 */

public class CssSyntax {

	/**
	 * Attribute names that StyleSheet matches against for '.' and '#' selectors.
	 */
	public static final String ATTRIBUTE_CLASS = "class";
	public static final String ATTRIBUTE_ID = "id";
	public static final String PROP_BACKGROUND_COLOR = "background-color";
	public static final String PROP_BACKGROUND_COLOR_LIGHTBLUE = "lightblue";
	/**
	 * This is the CSS spelling "lightgrey". Values are compared exactly and case-sensitively.
	 */
	public static final String PROP_BACKGROUND_COLOR_LIGHTGRAY = "lightgrey";
	public static final String PROP_BACKGROUND_COLOR_BLUE = "blue";
	public static final String PROP_BACKGROUND_COLOR_RED = "red";
	public static final String PROP_BACKGROUND_COLOR_WHITE = "white";
	public static final String PROP_BACKGROUND_COLOR_GREEN = "green";
	/**
	 * The value is expected in the form url(name).
	 */
	public static final String PROP_LIST_STYLE_IMAGE = "list-style-image";
	
	/* Absolute Positioning */
	public static final String PROP_LEFT = "left";
	/**
	 * The left and top values must carry "px"; percentages are skipped.
	 */
	public static final String PROP_TOP = "top";
}
