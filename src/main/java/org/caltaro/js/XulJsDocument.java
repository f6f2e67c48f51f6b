/*
 * Script-side document object: getElementById finds the DOM element whose id attribute matches,
 * looks up its Swing component in the XulDom peer map, and wraps both in a new XulJsElement. The
 * XulDom sits in a static field, so setXulDom on any instance sets it for all, and it must be set
 * before getElementById runs. write prints its arguments to standard output.
 */
package org.caltaro.js;

import java.awt.Color;

import javax.swing.JComponent;

import org.caltaro.framework.XulDom;
import org.caltaro.util.DomUtil;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.NotAFunctionException;
import org.mozilla.javascript.PropertyException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XulJsDocument extends ScriptableObject
{
	public static final boolean debug;

	/**
	 * Read once at class load from the system property debug; only the case-insensitive value true
	 * enables it, and a failure reading the property leaves it off.
	 */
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

	Color bgColor;
	static XulDom xdom;

	public XulJsDocument() {}

	public Color jsGet_bgColor()
	{
		return bgColor;
	}

   /**
    * Returns null when no argument is given, no element has the id, or the element has no peer;
    * args[0] must be a String.
    */
   public static Object jsFunction_getElementById(
      Context cx, Scriptable thisObj, Object[] args, Function funObj)
   {
		if (debug)
		{
			System.out.println("function: getElementById");
			for(int i=0; i < args.length; i++)
			{
				System.out.println(args[i]);
			}
		}


		// pass in the java component attached to this element.
		Scriptable result = null;
		if (args.length > 0)
		{
			String id = (String) args[0];
			Document doc = xdom.getXulDoc();

         Element child = DomUtil.findElementWithAttribute(
               doc.getDocumentElement(), "id", id);
			if (child != null)
			{
				JComponent thisComponent =
					(JComponent) xdom.getPeerMap().get(child);

				if (thisComponent != null)
				{
					Scriptable top = ScriptableObject.getTopLevelScope(thisObj);

					Object[] constructorArgs = { child, thisComponent };
					try
					{
						// Calls the script constructor of the class registered as XulJsElement,
						// which receives the element and component as its two arguments.
						result = cx.newObject(top, "XulJsElement", constructorArgs);
					}
					catch (PropertyException e)
					{
						throw Context.reportRuntimeError(e.getMessage());
					}
					catch (NotAFunctionException e)
					{
						throw Context.reportRuntimeError(e.getMessage());
					}
					catch (JavaScriptException e)
					{
						throw Context.reportRuntimeError(e.getMessage());
					}

					System.out.println("About to return the result ->"+result);

					return result;
				}
			}
			else
			{
				System.out.println("no elements with id of " + id);
			}
		}
		return null;
	}

	public static void jsFunction_write(
		Context cx, Scriptable thisObj, Object[] args, Function funObj)
	{
		for (int i = 0; i < args.length; i++)
		{
			System.out.print(args[i]);
		}
		System.out.println();
	}


	public void jsConstructor()
	{
	}

	public void setXulDom(XulDom xulDoc)
	{
		xdom = xulDoc;
	}

	public String getClassName()
	{
		return "document";
	}
}
