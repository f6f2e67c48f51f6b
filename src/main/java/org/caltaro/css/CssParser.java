/*
 * Turns a CSS file into a StyleSheet by pulling tokens from a CssLexer that the constructor opens.
 * parse groups each selector token with the statement tokens after it into a Style, keeps the
 * styles in file order, and wraps them with the file name. The lexer closes its reader once it
 * reaches end of input, so one parser serves a single parse call.
 */
package org.caltaro.css;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

/**
 * The <code>CssParser</code> class is a simple parser for CSS files.
 * <p>
 * This implementation has no provisions for the '@' tags.
 *
 */

public class CssParser {
	/**
	 * True only when the system property debug equals "true", ignoring case; a failing property
	 * lookup leaves it false.
	 */
	public static final boolean debug;
	static {
		boolean value = false;
		try {
			String val = System.getProperty("debug");
			if (val != null && val.equalsIgnoreCase("true")) {
				value = true;
			} else {
				value = false;
			}
		} catch (Exception ex) {
		}
		debug = value;
	}

	String cssFile;
	CssLexer lexer;
	
  /** Constructor */
  public CssParser(String cssFile) throws IOException {
  	this.cssFile = cssFile;
  	// The file is opened here, so a missing or unreadable file fails at construction with an
  	// IOException from FileReader.
  	lexer = new CssLexer(this.cssFile);
  }


  /**
   * Returns null when no style was collected. A style is stored when the next selector token
   * replaces it, and the last one when the input ends.
   */
  public StyleSheet parse() throws IOException {
  	StyleSheet styleSheet = null;
  	
  	CssToken ct = null;
  	Vector styleVec = new Vector();
  	Style currentStyle = null;
  	Style[] stylesArray = null;
  	
  	while ((ct = lexer.nextToken()) != null) {
  		if (debug) System.out.println("Token: "+ct);
  		switch (ct.getType()) {
  			case CssToken.TOK_SELECTOR:
  				// A new selector closes the previous style: for "a{x:1}b{y:2}", style a is stored
  				// when selector b arrives.
  				if (currentStyle != null) {
  					styleVec.add(currentStyle);
  				}
		  	  currentStyle = new Style(ct.getValue());
		  		break;
  			case CssToken.TOK_STATEMENT:
  				if (currentStyle != null) {
  					if (debug) System.out.println("currentSelector: "+currentStyle.getSelector());
  					currentStyle.addStatement(ct.getValue());
  				} else {
  					// A statement that comes before any selector is reported and dropped, not
  					// stored.
  					System.out.println("Error: Statement without a selector");
  				}
  				break;
  			default:
  				// Reached only by a token type other than the two above; the lexer builds only
  				// those two.
  				throw new RuntimeException("Unknown token type: "+ct.getType()); 
  		}		  		
	  }
	  if (currentStyle != null) {
	  	styleVec.add(currentStyle);
	  }
	  // An empty file, or one holding only stray statements, leaves the vector empty, so
	  // stylesArray stays null and so does the result.
	  if (styleVec.size() > 0) {
	  	stylesArray = new Style[styleVec.size()];
	  	styleVec.copyInto(stylesArray);
	  }
		if (stylesArray != null) {
			styleSheet = new StyleSheet(this.cssFile,stylesArray);
		}
  	return styleSheet;
  }
  
  /** For unit testing. */
  public static void main(String[] args) {
    try {
    	if (args.length < 1) {
    		System.out.println("USAGE: java org.caltaro.css.CssParser cssfile");
    		System.exit(1);
    	}
    	String cssFile = args[0];
    	File cssFileF = new File(cssFile);
    	if (!cssFileF.exists()) {
    		System.out.println("Filename: "+cssFile+" does not exist.");
    		return;
    	}
    	CssParser cp = new CssParser(cssFile);
    	StyleSheet styleSheet = cp.parse();
    	Style[] styles = styleSheet.getStyles();
    	for (int i = 0; i < styles.length; i++) {
    		System.out.println("Style["+i+"]"+styles[i]);
    	}

    } catch (Throwable t) {
    	t.printStackTrace();
    }
  }
}
