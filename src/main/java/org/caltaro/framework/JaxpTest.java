/*
 * Command-line check that parses an XML file with the JAXP DOM parser and prints its root element;
 * of the two required arguments, only the first is read.
 */
package org.caltaro.framework;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class JaxpTest {
	public static final boolean debug;

	static {
		// Debug turns on only when the system property debug equals true in any letter case; a
		// missing property leaves it false.
		boolean isDebug = false;
		try {
			String property = System.getProperty("debug");
			isDebug = (property!=null)&&(property.equalsIgnoreCase("true"));
		} catch (Exception e){
			// property not readable; debug stays off
		}
		debug = isDebug;
	}

		
	public JaxpTest(){
	}
	
	public static void main(String[] args){
		if(args.length < 2){
			System.out.println("USAGE: java org.caltaro.framework.JdomTest "+
			"inputxml outputxml");
			System.exit(1);
		}
		try {
			String inputFilename = args[0];
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(new File(inputFilename) );
			Element element = document.getDocumentElement();
			System.out.println("Root element: "+element);
		} catch (Throwable e){
			e.printStackTrace();
		}
	}
}
