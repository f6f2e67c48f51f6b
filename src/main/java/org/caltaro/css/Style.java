/*
 * Holds one CSS rule: a selector plus its statements, with each "name: value" statement also split
 * into a trimmed property table. The parser fills it through addStatement, which keeps raw
 * statements in a vector that getStatements copies into an array on demand. apply reads the
 * property table and changes an AWT component: background color, an image source with ancestor
 * resizing, and pixel offsets for left and top. isPositional tells StyleSheet which styles go into
 * its positional pass.
 */
package org.caltaro.css;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;

import org.caltaro.framework.XulFormatException;
import org.caltaro.framework.XulImage;
import org.caltaro.util.StringUtil;

/**
 * The <code>Style</code> class encapsulates an element of a CSS stylesheet.
 * <p>
 * A style consists of a selector and a list of statements.
 * 
 */

public class Style {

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

	public final static String NONAME = "NONAME";

	String selector;
	/**
	 * Maps a trimmed property name to its trimmed value; a repeated name keeps the last value.
	 */
	Hashtable styleProperties = new Hashtable();
	/**
	 * Cached array form of the statements; getStatements rebuilds it, and the string-parsing
	 * constructor sets it directly.
	 */
	String[] statements;
	/**
	 * Set only by the string-parsing constructor, which fills statements itself.
	 */
	boolean populated;
	private Vector statementVector = new Vector();

	public String getSelector() {
		return selector;
	}

	public String[] getStatements() {
		// Rebuilds the cache when it is absent or when addStatement has grown the vector past it:
		// 2 cached entries and 3 added statements give a fresh array of 3.
		if (statements == null || (statements != null && statementVector.size() > statements.length)) {
			this.statements = new String[statementVector.size()];
			statementVector.copyInto(statements);
		}
		return statements;
	}
	
	public boolean isPositional() {
		Enumeration keys = styleProperties.keys();
		while (keys.hasMoreElements()) {
			String prop = (String) keys.nextElement();
			// Either background-color or left makes the style positional; top alone does not.
			if (prop.equals(CssSyntax.PROP_BACKGROUND_COLOR)
			|| prop.equals(CssSyntax.PROP_LEFT)
			) {
				return true;
			}
		}
		return false;
	}

	/** Constructor that accepts a selector, but no statements */
	public Style(String selector) {
		this.selector = selector;
	}

	/** Constructor that accepts a selector, and an unparsed statement string */
	public Style(String selector, String stmtString) {
		this.selector = selector;
		statements = StringUtil.tokenize(stmtString,";");
		if (debug) System.out.println("# of statements: "+statements.length);
		for (int i = 0; i < statements.length; i++) {
			// A piece that does not split into exactly two parts is skipped as a property but
			// stays in statements.
			String[] nameVal = StringUtil.tokenize(statements[i],":");
			if (nameVal == null || nameVal.length != 2) {
				continue;
			}
			if (debug) System.out.println("Adding style prop: "+nameVal[0]+","+nameVal[1]);
			nameVal[0] = nameVal[0].trim();
			nameVal[1] = nameVal[1].trim();
			styleProperties.put(nameVal[0],nameVal[1]);

		}
		populated = true;
	}

	/** Constructor that accepts a selector and an array of statements, both ignored */
	public Style(String selector, String[] stmtArray) {
	}

	public void addStatement(String str) {
		// The raw text is kept even when it is not a name:value pair, so toString still shows it.
		statementVector.addElement(str);
		String[] nameVal;
		nameVal = StringUtil.tokenize(str,":");
		if (nameVal == null || nameVal.length != 2) {
			return;
		}
		if (debug) System.out.println("Adding style prop: "+nameVal[0]+","+nameVal[1]);
		nameVal[0] = nameVal[0].trim();
		nameVal[1] = nameVal[1].trim();
		styleProperties.put(nameVal[0],nameVal[1]);

	}

	public void apply(Component comp) throws XulFormatException {
		String value;
		// The starting bounds are captured once. left and top both add onto this one rectangle, so
		// when both are set the final bounds carry both offsets, whichever the table yields first.
		Rectangle rect = new Rectangle(comp.getX(),comp.getY(),comp.getWidth(),comp.getHeight());
		// Refreshes the statements array only; apply itself reads styleProperties.
		if (!this.populated) {
			getStatements();
		}
		Enumeration keys = styleProperties.keys();
		while (keys.hasMoreElements()) {
			String prop = (String) keys.nextElement();
			value = (String) styleProperties.get(prop);
			if (debug) System.out.println("prop<"+prop+">, value<"+value+">");
			if (prop.equals(CssSyntax.PROP_BACKGROUND_COLOR)) {
				Color color = null;
				// Values match only exactly, after trimming; any other value leaves the background
				// unchanged.
				if (value.equals(CssSyntax.PROP_BACKGROUND_COLOR_LIGHTBLUE)) {
					color = CssColors.COLOR_LIGHT_BLUE;
				} else if (value.equals(CssSyntax.PROP_BACKGROUND_COLOR_LIGHTGRAY)) {
					color = CssColors.COLOR_LIGHT_GRAY;
				} else if (value.equals(CssSyntax.PROP_BACKGROUND_COLOR_BLUE)) {
					color = CssColors.COLOR_BLUE;
				} else if (value.equals(CssSyntax.PROP_BACKGROUND_COLOR_RED)) {
					color = CssColors.COLOR_RED;
				} else if (value.equals(CssSyntax.PROP_BACKGROUND_COLOR_WHITE)) {
					color = CssColors.COLOR_WHITE;
				} else if (value.equals(CssSyntax.PROP_BACKGROUND_COLOR_GREEN)) {
					color = CssColors.COLOR_GREEN;
				} 
				if (color != null) {
					if (debug) System.out.println("Applying background color: "+value);
					comp.setBackground(color);
				}
			} else if (prop.equals(CssSyntax.PROP_LIST_STYLE_IMAGE)) {
				if (value.indexOf("url") >= 0) {
					// Takes the text between the first '(' and the first ')', so
					// "url(icons/a.png)" gives "icons/a.png"; any quotes inside the parentheses
					// stay.
					int imgStart = value.indexOf('(');
					int imgEnd = value.indexOf(')');
					if (imgStart >= 0 && imgEnd >= 0) {
						String imgName = value.substring(imgStart+1,imgEnd);
						if (debug) System.out.println("image @ "+imgName);
						if (comp instanceof XulImage) {
							XulImage xulImg = (XulImage) comp;
							xulImg.setImageSource(imgName);

							JComponent altComp = xulImg;
							// resize each ancestor to its preferred size
							while (altComp != null) {
								if (altComp.getParent() != null) {
									Point loc = altComp.getLocation();
									Dimension dim = altComp.getPreferredSize();
									altComp.setBounds(loc.x,loc.y,dim.width,dim.height);
								} else {
									altComp = null;
									continue;
								}
								Container parent = altComp.getParent();
								if (parent instanceof JComponent) {
									altComp = (JComponent) parent;
								} else {
									altComp = null;
								}
							}							
						} else {
							System.out.println("Unknown component: "+comp.getClass().getName());
						}
					} else {
						System.out.println("Error in value url: "+value);
					}
				} else {
					System.out.println("Unknown Value: "+value);
				}
			} else if (prop.equals(CssSyntax.PROP_LEFT)) {
				if (value.indexOf('%') >= 0) {
					System.out.println("TBD: handle percentages");
					// Percent values are skipped and the bounds are left alone.
					continue;
				} else {
					// Unit letters are stripped before parsing; if a non-numeric character
					// remains, Integer.parseInt throws NumberFormatException out of apply.
					String valNoLetters = StringUtil.trimLetters(value);
					if (value.indexOf("px") >= 0) {
						int intVal = Integer.parseInt(valNoLetters);
						// The offset is added to the current x, not put in its place: a component
						// at x=10 with a value that parses to 20 moves to x=30.
						rect.x += intVal;
						if (debug) System.out.println("Setting the left Bound");
						comp.setBounds(rect);
					} else {
						System.out.println("TBD: handle other unit types.");
					}
				}
			} else if (prop.equals(CssSyntax.PROP_TOP)) {
				if (value.indexOf('%') >= 0) {
					System.out.println("TBD: handle percentages");
					continue;
				} else {
					String valNoLetters = StringUtil.trimLetters(value);
					if (value.indexOf("px") >= 0) {
						int intVal = Integer.parseInt(valNoLetters);
						// Same rule for top: y=5 with an offset of 15 becomes y=20.
						rect.y += intVal;
						if (debug) System.out.println("Setting the top Bound");
						comp.setBounds(rect);
					} else {
						System.out.println("TBD: handle other unit types.");
					}
				}
			} else {
				System.out.println("Unhandled CSS Property: "+prop);
			}
		}

	}

	public String toString() {
		if (!this.populated) {
			getStatements();
		}
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		pw.println("Style{"
			+ "selector:" + selector
			+ ","
		);
		pw.println("\tstatements:(");
		if (statements != null) {
			for (int i = 0; i < statements.length; i++) {
				pw.println("\t\t"+statements[i]);
			}
		}
		pw.println("\t)");
		pw.println("}");
		return sw.toString();
	}

	public static void main(String[] args) {
	}

	
}
