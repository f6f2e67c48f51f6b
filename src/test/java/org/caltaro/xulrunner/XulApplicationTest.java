/*
 * Starts XUL documents through XulRun and checks the Swing peers the runner builds. It covers the
 * window's title, size and place, packing and painting, and the refusal of a non-window root. It
 * also covers box layouts and titles, widget attributes, tabs, the tree table and the menu bar.
 * Peers are looked up by XUL id with peer, and closeWindow restores standard output and disposes
 * the window after each test, whether or not it passed.
 */
package org.caltaro.xulrunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.caltaro.xulrunner.XulRun.peer;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.OverlayLayout;
import javax.swing.border.TitledBorder;

import org.caltaro.framework.XulButton;
import org.caltaro.framework.XulFormatException;
import org.caltaro.framework.XulMenuBar;
import org.caltaro.framework.XulProgressMeter;
import org.caltaro.framework.XulTabs;
import org.caltaro.framework.XulTree;
import org.caltaro.framework.treetable.JTreeTable;
import org.caltaro.framework.treetable.TreeTableModel;
import org.junit.After;
import org.junit.Test;

/**
 * The runner on XUL documents: the window, boxes, widgets, tabs, the tree and the menu bar.
 */
public class XulApplicationTest {

	/**
	 * This is set only when XulRun.start returns, so it stays null if start throws, and
	 * closeWindow then skips the dispose.
	 */
	XulApplication app;

	@After
	public void closeWindow() {
		XulRun.restoreOut();
		if (app != null) {
			app.window.dispose();
		}
	}

	@Test
	public void windowTakesItsTitleSizeAndPlace() throws Exception {
		app = XulRun.start("<window title='Hello' width='320' height='240' x='30' y='40'>"
			+ "<box id='a'/><box id='b'/></window>");
		assertEquals("Hello", app.window.getTitle());
		// width and height give the frame a size of 320 x 240, and x and y give its location (30,
		// 40).
		assertEquals(new java.awt.Dimension(320, 240), app.window.getSize());
		assertEquals(new java.awt.Point(30, 40), app.window.getLocation());
		// without align the top-level children stack, so both show
		assertTrue(((JPanel) peer(app, "a")).isShowing());
		assertTrue(((JPanel) peer(app, "b")).isShowing());
		assertTrue(app.window.getContentPane().getLayout() instanceof BoxLayout);
	}

	@Test
	public void windowWithoutSizeIsPackedAndPainted() throws Exception {
		app = XulRun.start("<window><hbox><button label='First'/><button label='Second'/></hbox></window>");
		java.awt.Rectangle bounds = app.window.getBounds();
		// With no width or height the window is packed, so its size comes from the two buttons and
		// is above zero.
		assertTrue(bounds.width > 0 && bounds.height > 0);
		// the capture holds the buttons, not only the frame's background
		java.util.HashSet colours = new java.util.HashSet();
		// Screen captures are retried every 50 ms, at most 40 times (about 2 s), until more than
		// one colour appears, because painting can finish after start returns.
		for (int i = 0; i < 40 && colours.size() < 2; i++) {
			Thread.sleep(50);
			java.awt.image.BufferedImage shot = new java.awt.Robot().createScreenCapture(bounds);
			colours.clear();
			for (int x = 0; x < shot.getWidth(); x++) {
				for (int y = 0; y < shot.getHeight(); y++) {
					colours.add(Integer.valueOf(shot.getRGB(x, y)));
				}
			}
		}
		assertTrue("painted", colours.size() > 1);
	}

	@Test
	public void rootMustBeAWindow() throws Exception {
		try {
			// Building the application from a document whose root is box must throw
			// XulFormatException, so app stays null here.
			new XulApplication(XulRun.parse("<box/>"));
			fail("a box root is refused");
		} catch (XulFormatException e) {
			assertTrue(e.getMessage().startsWith("Root element must be a window"));
		}
	}

	@Test
	public void boxesNestAndLayOut() throws Exception {
		app = XulRun.start("<window align='horizontal'>\n"
			+ "<box id='box' orient='horizontal' style='background-color: red'>\n"
			+ "  <vbox id='vbox'><hbox id='hbox'><text value='deep'/></hbox></vbox>\n"
			+ "  <titledbox id='titled' label='Titled'><text value='t'/></titledbox>\n"
			+ "  <titledbox id='firstlabel'><label value='From label'/><text value='t'/></titledbox>\n"
			+ "  <groupbox id='group'><title label='Group'/><text value='g'/></groupbox>\n"
			+ "  <groupbox id='texttitle'><title><text value='Text title'/></title></groupbox>\n"
			+ "  <groupbox id='frame'><text value='f'/></groupbox>\n"
			+ "  <stack id='stack'><text value='over'/><text value='under'/></stack>\n"
			+ "  <grid id='grid'><columns><column/><column/></columns>\n"
			+ "    <rows><row><text value='1'/><text value='2'/></row><row><text value='3'/><text value='4'/></row></rows></grid>\n"
			+ "  <bulletinboard id='board'><image id='img' src='examples/red.png'/></bulletinboard>\n"
			+ "</box>\n"
			+ "<toolbox id='toolbox'><toolbar id='row'><button label='a'/><button label='b'/></toolbar>\n"
			+ "  <toolbar id='column' orient='vertical'><button label='c'/><button label='d'/></toolbar></toolbox>\n"
			+ "</window>");
		// orient='horizontal' gives an X_AXIS BoxLayout, while vbox and hbox set the axis by their
		// tag alone.
		assertEquals(BoxLayout.X_AXIS, ((BoxLayout) ((JPanel) peer(app, "box")).getLayout()).getAxis());
		// The inline style background-color: red gives Color.RED.
		assertEquals(Color.RED, ((JPanel) peer(app, "box")).getBackground());
		assertEquals(BoxLayout.Y_AXIS, ((BoxLayout) ((JPanel) peer(app, "vbox")).getLayout()).getAxis());
		assertEquals(BoxLayout.X_AXIS, ((BoxLayout) ((JPanel) peer(app, "hbox")).getLayout()).getAxis());
		assertEquals("deep", ((JLabel) ((JPanel) peer(app, "hbox")).getComponent(0)).getText());
		assertEquals("Titled", ((TitledBorder) ((JPanel) peer(app, "titled")).getBorder()).getTitle());
		// A titledbox without a label attribute takes its title from its first label child.
		assertEquals("From label", ((TitledBorder) ((JPanel) peer(app, "firstlabel")).getBorder()).getTitle());
		// A groupbox takes its title from its title child, either from its label attribute or from
		// a text element inside it.
		assertEquals("Group", ((TitledBorder) ((JPanel) peer(app, "group")).getBorder()).getTitle());
		// a box without align or orient stacks its children
		assertEquals(BoxLayout.Y_AXIS, ((BoxLayout) ((JPanel) peer(app, "group")).getLayout()).getAxis());
		assertEquals("Text title", ((TitledBorder) ((JPanel) peer(app, "texttitle")).getBorder()).getTitle());
		// A groupbox with no title still gets a border.
		assertNotNull(((JPanel) peer(app, "frame")).getBorder());
		// stack overlays its children with an OverlayLayout instead of placing them side by side.
		assertTrue(((JPanel) peer(app, "stack")).getLayout() instanceof OverlayLayout);
		GridLayout grid = (GridLayout) ((JPanel) peer(app, "grid")).getLayout();
		// Two row elements give two grid rows, and all four cells are added straight to the grid
		// panel.
		assertEquals(2, grid.getRows());
		assertEquals(4, ((JPanel) peer(app, "grid")).getComponentCount());
		JPanel board = (JPanel) peer(app, "board");
		// bulletinboard has no layout manager, so its children are placed by coordinates, and the
		// image label is sized to its 24 x 24 picture.
		assertNull(board.getLayout());
		assertEquals(new java.awt.Dimension(24, 24), ((JLabel) peer(app, "img")).getSize());
		JPanel row = (JPanel) peer(app, "row");
		JPanel column = (JPanel) peer(app, "column");
		assertEquals(BoxLayout.X_AXIS, ((BoxLayout) row.getLayout()).getAxis());
		// A toolbar runs horizontally unless orient='vertical' is given.
		assertEquals(BoxLayout.Y_AXIS, ((BoxLayout) column.getLayout()).getAxis());
		// The toolbox panel holds exactly its two toolbars.
		assertEquals(2, ((JPanel) peer(app, "toolbox")).getComponentCount());
	}

	@Test
	public void widgetsShowTheirAttributes() throws Exception {
		app = XulRun.start("<window>\n<vbox>\n"
			+ "  <button id='button' label='Press' src='examples/red.png'/>\n"
			+ "  <button id='drive' label='Drive' src='C:\\red.png'/>\n"
			+ "  <checkbox id='check' label='Check' checked='true' disabled='true'/>\n"
			+ "  <radiogroup id='radios' orient='horizontal'><radio label='One'/><radio label='Two' checked='true'/></radiogroup>\n"
			+ "  <text id='text' value='A text'/>\n"
			+ "  <label id='label'>Label text</label>\n"
			+ "  <textfield id='field' value='one line'/>\n"
			+ "  <textbox id='area' value='two lines' multiline='true'/>\n"
			+ "  <image id='image' src='examples/blue.png'/>\n"
			+ "  <progressmeter id='progress' value='40%'/>\n"
			+ "  <html:b id='html'>bold</html:b>\n"
			+ "  <iframe id='frame' src='examples/page.html'/>\n"
			+ "</vbox>\n</window>");
		XulButton button = (XulButton) peer(app, "button");
		assertEquals("Press", button.getText());
		// The src image becomes the button's icon, 24 pixels wide.
		assertEquals(24, button.getIcon().getIconWidth());
		// a drive path is a file path, not a URL
		assertNotNull(((XulButton) peer(app, "drive")).getIcon());
		JCheckBox check = (JCheckBox) peer(app, "check");
		// checked and disabled map to selected and not enabled.
		assertTrue(check.isSelected());
		assertFalse(check.isEnabled());
		JPanel radios = (JPanel) peer(app, "radios");
		assertEquals(BoxLayout.X_AXIS, ((BoxLayout) radios.getLayout()).getAxis());
		JRadioButton one = (JRadioButton) radios.getComponent(0);
		JRadioButton two = (JRadioButton) radios.getComponent(1);
		assertTrue(two.isSelected());
		one.doClick();
		// Radios of one radiogroup share a button group, so clicking One clears Two, which started
		// checked.
		assertFalse("one group", two.isSelected());
		assertEquals("A text", ((JLabel) peer(app, "text")).getText());
		// label here takes its text from the element's content.
		assertEquals("Label text", ((JLabel) peer(app, "label")).getText());
		assertEquals("one line", ((JTextField) peer(app, "field")).getText());
		// textfield becomes a JTextField, and textbox with multiline='true' becomes a JTextArea.
		assertEquals("two lines", ((JTextArea) peer(app, "area")).getText());
		assertEquals(24, ((JLabel) peer(app, "image")).getIcon().getIconHeight());
		// The value 40% is read as 40.
		assertEquals(40, ((XulProgressMeter) peer(app, "progress")).getValue());
		// An html:b element is shown as a JLabel whose text is the element rewritten as HTML, with
		// its id kept as an attribute.
		assertEquals("<html><b id=\"html\">bold</b></html>", ((JLabel) peer(app, "html")).getText());
		JEditorPane frame = (JEditorPane) peer(app, "frame");
		// iframe loads its src into a JEditorPane that cannot be edited.
		assertFalse(frame.isEditable());
		assertTrue(frame.getPage().toString().endsWith("examples/page.html"));
	}

	@Test
	public void eachTabGetsItsPanel() throws Exception {
		app = XulRun.start("<window>\n<tabbox>\n"
			+ "  <tabs id='tabs'>\n    <tab label='One'/>\n    <tab label='Two'/>\n    <tab label='Three'/>\n  </tabs>\n"
			+ "  <tabpanels>\n    <tabpanel><text value='first'/></tabpanel>\n"
			+ "    <tabpanel><button id='second' label='second'/></tabpanel>\n"
			+ "    <tabpanel><text value='third'/></tabpanel>\n  </tabpanels>\n"
			+ "</tabbox>\n</window>");
		XulTabs tabs = (XulTabs) peer(app, "tabs");
		// Each tab becomes one tab of the XulTabs pane, titled by its label.
		assertEquals(3, tabs.getTabCount());
		assertEquals("Three", tabs.getTitleAt(2));
		// The tabpanel at the same index as a tab becomes that tab's component, so the button from
		// the second panel sits in tab 1.
		assertEquals(tabs.getComponentAt(1), ((XulButton) peer(app, "second")).getParent());
	}

	@Test
	public void treeShowsItsColumnsAndOpensContainers() throws Exception {
		app = XulRun.start("<window>\n<tree id='tree'>\n"
			+ "  <treehead><treerow><treecell value='Name'/><treecell value='Size'/><treecell value='Kind'/></treerow></treehead>\n"
			+ "  <treechildren>\n"
			+ "    <treeitem container='true'>\n"
			+ "      <treerow><treecell value='Folder'/><treecell value=''/><treecell value='dir'/></treerow>\n"
			+ "      <treechildren>\n"
			+ "        <treeitem><treerow><treecell value='a.txt'/><treecell value='12'/><treecell value='file'/></treerow></treeitem>\n"
			+ "        <treeitem><treerow><treecell value='b.txt'/><treecell value='7'/><treecell value='file'/></treerow></treeitem>\n"
			+ "      </treechildren>\n"
			+ "    </treeitem>\n"
			+ "    <treeitem><treerow><treecell value='c.txt'/><treecell value='3'/><treecell value='file'/></treerow></treeitem>\n"
			+ "  </treechildren>\n</tree>\n</window>");
		// XulTree is a scroll pane, and its viewport shows the JTreeTable.
		JTreeTable table = (JTreeTable) ((XulTree) peer(app, "tree")).getViewport().getView();
		assertEquals(3, table.getColumnCount());
		// The treehead row gives the column names, one per treecell.
		assertEquals("Kind", table.getColumnName(2));
		// the root and its two items; a double click on the container opens it
		assertEquals(3, table.getRowCount());
		assertEquals("Folder", table.getValueAt(1, 0));
		JTree tree = (JTree) table.getDefaultRenderer(TreeTableModel.class);
		java.awt.Rectangle name = tree.getRowBounds(1);
		// The click goes to the centre of Folder's row in the tree renderer, which lines up with
		// the table row. Opening the container adds its two items, making 5 rows.
		XulRun.doubleClick(table, name.x + name.width / 2, name.y + name.height / 2);
		assertEquals(5, table.getRowCount());
		tree.expandRow(2);
		assertEquals("a.txt", table.getValueAt(3, 0));
		// Cells hold the treecell value strings, so the size is "12", not a number.
		assertEquals("12", table.getValueAt(3, 1));
	}

	@Test
	public void menubarIsTheWindowsAndRunsOncommand() throws Exception {
		app = XulRun.start("<window>\n<menubar>\n<menu label='File' accesskey='F'><menupopup>\n"
			+ "  <menuitem id='hello' label='Hello' oncommand=\"document.write('menu ran')\"/>\n"
			+ "  <menuseparator/>\n"
			+ "  <menu label='More'><menupopup><menuitem id='nested' label='Nested' type='checkbox'/></menupopup></menu>\n"
			+ "</menupopup></menu>\n</menubar>\n<box/>\n</window>");
		XulMenuBar bar = (XulMenuBar) app.window.getJMenuBar();
		assertEquals("File", bar.getMenu(0).getText());
		assertEquals('F', bar.getMenu(0).getMnemonic());
		// getItemCount counts the separator too, so Hello, the separator and More make 3.
		assertEquals(3, bar.getMenu(0).getItemCount());
		// Items inside a nested menu can be looked up by id as well.
		assertNotNull(peer(app, "nested"));
		// Output is captured only now, just before the click whose oncommand writes menu ran.
		XulRun.captureOut();
		((JMenuItem) peer(app, "hello")).doClick();
		assertTrue(XulRun.waitForOut("menu ran").contains("menu ran"));
	}
}
