/*
 * Fixed java.awt.Color constants, one per named CSS color, each given as red, green and blue
 * components from 0x00 to 0xFF.
 */
package org.caltaro.css;

import java.awt.Color;

/**
 * The colors of the CSS color names that CssSyntax knows.
 */
public class CssColors {

	public static final Color COLOR_LIGHT_BLUE = new Color(0xAD, 0xD8, 0xE6);
	public static final Color COLOR_LIGHT_GRAY = new Color(0xD3, 0xD3, 0xD3);
	public static final Color COLOR_BLUE = new Color(0x00, 0x00, 0xFF);
	public static final Color COLOR_RED = new Color(0xFF, 0x00, 0x00);
	public static final Color COLOR_WHITE = new Color(0xFF, 0xFF, 0xFF);
	/**
	 * Green uses 0x80, half intensity, so it is darker than pure green.
	 */
	public static final Color COLOR_GREEN = new Color(0x00, 0x80, 0x00);
}
