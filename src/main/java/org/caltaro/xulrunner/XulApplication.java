package org.caltaro.xulrunner;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import org.caltaro.css.CssParser;
import org.caltaro.css.StyleSheet;
import org.caltaro.framework.XulBox;
import org.caltaro.framework.XulDom;
import org.caltaro.framework.XulFormatException;
import org.caltaro.framework.XulGrid;
import org.caltaro.framework.XulHBox;
import org.caltaro.framework.XulMenuBar;
import org.caltaro.framework.XulProgressMeter;
import org.caltaro.framework.XulStack;
import org.caltaro.framework.XulTabBox;
import org.caltaro.framework.XulTitledBox;
import org.caltaro.framework.XulToolBar;
import org.caltaro.framework.XulToolBox;
import org.caltaro.framework.XulTree;
import org.caltaro.framework.XulVBox;
import org.caltaro.framework.XulWindow;
import org.caltaro.js.XulJsEngine;
import org.caltaro.util.DomUtil;
import org.caltaro.util.XmlUtil;
import org.caltaro.util.XulUtil;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The main class that handles adding xul elements in a xul document to a window
 * of this application by running the elements through Swing containers.  <br /><br />
 * Scripts found in the document are loaded into the javascript engine of this application.
 */
public class XulApplication extends Thread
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

    // The XUL document for this application.
    Document xulDoc;

    // Hashtable of DOM Element to Swing based peer objects
    Hashtable peerMap = new Hashtable();

    // A wrapper to the DOM
    XulDom xulDom = new XulDom();
    
    // The CSS stylesheet that applies to this window.
    StyleSheet styleSheet;

    // The root document element
    Element root;

    // The Swing frame
    XulWindow window;

    // The Swing menu bar
    XulMenuBar menuBar;

    // The javascript engine for this window/application.
    XulJsEngine jsEngine = null;
        
            
    public XulApplication(Document xulDoc)
    throws XulFormatException
    {
        this.xulDoc = xulDoc;
        xulDom.setXulDoc(xulDoc);
        xulDom.setPeerMap(peerMap);
        root = xulDoc.getDocumentElement();
        String mytag = root.getTagName();
        if ((!mytag.equals("window")) && (!mytag.equals("overlay")))
        {
            throw new XulFormatException("Root element must be a window"
            +"or an overlay");
        }
    }

    
    public void finalize()
    {
    }

    public void run()
    {
        try
        {
            NodeList sptInstructions = xulDoc.getChildNodes();
            int spiCount = sptInstructions.getLength();
            for (int i = 0; i < spiCount; i++)
            {
                Node spi = sptInstructions.item(i);
                int type = spi.getNodeType();
                if (type == Node.PROCESSING_INSTRUCTION_NODE)
                {
                    if (debug)
                    {
                        System.out.println("DOC has a PI!!!");
                    }
                    
                    // Retrieve the target part of this PI
                    String target = spi.getNodeName();
                    System.out.println("name: "+spi.getNodeName());
                    
                    // Process this PI if the target is right
                    if (target.equals("xml-stylesheet"))
                    {
                        if (debug)
                        {
                            System.out.println("This is a stylesheet!");
                        }
                        
                        if (debug)
                        {
                            System.out.println("value: "+spi.getNodeValue());
                        }
                        
                        String href = XmlUtil.extractAttributeValue(spi.getNodeValue(), "href");
                        String type_param = XmlUtil.extractAttributeValue(spi.getNodeValue(), "type");
                        if (debug)
                        {
                            System.out.println("href = "+href+",type = "+type_param);
                        }
                        String safeHref = XulUtil.translateURL(href);
                        if (safeHref != null)
                        {
                            // check the type of the style
                            if ((type_param != null) && (type_param.equals("text/css")))
                            {
                                // parse the CSS file, and set it as the active stylesheet
                                // for this application. Hrefs with a scheme are not loaded yet;
                                // a drive path such as C:\a.css is a file.
                                if (safeHref.indexOf(':')>1)
                                {
                                    try
                                    {
                                        URL cssURL = new URL(safeHref);
                                        System.out.println("TBD: get from URL:"+cssURL.toString());
                                    }
                                    catch (MalformedURLException e)
                                    {
                                        if (debug)
                                        {
                                            e.printStackTrace();
                                        }
                                        throw new XulFormatException("Invalid url for Image src attribute");
                                    }
                                }
                                else
                                {
                                    CssParser parser =  new CssParser(safeHref);
                                    styleSheet = parser.parse();
                                }
                            }
                        }
                    }
                }
            } // PI's

            // create the new window, and start retrieving the (top) elements of this app.
            window = new XulWindow(root);
            // normalize the elements in the document. -- consolidate text.
            DomUtil.normalizeDocument(root);
            // add the XUL elements from the document object model - in top-down order
            boolean hasChildren = root.hasChildNodes();
            if (hasChildren)
            {
                NodeList children = root.getChildNodes();
                int childCount = children.getLength();
                for (int i = 0; i < childCount; i++)
                {
                    Node child = children.item(i);
                    if (debug)
                    {
                        System.out.println("Child["+i+"]"+child.getNodeName()+"-"+child.getNodeValue());
                    }
                    String tag = child.getNodeName();
                    if (tag.equalsIgnoreCase("tree"))
                    {
                        XulTree xTree =  new XulTree((Element) child, peerMap);
                        window.getContentPane().add(xTree);
                        // map the child to the peer
                        peerMap.put(child,xTree);
                    }
                    else if (tag.equals("menubar"))
                    {
                        menuBar = new XulMenuBar((Element) child, peerMap);
                        // don't add the menubar to the content pane
                        window.setJMenuBar(menuBar);
                    }
                    else if (tag.equals("box"))
                    {
                        XulBox xBox =  new XulBox((Element) child, peerMap);
                        window.getContentPane().add(xBox);
                        // map the child to the peer
                        peerMap.put(child,xBox);
                    }
                    else if (tag.equals("progressmeter"))
                    {
                        XulProgressMeter xPr =  new XulProgressMeter((Element) child, peerMap);
                        window.getContentPane().add(xPr);
                        // map the child to the peer
                        peerMap.put(child,xPr);
                    }
                    else if (tag.equals("titledbox"))
                    {
                        XulTitledBox xTb =  new XulTitledBox((Element) child, peerMap);
                        window.getContentPane().add(xTb);
                        // map the child to the peer
                        peerMap.put(child,xTb);
                    }
                    else if (tag.equals("vbox"))
                    {
                        XulVBox xVb =  new XulVBox((Element) child, peerMap);
                        window.getContentPane().add(xVb);
                        // map the child to the peer
                        peerMap.put(child,xVb);
                    }
                    else if (tag.equals("hbox"))
                    {
                        XulHBox xHb =  new XulHBox((Element) child, peerMap);
                        window.getContentPane().add(xHb);
                        // map the child to the peer
                        peerMap.put(child,xHb);
                    }              
                    else if (tag.equals("tabbox"))
                    {
                        XulTabBox xTb =  new XulTabBox((Element) child, peerMap);
                        window.getContentPane().add(xTb);
                        // map the child to the peer
                        peerMap.put(child,xTb);
                    }
                    else if (tag.equals("grid"))
                    {
                        XulGrid xGr =  new XulGrid((Element) child, peerMap);
                        window.getContentPane().add(xGr);
                        // map the child to the peer
                        peerMap.put(child,xGr);
                    }
                    else if (tag.equals("toolbox"))
                    {
                        XulToolBox xTo =  new XulToolBox((Element) child, peerMap);
                        window.getContentPane().add(xTo);
                        // map the child to the peer
                        peerMap.put(child,xTo);
                    }
                    else if (tag.equals("toolbar"))
                    {
                        XulToolBar xTr =  new XulToolBar((Element) child, peerMap);
                        window.getContentPane().add(xTr);
                        // map the child to the peer
                        peerMap.put(child,xTr);
                    }
                    else if (tag.equals("stack"))
                    {
                        XulStack xSt =  new XulStack((Element) child, peerMap);
                        window.getContentPane().add(xSt);
                        // map the child to the peer
                        peerMap.put(child,xSt);
                    }
                    else if (tag.equalsIgnoreCase("SCRIPT") || (tag.equalsIgnoreCase("HTML:SCRIPT")))
                    {
                        File jsFileObj = null;
                        String theScript = null;
                        jsEngine = XulJsEngine.getInstance();
                        System.out.println("about to handle script for child="+child.getNodeName());
                        boolean hasJsChildren = child.hasChildNodes();
                        if (hasJsChildren)
                        {
                            NodeList jsScriptNodes = child.getChildNodes();
                            Node scriptNode = jsScriptNodes.item(0);
                            theScript = scriptNode.getNodeValue();
                        }
                        else
                        {
                            System.out.println("tag is "+child.getNodeValue());
                            Attr anode = ((Element)child).getAttributeNode("src");
                            // the value should reference a resource, or file;
                            if (anode != null)
                            {
                                theScript = anode.getNodeValue();
                            }
                            System.out.println("attribute src is "+theScript);
                            if (theScript != null)
                            {
                                jsFileObj = new File(theScript);
                            }
                        }
                        if (theScript != null)
                        {
                            // set up the JS session with the doc object model
                            boolean isDocOk = jsEngine.setXulDom(xulDom);
                            if (!isDocOk)
                            {
                                System.out.println("Cannot get a reference to the JS doc object.");
                            }
                            if (jsFileObj!=null && jsFileObj.exists())
                            {
                                jsEngine.loadScriptFile(jsFileObj);
                            }
                            else
                            {
                                jsEngine.loadScript(theScript);
                            }
                            if (debug)
                            {
                                jsEngine.showIds();
                            }
                        }
                    }
                    else
                    {
                        System.out.println("*TBD*:Unhandled top-level child: "+tag);
                    }
                }
                
            }
            
            // exit the application when the window is closed
            window.addWindowListener(
            new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    System.exit(0);
                }
            }
            );
            if (styleSheet != null)
            {
                styleSheet.apply(xulDom);
            }
            // pack the window only if no size has been set
            int owidth = window.getWidth();
            int oheight = window.getHeight();
            if ((owidth <= 0)&&(oheight <= 0))
            {
                window.pack();                
            }
            System.out.println("SHOWING THE WINDOW.");
            window.show();
            String onLoadFcn = window.getOnLoad();
            if (onLoadFcn != null)
            {
                // a window whose only script is its onload attribute has no engine yet
                if (jsEngine == null)
                {
                    jsEngine = XulJsEngine.getInstance();
                    jsEngine.setXulDom(xulDom);
                }
                jsEngine.executeFunction(onLoadFcn, "windowOnLoad");
            }
            // keep the application thread alive
            while(true)
            {
                sleep(1000*1000*1000);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public static void main(String[] args)
    {
        
        
    }
    
    
} // XulApplication
