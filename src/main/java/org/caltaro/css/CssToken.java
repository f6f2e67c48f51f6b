/*
 * An unchanging pair of a token type and its text, passed from the lexer to the parser.
 */
package org.caltaro.css;

/**
 * The <code>CssToken</code> class encapsulates an element of a CSS stylesheet.
 *
 */

public class CssToken {

	public static final int TOK_SELECTOR = 0;
	public static final int TOK_STATEMENT = 1;
	
	public static final String[] types = {
		"SELECTOR",
		"STATEMENT"
	};
	private int type;
	private String value;

	public int getType() {
		return type;
	}
	
	public String getValue() {
		return value;
	}
	
	public CssToken(int type, String value) {
		this.type = type;
		this.value = value;
	}

	public String toString() {
		// types is indexed by type, so type must be TOK_SELECTOR or TOK_STATEMENT.
		return "CssToken{"
			+ "type:" + types[this.type]
			+ ",value:" + value
			+ "}";
	}		

}
