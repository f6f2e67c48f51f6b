/*
 * Adapts a XUL tree into a TreeTableModel: a root XulTreeNode wraps the tree children, structure
 * comes from each node's lazily built child array, and cell values come from row values or item
 * names. Column names are read once from the tree head, so the column count is fixed after
 * construction.
 */
package org.caltaro.framework.treetable;

import java.util.Vector;

import org.caltaro.framework.XulTreeChildren;
import org.caltaro.framework.XulTreeHead;
import org.caltaro.framework.XulTreeItem;
import org.caltaro.framework.XulTreeRow;

// support Tree Model for treeTable component
public class XulTreeModel extends AbstractTreeTableModel
        implements TreeTableModel {

    private Vector cNames;
    public static final Integer ZERO = new Integer( 0 );

    /**
     * Constructor for the treeTable component .
     */
    public XulTreeModel( XulTreeHead treehead,
            XulTreeChildren treechildren ) {
                // The root wraps the children container itself; when that container holds exactly
                // one item, the root's children are that item's children instead.
                super( new XulTreeNode( treechildren ) );

                cNames = treehead.getColumnNames();
    }

    //
    //  Some convenience methods
    //

    protected Object getTreeElement( Object node ) {
        return ( ( XulTreeNode )node ).getTreeElement();
    }

    protected Object[] getChildren( Object node ) {
        return ( ( XulTreeNode )node ).getChildren();
    }

    //
    //  The TreeModel interface
    //

    public int getChildCount( Object node ) {
        Object[] children = getChildren( node );
        // A node with no child array, such as a row, reports 0 instead of failing.
        return( children == null ? 0 : children.length );
    }

    public Object getChild( Object node, int i ) {
        // i must lie in 0 to getChildCount - 1, otherwise the array access throws.
        return getChildren( node )[i];
    }

    public boolean isLeaf( Object node ) {
        return( ( XulTreeNode )node ).isLeaf();
    }

    //
    //  The TreeTableModel interface.
    //

    public int getColumnCount() {
        return cNames.size();
    }

    public String getColumnName( int column ) {
        return cNames.elementAt( column ).toString();

    }

    public Class getColumnClass( int column ) {
        Class aClass = null;

        // Column 0 reports the TreeTableModel type and every other column reports String.
        if( column == 0 ) {
            aClass = TreeTableModel.class;
        } else {
            aClass = String.class;
        }

        return aClass;
    }

    public Object getValueAt( Object node, int column ) {
        Object value = "";

        Object tree_element = getTreeElement( node );

        if( tree_element instanceof XulTreeRow ) {

            XulTreeRow row = ( XulTreeRow )tree_element;
            
            Vector v = row.getRowValues();
            // A row's cell is its value at the same index as the column, so a row with values [a,
            // 12] shows 12 in column 1; a row with fewer values than columns throws here.
            value = v.elementAt( column ).toString();
        } else if( tree_element instanceof XulTreeItem ) {
            // Items carry no row values, so they show only their node name, and only in column 0.
            if( column == 0 )
                value = node.toString();
            else
                value = "";
        } else {
            value = "";
        }
        return value;
    }

}
