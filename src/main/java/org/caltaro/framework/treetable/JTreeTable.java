package org.caltaro.framework.treetable;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;

/**
 * Table whose tree column is painted and edited by a single shared JTree.
 */
public class JTreeTable extends JTable {

	protected TreeTableCellRenderer tree;
	public JTreeTable(TreeTableModel treeTableModel) {

		tree = new TreeTableCellRenderer(this, treeTableModel);

		// The tree must exist first, because the adapter is built around it.
		super.setModel(new TreeTableModelAdapter(treeTableModel, tree));

		// share the table's list selection model with the tree
		tree.setSelectionModel(new DefaultTreeSelectionModel() {
			{ setSelectionModel(listSelectionModel); }
		});

		// Equal row heights keep each tree row aligned with its table row when paint shifts the
		// tree.
		tree.setRowHeight(getRowHeight());
		System.out.println(getRowHeight());
		setDefaultRenderer(TreeTableModel.class, tree);
		setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor());

		setShowGrid(false);
		setIntercellSpacing(new Dimension(0, 0));
	}

	public int getEditingRow() {
		// Reports -1 while the tree column is being edited, so the table does not treat that cell
		// as holding an editor.
		return (getColumnClass(editingColumn) == TreeTableModel.class) ? -1 : editingRow;
	}

	public static class TreeTableCellRenderer extends JTree implements TableCellRenderer {
		protected int visibleRow;
		private final JTreeTable treeTable;

		public TreeTableCellRenderer(JTreeTable tt, TreeModel model) {
			super(model);
			this.treeTable = tt;
		}

		public void setBounds(int x, int y, int w, int h) {
			// Y is pinned to 0 and the height is the table's, so the tree spans every row: paint
			// shifts the drawing to show the right row, and a click on any row, as editor, lands
			// inside the tree.
			super.setBounds(x, 0,  w, treeTable.getHeight());
		}

		public void paint(Graphics g) {
			// With visibleRow 3 and row height 16, the tree is drawn 48 pixels up so row 3 lands
			// in this cell.
			g.translate(0, -visibleRow * getRowHeight());
			super.paint(g);
		}

		public Component getTableCellRendererComponent(JTable table,
													   Object value,
													   boolean isSelected,
													   boolean hasFocus,
													   int row, int column) {
			if (isSelected)
				setBackground(table.getSelectionBackground());
			else
				setBackground(table.getBackground());
			// Recorded for the paint that follows; every cell gets the same component.
			visibleRow = row;
			return this;
		}
	}

	public class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor {

		public Component getTableCellEditorComponent(JTable table,
													 Object value,
													 boolean isSelected,
													 int r, int c) {
			// Returning the same tree lets clicks in the tree column reach it, for example to
			// expand nodes.
			return tree;
		}

		public Object getCellEditorValue() {
			// The tree edits no value of its own.
			return null;
		}
	}
}
