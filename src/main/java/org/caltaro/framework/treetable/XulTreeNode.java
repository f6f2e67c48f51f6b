package org.caltaro.framework.treetable;

import java.util.Vector;

import org.caltaro.framework.XulTreeChildren;
import org.caltaro.framework.XulTreeItem;
import org.caltaro.framework.XulTreeRow;

/**
 * Wraps a XulTreeItem, XulTreeRow or XulTreeChildren for XulTreeModel. Children are built on first
 * request and kept in the children field.
 */
class XulTreeNode {
    String m_nodename = "";
    Object[] children = null;
    Object m_tree_element = null;

    public XulTreeNode( Object tree_element ) {
        m_tree_element = tree_element;

        // Only container items and rows get a name. A row is named after its first value, so it
        // needs at least one value.
        if( tree_element instanceof XulTreeItem ) {
            XulTreeItem treeitem = ( XulTreeItem )tree_element;
            if( treeitem.isContainer() ) {
                m_nodename = treeitem.getItemName();
            }
        } else if( tree_element instanceof XulTreeRow ) {
            //name of row = first column
            m_nodename = ( ( XulTreeRow )tree_element ).getRowValues().
                    elementAt( 0 ).toString();
        } else
            m_nodename = "";
    }

    /**
     * Only rows are leaves, so items and child lists stay expandable even when they turn out to
     * have no children.
     */
    public boolean isLeaf() { //a row is a leaf

        if( m_tree_element instanceof XulTreeRow ) {
            return( true );
        }
        return( false );
    }

    public String toString() {
        return( m_nodename );
    }

    public Object getTreeElement() {
        return m_tree_element;
    }

    /**
     * Creates an array of children XulTreeNode objects to represent the XulTreeItems
     * and XulTreeRows inside a XulTreeItem (or to represent a single Row if
     * that is all a XulTreeItem contains).
     */
    private Object[] getChildren( XulTreeItem treeitem ) {
        // The nested call stores its array in the children field, so its return value need not be
        // kept. An item with an empty rows list leaves children null.
        if( treeitem.getTreeChildren() != null ) {
            //has children in it
            getChildren( treeitem.getTreeChildren() );
        } else if( treeitem.getRows() != null && ( treeitem.getRows().size() != 0 ) ) {
            children = new XulTreeNode[ treeitem.getRows().size() ] ;
            //loop thru rows and make node for each one and add to object array of nodes for this xultreeitem
            for( int i = 0; i < treeitem.getRows().size(); i++ ) {
                children[i] = new XulTreeNode( treeitem.getRows().elementAt( i ) );
            }
        }
        return children;
    }

    /**
     * Creates an array of children XulTreeNode objects to represent the TreeItem
     * children of the XulTreeChildren
     */
    private Object[] getChildren( XulTreeChildren treechildren ) {
        Vector v = treechildren.getItems();
        // A list with exactly one item is flattened: that item's children appear directly and the
        // item gets no node. Three items give three nodes, while one item holding two rows gives
        // two row nodes. A null list gives an empty array.
        if( v == null || ( v.size() != 1 ) ) {
            children = new XulTreeNode[ v == null ? 0 : v.size() ]; //1 node for each XulTreeItem
            //loop thru and add new node
            for( int i = 0; i < children.length; i++ ) {
                children[i] = new XulTreeNode( v.elementAt( i ) );
            }
        } else {
            children = getChildren( ( XulTreeItem )v.elementAt( 0 ) );
        }
        return children;
    }

    /**
     * Get the children for this node. For a XulTreeItem these are the nodes
     * of its tree children or of its rows; for a XulTreeChildren the nodes of
     * its items (or the children of its only item). Otherwise return null.
     *
     * @return an array of XulTreeNode objects that represent the children of this
     *         XulTreeNode, or null if there are no children.
     */
    protected Object[] getChildren() {
        // A built array is reused, so later changes to the wrapped elements are not seen. A null
        // result is not kept and is rebuilt on every call.
        if( children != null ) {
            return children;
        }
        if( m_tree_element instanceof XulTreeItem ) {
            return getChildren( ( XulTreeItem )m_tree_element );
        } else if( m_tree_element instanceof XulTreeChildren ) {
            return getChildren( ( XulTreeChildren )m_tree_element );
        }

        return children;
    }
}
