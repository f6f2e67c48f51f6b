/*
 * Starts a Rhino JavaScript context, fills a scope with the standard objects and the XulJsDocument
 * host class, runs two set-up scripts, lists the scope's ids, then hands the scope to an
 * interactive shell on standard input. The static scope field is set in main, and processSource
 * evaluates everything against it, so main must set it before processSource runs. The shell loop
 * stops at end of input or when quitting is true.
 */
package org.caltaro.framework;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.caltaro.js.XulJsDocument;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.WrappedException;

/**
 ** Shell for the Rhino Java Javascript implementation
 ** with a simple JAVA/Rhino binding.
 */
public class TestRhino {
	public static final boolean debug;

	static {
		boolean isDebug = false;
		try {
			String property = System.getProperty("debug");
			isDebug = (property!=null)&&(property.equalsIgnoreCase("true"));
		} catch (Exception e){
			// property not readable; debug stays off
		}
		debug = isDebug;
	}

	static Scriptable scope;
    static boolean quitting;

	
	public static void main(String[] args)
	{
		try {
 			// Context.enter binds a context to this thread; the matching Context.exit comes after
 			// the shell returns.
 			Context context = Context.enter();
			context.setLanguageVersion(Context.VERSION_1_2);
			long start =  System.currentTimeMillis();
			// Passing null makes initStandardObjects create a new top-level scope; the time taken
			// is printed.
			scope = context.initStandardObjects(null);
			long finish =  System.currentTimeMillis();
			System.out.println("initStandardObjects() took "+
				(finish - start)+" milliseconds.");

			System.out.println(
				"Returned : "+scope.getClass().getName());
			System.out.println(
				"Classname: "+scope.getClassName());

			ScriptableObject.defineClass(scope, XulJsDocument.class);
			System.out.println("document now part of the scope");


			// The script constructs the defined class under the name document, so defineClass
			// above must run first or this evaluation throws.
			String doc = "document = new document();";
			int lineNumber = 1;
			context.evaluateString(scope, doc, "<cmd>", lineNumber, null);
			System.out.println("document object created in the scope");


			String hs = "function hideSprite(){document.write(\"hideSprite called.\");} ";
			context.evaluateString(scope, hs, "<cmd>", lineNumber, null);
			System.out.println("Function hideSprite added to the scope???");
			// Let's check if they've been added to the scope...
			Object[] ids = scope.getIds();
			if(ids!=null){
				System.out.println("ids.length: "+ids.length);

				for(int i=0; i<ids.length; i++){
				System.out.println("Id["+i+"]-"+ids[i]);

				}
			} else {
				System.out.println("ids is null.");
			}
			// A null filename selects the interactive stdin shell rather than a script file.
			processSource(context, null);
			Context.exit();
		} catch (Throwable e){
			e.printStackTrace();
		}
	}

	public static void processSource(Context context, String filename) {
       if (filename == null) {
            BufferedReader in = new BufferedReader
                (new InputStreamReader(System.in));
            String sourceName = "<stdin>";
            int lineno = 1;
            boolean hitEOF = false;
            // Each pass reads one complete statement, evaluates it and prints the result; prompts
            // and output go to standard error.
            do {
                int startline = lineno;
                System.err.print("js> ");
                System.err.flush();
                try {
                    String source = "";
                    // Lines are appended until Rhino reports the text as a compilable unit, so
                    // "function f(){" followed by "}" is evaluated once, as one two-line source
                    // numbered from startline.
                    do {
                        String newline = in.readLine();
                        // At end of input the inner loop breaks, and whatever text was gathered,
                        // even an empty string, is still evaluated before the outer loop stops.
                        if (newline == null) {
                            hitEOF = true;
                            break;
                        }
                        source = source + newline + '\n';
                        lineno++;
                    } while (!context.stringIsCompilableUnit(source));
                    Object result = context.evaluateString(scope, source,
                                                           sourceName,
                                                           startline, null);
                    // Undefined results, such as those of a declaration, are not printed.
                    if (result != Context.getUndefinedValue()) {
                        System.err.println(Context.toString(result));
                    }
                } catch (WrappedException we) {
                    System.err.println(we.getWrappedException().toString());
                    we.printStackTrace();
                } catch (EvaluatorException ee) {
                    System.err.println("js: "+ee.getMessage());
                } catch (JavaScriptException jse) {
                    System.err.println("js: "+jse.getMessage());
                } catch (IOException ioe) {
                    System.err.println(ioe.toString());
                }
            } while (!quitting && !hitEOF);
            System.err.println();
        } else {
            FileReader in = null;
            try {
                in = new FileReader(filename);
            } catch (FileNotFoundException ex) {
                // A file that cannot be opened is reported through Rhino's error reporter, and
                // nothing is evaluated.
                Context.reportError(
                    "Couldn't open file \"" + filename + "\".");
                return;
            }

            try {
                context.evaluateReader(scope, in, filename, 1, null);
            } catch (WrappedException we) {
                System.err.println(we.getWrappedException().toString());
                we.printStackTrace();
            } catch (EvaluatorException ee) {
                System.err.println("js: "+ee.getMessage());
            } catch (JavaScriptException jse) {
                System.err.println("js: "+jse.getMessage());
            } catch (IOException ioe) {
                System.err.println(ioe.toString());
            } finally {
                try {
                    in.close();
                } catch (IOException ioe) {
                    System.err.println(ioe.toString());
                }
            }
		}
		System.gc();

    }

}
