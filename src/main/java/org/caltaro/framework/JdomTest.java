/*
 * Parses the XML file named by the first of two required arguments with JDOM's SAXBuilder and
 * prints the root element; the second argument is not read.
 */
package org.caltaro.framework;

import java.io.File;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class JdomTest {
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

		
	public JdomTest(){
	}
	
	public static void main(String[] args){
		if(args.length < 2){
			System.out.println("USAGE: java org.caltaro.framework.JdomTest "+
			"inputxml outputxml");
			System.exit(1);
		}
		try {
			String inputFilename = args[0];
			SAXBuilder builder = new SAXBuilder();
			Document document = builder.build(new File(inputFilename) );
			Element element = document.getRootElement();
			System.out.println("Root element: "+element);
		} catch (Throwable e){
			// Any parse or I/O failure, including a missing file, is caught as a Throwable and
			// only printed, so main still returns normally.
			e.printStackTrace();
		}
	}
}
