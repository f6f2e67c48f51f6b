package org.caltaro.css;

/**
 * The <code>CssStatement</code> class represents a CSS (name,value) pair.
 *
 * <br><br>
 */

public class CssStatement {
	/**
	 * One CSS pair, for example name "color" and value "red".
	 */
	private String name;
	private String value;
}
