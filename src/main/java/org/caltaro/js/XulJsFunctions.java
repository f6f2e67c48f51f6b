/*
 * Script-callable dialogs behind the global alert and confirm functions: alert shows a message box
 * and confirm a Yes/No box, both modal and with no parent window.
 */
package org.caltaro.js;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.mozilla.javascript.ScriptableObject;
import org.w3c.dom.Element;

public class XulJsFunctions extends ScriptableObject
{		
	public static final boolean debug;
	
 	static {
	    boolean debugging;
	    try {
		String debugstr = System.getProperty("debug");
		if (debugstr != null 
		    && debugstr.equalsIgnoreCase( "true" )) {
			debugging = true;
		} else {	
			debugging = false;
		}

	    } catch (Exception e)
	    {
		    debugging = false;
	    }
	    
	    debug = debugging;
	}

	Element elem;
	JComponent peer;
		public XulJsFunctions() { }
		
		/**
		 * Runs on each new XulJsFunctions(), so with the engine's wrappers it prints once per
		 * alert or confirm call.
		 */
		public void jsConstructor()
		{
			System.out.println("No-Arg Constructor for XulJsFunctions");
		}
		
		public String getClassName()
		{
			return "XulJsFunctions";
		}

	public void jsFunction_alert(String msg)
	{
		JOptionPane.showMessageDialog(null, msg);	
	}

	public int jsFunction_confirm(String msg)
	{
		// Returns 1 only for Yes. No, or closing the dialog, gives 0.
		return ((JOptionPane.showConfirmDialog(null,msg,"Confirm Dialog",JOptionPane.YES_NO_OPTION))==JOptionPane.YES_OPTION)?1:0;
	}
}
