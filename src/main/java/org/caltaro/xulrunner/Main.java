package org.caltaro.xulrunner;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Simple main class that starts up the xulDoc object model.
 */
public class Main
{
    public static final boolean debug;

    static
    {
        boolean isDebug = false;
        try
        {
            isDebug = "true".equalsIgnoreCase(System.getProperty("debug"));
        }
        catch (Exception e)
        {
            // system properties not accessible - leave debugging off
        }
        debug = isDebug;
    }

    public static void main(String [] args)
    {
        // check for a file arg.
        if (args.length < 1)
        {
            System.out.println("USAGE: java org.caltaro.xulrunner.Main xulInputFile [-console]");
            System.exit(1);
        }
        // create a factory, and use it to create the application
        try
        {
            String inputFileName = args[0];

            File inputFile = new File(inputFileName);
            if (!inputFile.exists())
            {
                System.out.println("File: "+args[0]+" does not exist. Aborting.");
            }
            else
            {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document xulDoc = builder.parse(new File(inputFileName));
                XulApplication app = new XulApplication(xulDoc);
                app.start();
            }
        }
        catch(Throwable t)
        {
            t.printStackTrace();
        }
    }
}
