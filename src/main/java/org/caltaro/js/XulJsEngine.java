/*
 * Holds one Rhino context and scope with the document, window and XulJsElement classes defined,
 * global document and window objects created, and alert and confirm functions added. Scripts and
 * script files are evaluated in that scope and remembered. Each public call first runs
 * initializeContext, which rebuilds the context, scope and globals and replays the remembered
 * sources when the calling thread has no current context. getInstance creates the shared engine on
 * first use.
 */
package org.caltaro.js;

import java.io.File;
import java.io.FileReader;
import java.util.Vector;

import org.caltaro.framework.XulDom;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class XulJsEngine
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

	private static XulJsEngine _instance = null;

	private Scriptable m_scope = null;
	private Context m_context = null;

	private XulJsDocument m_jsdoc = null;
	private XulDom m_xuldom = null;
	
	/**
	 * Sources replayed by initializeContext into a fresh scope; the contains checks keep each
	 * string or file once.
	 */
	private Vector m_filesToLoad = new Vector();
	private Vector m_scriptsToLoad = new Vector();

	protected XulJsEngine() throws Exception
	{
		initializeContext();
	}

	private void initializeContext() throws Exception
	{
		// When the thread already has a current context, the existing scope is kept and nothing is
		// rebuilt.
		m_context = Context.getCurrentContext(); // only use one context.
		if (m_context == null)
		{
			m_context = Context.enter();
			m_context.setLanguageVersion(Context.VERSION_1_2);

			m_scope = m_context.initStandardObjects(null);

			if (debug)
			{
				System.out.println(
				"Returned : " + m_scope.getClass().getName());
			}

			if (debug)
			{ 	System.out.println("Classname: " + m_scope.getClassName()); }

			ScriptableObject.defineClass(m_scope, XulJsDocument.class);
			ScriptableObject.defineClass(m_scope, XulJsWindow.class);
			ScriptableObject.defineClass(m_scope, XulJsElement.class);

			m_context.evaluateString(m_scope, "document = new document();", "<createDocument>", 1, null);
			m_context.evaluateString(m_scope, "window = new window();", "<createWindow>", 1, null);

			// load in all previously loaded scripts
			for (int i = 0; i < m_scriptsToLoad.size(); i++)
			{
				// Replay happens after Context.enter, so loadScript's own initializeContext finds
				// a current context and does not recurse, and its contains check stops the string
				// being added again.
				loadScript((String)m_scriptsToLoad.elementAt(i));
			}

			// load in all the previously loaded files.
			for (int i = 0; i < m_filesToLoad.size(); i++)
			{
				loadScriptFile((File)m_filesToLoad.elementAt(i));
			}
			
			// Points the new document at the last XulDom given to setXulDom, so the DOM link
			// survives a rebuild.
			setXulDom(m_xuldom);		
			loadJSFunctions();
		}
	}

	public boolean setXulDom(XulDom xuldom)
	{
		boolean result = true;
		m_xuldom = xuldom;

		// Reads the global document object created by initializeContext and hands it the DOM that
		// getElementById searches.
		m_jsdoc = (XulJsDocument)m_scope.get("document", m_scope);

		if (m_jsdoc != null)
		{
			m_jsdoc.setXulDom(m_xuldom);
		}
		else
		{
			result = false;
		}

		return result;
	}

	public void loadScriptFile(File js_file) throws Exception
	{
		initializeContext();

		FileReader reader = new FileReader(js_file);
		try
		{
			m_context.evaluateReader(m_scope, reader, "<script>", 1, null);
		}
		finally
		{
			reader.close();
		}
		// Recorded only after evaluation succeeds, so a file whose script throws is not replayed.
		if (!m_filesToLoad.contains(js_file))
		{
			m_filesToLoad.add(js_file);
		}

		if(debug)
		{
			System.out.println("script " + js_file + " added to the scope");
		}
	}

	public void loadScript(String js) throws Exception
	{
		initializeContext();

		m_context.evaluateString(m_scope, js, "<script>", 1, null);
		if (!m_scriptsToLoad.contains(js))
		{
			m_scriptsToLoad.add(js);
		}
		if (debug)
		{
			System.out.println("script " + js + " added to the scope");
		}
	}

	public void executeFunction(String fn_script) throws Exception
	{
		initializeContext();
		m_context.evaluateString(m_scope, fn_script, "<fn>", 1, null);
		if (debug)
		{
			System.out.println("function"+fn_script+" executed. ");
		}
	}

	public void executeFunction(String fn_script, String js_event_handler) throws Exception
	{
		initializeContext();
		m_context.evaluateString(m_scope, fn_script, js_event_handler, 1, null);
	}

	public void showIds()
	{
		Object[] ids = m_scope.getIds();
		if(ids != null)
		{
			System.out.println("ids.length: " + ids.length);
			for(int i=0; i < ids.length; i++)
			{
				System.out.println("Id["+i+"]-" + ids[i]);
			}
		}
		else
		System.out
			.println("ids is null.");
	}

	/**
	 * If construction throws, the trace is printed, null is returned and the next call tries
	 * again.
	 */
	public static XulJsEngine getInstance()
	{
		if (_instance == null)
		{
			try
			{
				_instance = new XulJsEngine();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		return _instance;
	}

	private void loadJSFunctions() throws Exception
	{
		// Each wrapper below builds a new XulJsFunctions per call, so these globals depend on the
		// class being defined here.
		ScriptableObject.defineClass(m_scope, XulJsFunctions.class);
		String alertFunction =
			"function alert(msg) { var f = new XulJsFunctions(); f.alert(msg);} ";
		String confirmFunction =
			"function confirm(msg) {var f = new XulJsFunctions(); return (f.confirm(msg));}";

		m_context.evaluateString(m_scope, alertFunction, "<cmd>", 1, null);
		m_context.evaluateString(m_scope, confirmFunction, "<cmd>", 1, null);

	}

	public Scriptable getScope()
	{
		return m_scope;
	}

	public Context getContext()
	{
		return m_context;
	}
}
