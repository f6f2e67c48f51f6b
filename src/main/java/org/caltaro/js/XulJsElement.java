/*
 * Script-side wrapper pairing a DOM element with its Swing peer; setAttribute maps the top, left
 * and hidden attributes onto the peer's location and visibility. Instances built by the script
 * constructor get their element and peer only when given exactly two arguments.
 */
package org.caltaro.js;

import java.awt.Point;

import javax.swing.JComponent;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.w3c.dom.Element;

public class XulJsElement extends ScriptableObject
{
	public static final boolean debug;

	static
	{
		boolean debugging;
		try
		{
			String debugstr = System.getProperty("debug");
			if (debugstr != null && debugstr.equalsIgnoreCase("true"))
			{
				debugging = true;
			}
			else
			{
				debugging = false;
			}

		}
		catch (Exception e)
		{
			debugging = false;
		}

		debug = debugging;
	}

	Element elem;
	JComponent peer;

	public XulJsElement() { }

	public XulJsElement(Element element, JComponent peer)
	{
		this.elem = element;
		this.peer = peer;
	}


	public static void jsFunction_setAttribute(
		Context cx, Scriptable thisObj, Object[] args, Function funObj)
	{
		XulJsElement xulElem = (XulJsElement) thisObj;
		JComponent thisPeer = xulElem.peer;

		if (args.length == 2)
		{
			String attrName = args[0].toString();

			// Starting from the current location keeps the other coordinate: a peer at (10, 20)
			// given setAttribute("top", 50) moves to (10, 50).
			Point peerLoc = thisPeer.getLocation();

			int x = peerLoc.x;
			int y = peerLoc.y;

			if (attrName.equals("top"))
			{
				// The value must be a script Number here and for left, or the cast throws.
				y = ((Number) args[1]).intValue();
				thisPeer.setLocation(new Point(x,y));
			}
			else if (attrName.equals("left"))
			{
				x = ((Number) args[1]).intValue();
				thisPeer.setLocation(new Point(x,y));
			}
			else if (attrName.equals("hidden"))
			{
				// The value must be a Boolean; true hides the peer and false shows it.
				thisPeer.setVisible(!((Boolean) args[1]).booleanValue());
			}
			else
			{
				System.out.println("TBD - Attribute " + attrName + " ignored..");
			}
		}
		else
		{
			System.out.println("There were not 2 arguments, and will therefore be ignored.");
		}
	}


	public static void jsFunction_removeAttribute(
		Context cx, Scriptable thisObj, Object[] args, Function funObj)
	{
		System.out.println("function: removeAttribute");

		for(int i=0; i < args.length; i++)
		{
			System.out.println(args[i]);
		}
	}

	/**
	 * Static constructor form that Rhino's defineClass accepts, run for new XulJsElement(...);
	 * with any other argument count the element and peer stay null.
	 */
	public static Scriptable jsConstructor(
		Context cx, Object[] args, Function ctorObj, boolean inNewExpr)
	{
		if (debug)
		{
			System.out.println("Arg Constructor for XulJsElement");
		}
		XulJsElement obj = new XulJsElement();
		if (args.length == 2)
		{
			obj.elem = (Element) args[0];
			obj.peer = (JComponent) args[1];
		}
		return obj;
	}

	public String getClassName()
	{
		return "XulJsElement";
	}
}
