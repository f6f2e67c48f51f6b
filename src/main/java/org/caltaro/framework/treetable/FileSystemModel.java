package org.caltaro.framework.treetable;

import java.io.File;
import java.util.Arrays;
import java.util.Date;

/**
 * The files under the working directory, for TreeTableExample0. A folder's entries are its
 * children; the columns are the name (the tree column), the size and the last-modified date.
 */
public class FileSystemModel extends AbstractTreeTableModel
        implements TreeTableModel {

    static protected String[] cNames = { "Name", "Size", "Modified" };

    static protected Class[] cTypes = { TreeTableModel.class, Long.class, Date.class };

    public FileSystemModel() {
        super( new FileNode( new File( System.getProperty( "user.dir" ) ) ) );
    }

    protected File getFile( Object node ) {
        return ( ( FileNode )node ).getFile();
    }

    protected Object[] getChildren( Object node ) {
        return ( ( FileNode )node ).getChildren();
    }

    //
    //  The TreeModel interface
    //

    public int getChildCount( Object node ) {
        return getChildren( node ).length;
    }

    public Object getChild( Object node, int i ) {
        return getChildren( node )[i];
    }

    public boolean isLeaf( Object node ) {
        return !getFile( node ).isDirectory();
    }

    //
    //  The TreeTableModel interface.
    //

    public int getColumnCount() {
        return cNames.length;
    }

    public String getColumnName( int column ) {
        return cNames[column];
    }

    public Class getColumnClass( int column ) {
        return cTypes[column];
    }

    public Object getValueAt( Object node, int column ) {
        File file = getFile( node );
        switch( column ) {
            case 0:
                return file.getName();
            case 1:
                return Long.valueOf( file.length() );
            case 2:
                return new Date( file.lastModified() );
        }
        return null;
    }
}

/**
 * Wraps a File. A folder's entries are listed, sorted by name, on first request and kept; a file,
 * or a folder that cannot be read, has none.
 */
class FileNode {
    File file;
    Object[] children;

    public FileNode( File file ) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String toString() {
        return file.getName();
    }

    protected Object[] getChildren() {
        if( children == null ) {
            File[] files = file.listFiles();
            if( files == null ) {
                files = new File[0];
            }
            Arrays.sort( files );
            children = new FileNode[files.length];
            for( int i = 0; i < files.length; i++ ) {
                children[i] = new FileNode( files[i] );
            }
        }
        return children;
    }
}
