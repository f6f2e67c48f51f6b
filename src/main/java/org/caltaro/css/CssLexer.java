package org.caltaro.css;

import java.io.FileReader;
import java.io.IOException;
import java.io.PushbackReader;

/**
 * The <code>CssLexer</code> class is a simple lexer for CSS files.
 * <p>
 * This implementation has no provisions for the '@' tags.
 */

public class CssLexer {
	/**
	 * The flag is on only when the "debug" system property equals "true", ignoring case; any other
	 * value, or none, leaves it off.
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
	PushbackReader pbr;
	String filename;
	StringBuffer tokVal = new StringBuffer();
	/**
	 * True between '{' and '}'. Outside a block whitespace ends a selector; inside a block it is
	 * kept once a token has started.
	 */
	boolean beginStatements = false;
	
  /** Constructor */
  public CssLexer(String filename) throws IOException {
  	this.filename = filename;	
    FileReader fr = new FileReader(this.filename);
    this.pbr = new PushbackReader(fr);
  }

  /**
   * Returns the next <code>CssToken</code>,
   * or <code>null</code> if EOF was encountered.
   *
   * @exception IOException	if an error in reading occurs
   */
  public CssToken nextToken() throws IOException {
  	boolean found = false;
  	int c;
  	// The buffer is shared across calls, so it is cleared here.
  	tokVal.setLength(0);
  	while (true) {
  		c = pbr.read();
  		// At EOF the file is closed and null is returned even if characters were gathered since
  		// the last delimiter.
  		if (c == -1) { pbr.close(); break; }
  		switch (c) {
  			case ';':
  				// A delimiter with nothing gathered yields no token, so ";;" or "{}" are consumed
  				// silently.
  				if (found) {
            if (debug) System.out.println("Returning STATEMENT");
		  			return new CssToken(CssToken.TOK_STATEMENT,this.tokVal.toString());
		  		}
          break;
  			case '{':
  				// The block state switches before the found check, even when the selector already
  				// ended on whitespace.
  				beginStatements = true;
  				if (found) {
            if (debug) System.out.println("Returning SELECTOR");
		  			return new CssToken(CssToken.TOK_SELECTOR,this.tokVal.toString());
		  		}
          break;
  			case '}':
  				beginStatements = false;
  				if (found) {
            if (debug) System.out.println("Returning STATEMENT");
		  			return new CssToken(CssToken.TOK_STATEMENT,this.tokVal.toString());
		  		}
          break;
  			default:
  				// Leading whitespace is skipped because found is still false. For example "h1 p {"
  				// gives selectors "h1" and "p", while "  color: red;" gives the statement "color:
  				// red".
  				if (Character.isWhitespace((char) c)) {
  					if (found && !beginStatements) {
              if (debug) System.out.println("Returning SELECTOR");
		  				return new CssToken(CssToken.TOK_SELECTOR,this.tokVal.toString());
  					} else if (found && beginStatements) {
  						tokVal.append((char) c);
  					}
  					
  				} else {
	  				if (!found) {
	  					found = true;
	  				}
			  		tokVal.append((char) c);
			  	}
  				break;	
  		}
  	}	
  	return null;
  }

  public static void main(String[] args) {
  }
}
