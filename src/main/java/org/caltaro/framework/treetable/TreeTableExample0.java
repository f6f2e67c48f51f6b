/*
 * Demo window that shows a JTreeTable built over a FileSystemModel inside a scroll pane, and ends
 * the whole JVM when the window is closed.
 */
package org.caltaro.framework.treetable;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class TreeTableExample0 {
    public static void main( String args[] ) {
        new TreeTableExample0();
    }

    public TreeTableExample0() {
        JFrame frame = new JFrame( "TreeTable" );
        JTreeTable treetable = new JTreeTable( new FileSystemModel() );
        frame.addWindowListener( new WindowAdapter()
        {
            public void windowClosing( WindowEvent ev )
            {
                System.exit( 0 );
            }
        } );
        frame.getContentPane().add( new JScrollPane( treetable ) );
        // pack sizes the frame to its contents before show makes it visible.
        frame.pack();
        frame.show();
    }
}
