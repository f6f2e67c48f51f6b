package org.caltaro.framework.treetable;

import java.util.Vector;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * The parts of TreeModel and TreeTableModel common to XulTreeModel and FileSystemModel: the root,
 * the index of a child, the listeners, and editing. Subclasses give the children and the columns.
 */
public abstract class AbstractTreeTableModel implements TreeTableModel {

    protected Object root;
    protected Vector listeners = new Vector();

    public AbstractTreeTableModel( Object root ) {
        this.root = root;
    }

    //
    //  The TreeModel interface
    //

    public Object getRoot() {
        return root;
    }

    public int getIndexOfChild( Object parent, Object child ) {
        for( int i = 0; i < getChildCount( parent ); i++ ) {
            if( getChild( parent, i ).equals( child ) ) {
                return i;
            }
        }
        return -1;
    }

    public void valueForPathChanged( TreePath path, Object newValue ) {
    }

    public void addTreeModelListener( TreeModelListener l ) {
        listeners.add( l );
    }

    public void removeTreeModelListener( TreeModelListener l ) {
        listeners.remove( l );
    }

    //
    //  The TreeTableModel interface.
    //

    /**
     * Only the tree column is editable: its editor is the tree itself, so a click there reaches
     * the tree, for example to open a node.
     */
    public boolean isCellEditable( Object node, int column ) {
        return getColumnClass( column ) == TreeTableModel.class;
    }

    public void setValueAt( Object aValue, Object node, int column ) {
    }
}
