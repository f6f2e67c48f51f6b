package org.caltaro.js;

import javax.swing.JOptionPane;

import org.caltaro.framework.XulDom;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class XulJsWindow extends ScriptableObject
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

	/**
	 * Static, so all window objects share the XulDom set last.
	 */
	static XulDom xdom;

	public XulJsWindow() {}


	/**
	 * Returns at once: a thread of its own, with a Context of its own, calls the function with the
	 * same argument array, sleeps ids[1] milliseconds and repeats. Only an exception ends the loop,
	 * and it is just printed.
	 */
	public static void jsFunction_setInterval(
	   Context cx, Scriptable thisObj, Object[] ids, Function funObj)
	{
		// This function executes the function passed in ids[0]
		// every ids[1] milliseconds, until an exception stops it
		new Thread() {
			public void run() {
				Context threadCx = Context.enter();
				threadCx.setLanguageVersion(cx.getLanguageVersion());
				try
				{
					Function timedFunction = (Function) ids[0];
					int sleep = ((Number) ids[1]).intValue();
					for(;;)
					{
						timedFunction.call(threadCx, thisObj, thisObj, ids);
						Thread.sleep(sleep);
					}
				} catch(Exception e)
				{
					e.printStackTrace();
				} finally
				{
					Context.exit();
				}
			}
		}.start();
	}

	public static void jsFunction_print(
		Context cx, Scriptable thisObj, Object[] args, Function funObj)
	{
		JOptionPane.showMessageDialog(null, "Print not implemented.");
	}


	public void jsConstructor()
	{
		System.out.println("JS constructor for XulJsWindow");
	}
	
	public void setXulDom(XulDom xulDoc)
	{
		xdom = xulDoc;
	}

	public String getClassName()
	{
		return "window";
	}

}
