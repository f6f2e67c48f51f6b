/*
 * Builds a JTreeTable over a FileSystemModel rooted at a temporary folder and shows it in a frame.
 * It then checks the row count, the cell values and that a double click on a folder name opens
 * that folder.
 */
package org.caltaro.framework.treetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.io.File;
import java.io.FileWriter;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;

import org.caltaro.xulrunner.XulRun;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The tree table of TreeTableExample0 over a folder of files.
 */
public class FileSystemModelTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void showsFilesAndOpensAFolderLowInTheTable() throws Exception {
		// The files filea.txt to filek.txt hold the first i % 5 letters of hello, so fileb.txt (i
		// = 1) is 1 byte long.
		for (int i = 0; i < 11; i++) {
			FileWriter writer = new FileWriter(folder.newFile("file" + (char) ('a' + i) + ".txt"));
			writer.write("hello".substring(0, i % 5));
			writer.close();
		}
		folder.newFolder("zeta", "inner");
		String userDir = System.getProperty("user.dir");
		// FileSystemModel reads user.dir in its constructor, so the property points at the folder
		// only while the model is built and is restored in finally.
		System.setProperty("user.dir", folder.getRoot().getPath());
		JTreeTable table;
		try {
			table = new JTreeTable(new FileSystemModel());
		} finally {
			System.setProperty("user.dir", userDir);
		}
		JFrame frame = new JFrame();
		frame.getContentPane().add(new JScrollPane(table));
		frame.pack();
		frame.setVisible(true);
		try {
			JTree tree = (JTree) table.getDefaultRenderer(TreeTableModel.class);
			tree.expandRow(0);
			// Expanding the root shows the root, 11 files and zeta, 13 rows in all. The name sort
			// puts filea.txt at row 1, fileb.txt at row 2 and zeta last at row 12.
			assertEquals(13, table.getRowCount());
			assertEquals("fileb.txt", table.getValueAt(2, 0));
			assertEquals(Long.valueOf(1), table.getValueAt(2, 1));
			assertTrue(table.getValueAt(2, 2) instanceof Date);
			assertEquals("zeta", table.getValueAt(12, 0));
			// a double click on the folder's name, well below the first 100 pixels, opens it
			Rectangle name = tree.getRowBounds(12);
			assertTrue(name.y > 100);
			XulRun.doubleClick(table, name.x + name.width / 2, name.y + name.height / 2);
			// Opening zeta adds its only child, inner, as row 13.
			assertEquals(14, table.getRowCount());
			assertEquals("inner", table.getValueAt(13, 0));
		} finally {
			frame.dispose();
		}
	}
}
