/*
 * Loads an XML fragment named on the command line into a DOM document and shows a frame whose menu
 * bar XulResourceFactory builds from it. The frame passes itself to the factory along with the
 * document. It also handles action events by printing their command and exiting on "Exit".
 */
package org.caltaro.demo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.caltaro.framework.XulResourceFactory;
import org.w3c.dom.Document;

public class MenuResource extends JFrame implements ActionListener {


	/**
	 *  <tt>MenuResource</tt> constructor uses a constructed w3c document
	 *	to construct the menu.
	 *
	 * @param document Document containing the XUL fragment.
	 */
	public MenuResource(Document document){
		try {
			// The factory's result is cast to JMenuBar, so a fragment that yields another
			// component type throws here and lands in the catch, which exits with status 1.
			setJMenuBar((JMenuBar)XulResourceFactory.createComponent(document, this));
			setVisible(true);
			pack();
			this.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				}
			});

		} catch (Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}

	}

	public void actionPerformed(ActionEvent e){
		String command = e.getActionCommand();
		System.out.println("Event: "+command);
		// Only the exact, case-sensitive command "Exit" ends the program; every other command is
		// just printed.
		if (command.equals("Exit")){
			System.exit(0);
		}

	}

	public static void main(String[] args){
		if(args.length < 1){
			System.out.println("USAGE: java "+
			"org.caltaro.demo.MenuResource "+
			"xulResourceFragment");
			System.exit(1);
		}
		try
		{
			String fragmentFilename = args[0];
			File file = new File(fragmentFilename);
			// A missing file prints a message and returns without building a frame.
			if(file.exists()){
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				DocumentBuilder builder = factory.newDocumentBuilder();
				Document docFragment = builder.parse(new File(fragmentFilename));
				System.out.println("Created org.w3c.Document of Fragment.");
				new MenuResource(docFragment);
			} else {
				System.out.println("File: "+args[0]+" does not exist. Aborting.");
			}
		} catch (Throwable ex){
			ex.printStackTrace();
		}
	}
}
