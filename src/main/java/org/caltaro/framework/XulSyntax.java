/*
 * Holds the XUL tag and attribute names as string constants. The parsing classes compare DOM node
 * names against these and pass them to getAttributeNode when they build Swing peers. Constants are
 * grouped by element: ELEMENT_* names a tag, <ELEMENT>_ATTR_* names an attribute of that tag, and
 * *_ATTR_*_<VALUE> names an accepted value of that attribute. Many constants in different groups
 * hold the same string, such as "id" or "class", so they are interchangeable at lookup. The shown
 * callers match with String.equals, so each value must match the document's case exactly.
 */
package org.caltaro.framework;

/**
 * Defines various elements and attributes used in XUL.
 */
public class XulSyntax {

  //-------------------------------------------------------------
  //  Window element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_WINDOW = "window";
  /**
   * Same string as ELEMENT_TITLE, so whether "title" acts as a tag or an attribute depends only on
   * whether a caller tests it against a node name or passes it to getAttributeNode.
   */
  public static final String WINDOW_ATTR_TITLE = "title";
  public static final String WINDOW_ATTR_TITLEMODIFIED = "titlemodified";
  public static final String WINDOW_ATTR_TITLEMENUSEPARATOR = "titlemenuseparator";
  /**
   * The "id" string recurs under most element groups and as the common ATTR_ID, so any of them
   * finds the same attribute on any element.
   */
  public static final String WINDOW_ATTR_ID = "id";
  /**
   * Names the namespace declaration attribute on the root window element.
   */
  public static final String WINDOW_ATTR_XMLNS = "xmlns";
  /**
   * Handler attributes hold script text as plain attribute strings, and nothing here interprets
   * them.
   */
  public static final String WINDOW_ATTR_ONLOAD = "onload";
  public static final String WINDOW_ATTR_ONUNLOAD = "onunload";
  public static final String WINDOW_ATTR_WINDOWTYPE = "windowtype";
  public static final String WINDOW_ATTR_ALIGN = "align";
  /**
   * Accepted values for WINDOW_ATTR_ALIGN. The same "vertical"/"horizontal" pair recurs for box,
   * tabs, radiogroup, toolbox and toolbar, and as ALIGN_VERTICAL/ALIGN_HORIZONTAL.
   */
  public static final String WINDOW_ATTR_ALIGN_VERTICAL = "vertical";
  public static final String WINDOW_ATTR_ALIGN_HORIZONTAL = "horizontal";
  /**
   * Geometry attributes come out of the DOM as strings, so whoever reads width, height, x or y
   * must parse the number and handle a missing or non-numeric value.
   */
  public static final String WINDOW_ATTR_WIDTH = "width";
  public static final String WINDOW_ATTR_HEIGHT = "height";
  public static final String WINDOW_ATTR_X = "x";
  public static final String WINDOW_ATTR_Y = "y";
  /**
   * Attribute naming which other attributes a window keeps, given as one string value.
   */
  public static final String WINDOW_ATTR_PERSIST = "persist";
  public static final String WINDOW_ATTR_ONDRAGGESTURE = "ondraggesture";

  //-------------------------------------------------------------
  //  Menubar element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_MENUBAR = "menubar";
  /**
   * The "chromeclass" string is also TOOLBAR_ATTR_CHROMECLASS.
   */
  public static final String MENUBAR_ATTR_CHROMECLASS = "chromeclass";
  public static final String MENUBAR_ATTR_CLASS = "class";
  public static final String MENUBAR_ATTR_ID = "id";
  /**
   * The "flex" string is shared with the menu, box, tabs, tabpanels and textfield groups and with
   * ATTR_FLEX.
   */
  public static final String MENUBAR_ATTR_FLEX = "flex";
  public static final String MENUBAR_ATTR_ALIGN = "align";
  public static final String MENUBAR_ATTR_ORIENT = "orient";
  public static final String MENUBAR_ATTR_AUTOSTRETCH = "autostretch";

  //-------------------------------------------------------------
  //  Menu element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_MENU = "menu";
  /**
   * Menu attributes mirror the menuitem ones below. Only orient and autostretch are menu-specific
   * here, and they are shared with menubar.
   */
  public static final String MENU_ATTR_LABEL ="label";
  public static final String MENU_ATTR_FLEX ="flex";
  public static final String MENU_ATTR_KEY ="key";
  public static final String MENU_ATTR_DISABLED ="disabled";
  public static final String MENU_ATTR_ID ="id";
  public static final String MENU_ATTR_CLASS ="class";
  /**
   * Holds the access key character for the menu as an attribute string.
   */
  public static final String MENU_ATTR_ACCESSKEY ="accesskey";
  public static final String MENU_ATTR_ACCELTEXT ="acceltext";
  public static final String MENU_ATTR_CROP ="crop";
  public static final String MENU_ATTR_ORIENT = "orient";
  public static final String MENU_ATTR_AUTOSTRETCH = "autostretch";
  /**
   * The "oncommand" string is the same across every group that declares it, so one lookup finds
   * the handler on any element.
   */
  public static final String MENU_ATTR_ONCOMMAND ="oncommand";


  //-------------------------------------------------------------
  //  Menupopup element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_MENUPOPUP = "menupopup";


  //-------------------------------------------------------------
  //  Menuitem element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_MENUITEM = "menuitem";
  /**
   * Selects the menuitem variant. Its values follow as the _RADIO and _CHECKBOX constants, and a
   * missing attribute means neither.
   */
  public static final String MENUITEM_ATTR_TYPE = "type";
  /**
   * The "radio" string is also ELEMENT_RADIOBUTTON. It is a type value only when read from the
   * type attribute, and a tag when compared with a node name.
   */
  public static final String MENUITEM_ATTR_TYPE_RADIO = "radio";
  public static final String MENUITEM_ATTR_TYPE_CHECKBOX = "checkbox";
  public static final String MENUITEM_ATTR_LABEL ="label";
  public static final String MENUITEM_ATTR_KEY ="key";
  public static final String MENUITEM_ATTR_DISABLED ="disabled";
  /**
   * Literal "true"/"false" values. A caller comparing with equals treats "TRUE" as neither, unlike
   * XulTab.isSelected, which compares with equalsIgnoreCase.
   */
  public static final String MENUITEM_ATTR_DISABLED_TRUE ="true";
  public static final String MENUITEM_ATTR_DISABLED_FALSE ="false";
  public static final String MENUITEM_ATTR_ID ="id";
  public static final String MENUITEM_ATTR_CLASS ="class";
  public static final String MENUITEM_ATTR_ACCESSKEY ="accesskey";
  public static final String MENUITEM_ATTR_ACCELTEXT ="acceltext";
  public static final String MENUITEM_ATTR_ONCOMMAND ="oncommand";
  /**
   * Names another element whose attributes this menuitem follows, by that element's id.
   */
  public static final String MENUITEM_ATTR_OBSERVES ="observes";
  public static final String MENUITEM_ATTR_CHECKED ="checked";
  /**
   * "data" and "name" are free-form strings attached to the item for whatever code reads them.
   */
  public static final String MENUITEM_ATTR_DATA ="data";
  public static final String MENUITEM_ATTR_NAME ="name";


  //-------------------------------------------------------------
  //  Menuseparator element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_MENUSEPARATOR = "menuseparator";


  //-------------------------------------------------------------
  //  Box element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_BOX = "box";
  /**
   * Box accepts both align and orient, each taking "vertical" or "horizontal", so a reader must
   * decide which one wins if both are present.
   */
  public static final String BOX_ATTR_ALIGN = "align";
  public static final String BOX_ATTR_ALIGN_VERTICAL = "vertical";
  public static final String BOX_ATTR_ALIGN_HORIZONTAL = "horizontal";
  /**
   * The style string is passed through as written, with no parsing here.
   */
  public static final String BOX_ATTR_STYLE = "style";
  /**
   * Names the vertical alignment attribute. No value constants are declared for it.
   */
  public static final String BOX_ATTR_VALIGN = "valign";
  public static final String BOX_ATTR_CLASS = "class";
  public static final String BOX_ATTR_ID = "id";
  public static final String BOX_ATTR_FLEX = "flex";
  public static final String BOX_ATTR_WIDTH = "width";
  public static final String BOX_ATTR_HEIGHT = "height";
  public static final String BOX_ATTR_AUTOSTRETCH = "autostretch";
  /**
   * The orient values are separate constants from the align values but hold the same strings.
   */
  public static final String BOX_ATTR_ORIENT = "orient";
  public static final String BOX_ATTR_ORIENT_VERTICAL = "vertical";
  public static final String BOX_ATTR_ORIENT_HORIZONTAL = "horizontal";
  /**
   * A box is one of the two panel tags XulTabs accepts beside a <tab>, together with
   * ELEMENT_TABPANEL.
   */
  public static final String BOX_ATTR_ONCOMMAND = "oncommand";


  //-------------------------------------------------------------
  //  Title element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_TITLE = "title";
  

  //-------------------------------------------------------------
  //  Groupbox element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_GROUPBOX = "groupbox";


  //-------------------------------------------------------------
  //  Titledbox element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_TITLEDBOX = "titledbox";
  /**
   * The titled box takes its caption from this "label" attribute, the same string as every other
   * label constant.
   */
  public static final String TITLEDBOX_ATTR_LABEL ="label";


  //-------------------------------------------------------------
  //  Vbox element and attributes
  //   -- very similar to <box> except it doesn't include
  //      align and orient attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_VBOX = "vbox";


  //-------------------------------------------------------------
  //  Hbox element and attributes
  //   -- very similar to <box> except it doesn't include
  //      align and orient attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_HBOX = "hbox";


  //-------------------------------------------------------------
  //  Button element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_BUTTON = "button";
  /**
   * Button attributes. "label", "class", "id", "disabled", "crop" and "src" coincide with the
   * checkbox and radio strings.
   */
  public static final String BUTTON_ATTR_LABEL ="label";
  public static final String BUTTON_ATTR_CLASS ="class";
  public static final String BUTTON_ATTR_ONCLICK ="onclick";
  public static final String BUTTON_ATTR_ONCOMMAND ="oncommand";
  public static final String BUTTON_ATTR_ID ="id";
  /**
   * Names the tooltip element or text for the button; how it is resolved is left to the reader.
   */
  public static final String BUTTON_ATTR_TOOLTIP ="tooltip";
  /**
   * Marks the button as the default; the value is read as a string.
   */
  public static final String BUTTON_ATTR_DEFAULT ="default";
  public static final String BUTTON_ATTR_DISABLED ="disabled";
  /**
   * Names the toggled state of the button, read as a string.
   */
  public static final String BUTTON_ATTR_TOGGLED ="toggled";
  public static final String BUTTON_ATTR_SRC ="src";
  public static final String BUTTON_ATTR_CROP ="crop";
  

  //-------------------------------------------------------------
  //  Checkbox element and attributes
  //   -- very similar to <button> except it doesn't include
  //      tooltip and default attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_CHECKBOX = "checkbox";
  /**
   * The checkbox group adds access key, image alignment and explicit true/false value constants
   * for disabled and checked.
   */
  public static final String CHECKBOX_ATTR_LABEL ="label";
  public static final String CHECKBOX_ATTR_ACCESSKEY ="accesskey";
  public static final String CHECKBOX_ATTR_DISABLED ="disabled";
  public static final String CHECKBOX_ATTR_DISABLED_TRUE ="true";
  public static final String CHECKBOX_ATTR_DISABLED_FALSE ="false";
  public static final String CHECKBOX_ATTR_ONCOMMAND ="oncommand";
  public static final String CHECKBOX_ATTR_ID ="id";
  public static final String CHECKBOX_ATTR_CLASS ="class";
  public static final String CHECKBOX_ATTR_CHECKED ="checked";
  /**
   * Checked values are the same literal strings as the disabled values, so equals comparisons with
   * these are case-sensitive.
   */
  public static final String CHECKBOX_ATTR_CHECKED_TRUE ="true";
  public static final String CHECKBOX_ATTR_CHECKED_FALSE ="false";
  public static final String CHECKBOX_ATTR_CROP ="crop";
  public static final String CHECKBOX_ATTR_IMGALIGN ="imgalign";
  public static final String CHECKBOX_ATTR_SRC ="src";

  //-------------------------------------------------------------
  //  Radiogroup element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_RADIOGROUP = "radiogroup";
  /**
   * Radiogroup holds the radio children and lays them out by orient, using the usual
   * "vertical"/"horizontal" values.
   */
  public static final String RADIOGROUP_ATTR_ID ="id";
  public static final String RADIOGROUP_ATTR_ORIENT ="orient";
  public static final String RADIOGROUP_ATTR_ORIENT_VERTICAL = "vertical";
  public static final String RADIOGROUP_ATTR_ORIENT_HORIZONTAL = "horizontal";

  //-------------------------------------------------------------
  //  Radiobutton element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_RADIOBUTTON = "radio";
  /**
   * Radio attributes repeat the checkbox set string for string.
   */
  public static final String RADIOBUTTON_ATTR_LABEL ="label";
  public static final String RADIOBUTTON_ATTR_ACCESSKEY ="accesskey";
  public static final String RADIOBUTTON_ATTR_DISABLED ="disabled";
  public static final String RADIOBUTTON_ATTR_DISABLED_TRUE ="true";
  public static final String RADIOBUTTON_ATTR_DISABLED_FALSE ="false";
  public static final String RADIOBUTTON_ATTR_ONCOMMAND ="oncommand";
  public static final String RADIOBUTTON_ATTR_ID ="id";
  public static final String RADIOBUTTON_ATTR_CLASS ="class";
  public static final String RADIOBUTTON_ATTR_CHECKED ="checked";
  public static final String RADIOBUTTON_ATTR_CHECKED_TRUE ="true";
  public static final String RADIOBUTTON_ATTR_CHECKED_FALSE ="false";
  public static final String RADIOBUTTON_ATTR_CROP ="crop";
  public static final String RADIOBUTTON_ATTR_IMGALIGN ="imgalign";
  public static final String RADIOBUTTON_ATTR_SRC ="src";

  //-------------------------------------------------------------
  //  Label element
  //-------------------------------------------------------------
  public static final String ELEMENT_LABEL = "label";


  //-------------------------------------------------------------
  //  Text element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_TEXT = "text";
  /**
   * XulText reads this attribute and, when it is present, sets it as the JLabel text. Without it,
   * the label stays empty.
   */
  public static final String TEXT_ATTR_VALUE ="value";
  public static final String TEXT_ATTR_ID ="id";
  public static final String TEXT_ATTR_CLASS ="class";
  /**
   * Names the id of the element this text labels.
   */
  public static final String TEXT_ATTR_FOR ="for";


  //-------------------------------------------------------------
  //  Tabbox element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_TABBOX = "tabbox";


  //-------------------------------------------------------------
  //  Tabs element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_TABS = "tabs";
  /**
   * XulTabs reads this attribute: "horizontal" places the tabs on top, "vertical" on the left, and
   * any other value leaves the default placement.
   */
  public static final String TABS_ATTR_ALIGN = "align";
  public static final String TABS_ATTR_ALIGN_VERTICAL = "vertical";
  public static final String TABS_ATTR_ALIGN_HORIZONTAL = "horizontal";
  /**
   * XulTabs looks these up, but it stores none of them.
   */
  public static final String TABS_ATTR_CLASS = "class";
  public static final String TABS_ATTR_FLEX = "flex";
  public static final String TABS_ATTR_ID = "id";
  public static final String TABS_ATTR_ORIENT = "orient";
  public static final String TABS_ATTR_AUTOSTRETCH = "autostretch";
  public static final String TABS_ATTR_ONCOMMAND = "oncommand";


  //-------------------------------------------------------------
  //  Tab element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_TAB = "tab";
  /**
   * XulTab stores this attribute, and XulTabs uses it as the tab title through getValue().
   */
  public static final String TAB_ATTR_LABEL = "label";
  public static final String TAB_ATTR_STYLE = "style";
  /**
   * XulTab.isSelected is true only when this value equals "TRUE" ignoring case. A missing
   * attribute means not selected.
   */
  public static final String TAB_ATTR_SELECTED = "selected";
  /**
   * XulTab looks these up, but it keeps none of them.
   */
  public static final String TAB_ATTR_ORIENT = "orient";
  public static final String TAB_ATTR_AUTOSTRETCH = "autostretch";
  public static final String TAB_ATTR_ONCOMMAND = "oncommand";
  

  //-------------------------------------------------------------
  //  Tabpanel element and attributes
  //   -- similar to <box>
  //-------------------------------------------------------------
  public static final String ELEMENT_TABPANEL = "tabpanel";


  //-------------------------------------------------------------
  //  Tabpanels element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_TABPANELS = "tabpanels";
  /**
   * The tabpanels attributes follow the same strings as tabs, minus the align value constants.
   */
  public static final String TABPANELS_ATTR_ALIGN = "align";
  public static final String TABPANELS_ATTR_CLASS = "class";
  public static final String TABPANELS_ATTR_FLEX = "flex";
  public static final String TABPANELS_ATTR_ID = "id";
  public static final String TABPANELS_ATTR_ORIENT = "orient";
  public static final String TABPANELS_ATTR_AUTOSTRETCH = "autostretch";
  public static final String TABPANELS_ATTR_ONCOMMAND = "oncommand";

  //-------------------------------------------------------------
  //  Grid element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_GRID = "grid";
  /**
   * The grid's child tags are grouped here with grid itself: rows and columns hold row and column
   * elements.
   */
  public static final String ELEMENT_ROWS = "rows";
  public static final String ELEMENT_COLUMNS = "columns";
  public static final String ELEMENT_ROW = "row";
  public static final String ELEMENT_COLUMN = "column";
  

  //-------------------------------------------------------------
  //  Toolbox element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_TOOLBOX = "toolbox";
  /**
   * The toolbar tag is declared in the toolbox group, and its attributes follow in the toolbar
   * group below.
   */
  public static final String ELEMENT_TOOLBAR = "toolbar";
  public static final String TOOLBOX_ATTR_ID = "id";
  public static final String TOOLBOX_ATTR_CLASS = "class";
  public static final String TOOLBOX_ATTR_AUTOSTRETCH = "autostretch";
  public static final String TOOLBOX_ATTR_ORIENT = "orient";
  /**
   * Orient values for the toolbox, with the usual "vertical"/"horizontal" pair.
   */
  public static final String TOOLBOX_ATTR_ORIENT_VERTICAL = "vertical";
  public static final String TOOLBOX_ATTR_ORIENT_HORIZONTAL = "horizontal";
  public static final String TOOLBOX_ATTR_STYLE = "style";

  //---------------------------------------
  //  Toolbar element and attributes
  //---------------------------------------
  public static final String TOOLBAR_ATTR_CLASS = "class";
  public static final String TOOLBAR_ATTR_ID = "id";
  public static final String TOOLBAR_ATTR_CHROMECLASS = "chromeclass";
  public static final String TOOLBAR_ATTR_PERSIST = "persist";
  /**
   * Drag-and-drop attributes carry handler script or area names as strings, uninterpreted here.
   */
  public static final String TOOLBAR_ATTR_DRAGDROPAREA = "dragdroparea";
  public static final String TOOLBAR_ATTR_ONDRAGGESTURE = "ondraggesture";
  public static final String TOOLBAR_ATTR_ONDRAGDROP = "ondragdrop";
  public static final String TOOLBAR_ATTR_ONDRAGOVER = "ondragover";
  public static final String TOOLBAR_ATTR_ONDRAGEXIT = "ondragexit";
  public static final String TOOLBAR_ATTR_TOOLTIP = "tooltip";
  /**
   * The toolbar has its own orient value constants, with the same strings as the box and toolbox
   * ones.
   */
  public static final String TOOLBAR_ATTR_ORIENT = "orient";
  public static final String TOOLBAR_ATTR_ORIENT_VERTICAL = "vertical";
  public static final String TOOLBAR_ATTR_ORIENT_HORIZONTAL = "horizontal";
  public static final String TOOLBAR_ATTR_AUTOSTRETCH = "autostretch";


  //-------------------------------------------------------------
  //  Image element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_IMAGE = "image";
  /**
   * The image source is an attribute string, and loading it is up to the reader.
   */
  public static final String IMAGE_ATTR_SRC ="src";
  public static final String IMAGE_ATTR_ID ="id";
  public static final String IMAGE_ATTR_CLASS ="class";
  /**
   * The "onclick" string is also BUTTON_ATTR_ONCLICK.
   */
  public static final String IMAGE_ATTR_ONCLICK ="onclick";


  //-------------------------------------------------------------
  //  stack element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_STACK = "stack";

  //-------------------------------------------------------------
  //  script element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_SCRIPT = "SCRIPT";
  /**
   * Both script tag names are upper case, while ELEMENT_HTMLIFRAME is lower case. With an exact
   * equals match, a node name reported in another case will not match.
   */
  public static final String ELEMENT_HTMLSCRIPT = "HTML:SCRIPT";

  //-------------------------------------------------------------
  //  bulletinboard element and attributes
  //-------------------------------------------------------------
  public static final String ELEMENT_BULLETIN_BOARD = "bulletinboard";

//-------------------------------------------------------------
//  Textbox element and attributes
//-------------------------------------------------------------
public static final String ELEMENT_TEXTBOX = "textbox";
 //-------------------------------------------------------------
 //  Textfield element and attributes
 //-------------------------------------------------------------
 public static final String ELEMENT_TEXTFIELD = "textfield";
 /**
  * Textfield attribute names. Their values arrive as strings from the DOM.
  */
 public static final String TEXTFIELD_ATTR_VALUE = "value";
 public static final String TEXTFIELD_ATTR_ID = "id";
 public static final String TEXTFIELD_ATTR_CLASS = "class";
 /**
  * Multiline is a boolean-like string with no value constants declared for it.
  */
 public static final String TEXTFIELD_ATTR_MULTILINE = "multiline";
 public static final String TEXTFIELD_ATTR_WIDTH = "width";
 public static final String TEXTFIELD_ATTR_FLEX = "flex";
 /**
  * Maxlength is a string that must be parsed to a number by the reader.
  */
 public static final String TEXTFIELD_ATTR_MAXLENGTH = "maxlength";
 
 //  Tree element and attributes
 //-------------------------------------------------------------
 public static final String ELEMENT_TREE = "tree";
 /**
  * The tree column group tag is declared with tree rather than in a group of its own.
  */
 public static final String ELEMENT_TREECOLGROUP = "treecolgroup";
 /**
  * Names the selection handler attribute of the tree.
  */
 public static final String TREE_ATTR_ONSELECT = "onselect";

 //  Tree cell element and attributes
 //-------------------------------------------------------------
 public static final String ELEMENT_TREECELL = "treecell";
 /**
  * A value for a class attribute, not an attribute name. It marks an indentation cell in a tree
  * row.
  */
 public static final String TREECELL_CLASS_INDENT_VALUE = "treecell-indent";
 //  Treechildren element and attributes
 //-------------------------------------------------------------
 public static final String ELEMENT_TREECHILDREN = "treechildren";

 //  Treehead element and attributes
 //-------------------------------------------------------------
 public static final String ELEMENT_TREEHEAD = "treehead";
 //  Treeitem element and attributes
 //-------------------------------------------------------------
 public static final String ELEMENT_TREEITEM = "treeitem";
 /**
  * Treeitem state attributes: container, open and hidden are read as strings.
  */
 public static final String TREEITEM_ATTR_CONTAINER = "container";
 public static final String TREEITEM_ATTR_OPEN = "open";
 public static final String TREEITEM_ATTR_HIDDEN = "hidden";
 //  Treerow element and attributes
 //-------------------------------------------------------------
 public static final String ELEMENT_TREEROW = "treerow";

 //  Overlay is a special <file> type
 //-------------------------------------------------------------
 public static final String ELEMENT_OVERLAY = "overlay";

 //-------------------------------------------------------------
 //  iframe element ( used for including HTML code in the XUL )
 //-------------------------------------------------------------
 public static final String ELEMENT_IFRAME = "iframe";
 /**
  * This name includes its "html:" prefix. A DOM element's node name is its qualified name, so the
  * prefix must match as written.
  */
 public static final String ELEMENT_HTMLIFRAME = "html:iframe";


 //-------------------------------------------------------------
 //  Commonly used Attributes
 //-------------------------------------------------------------

 public static final String ATTR_ID ="id";

 /**
  * The common attribute names below are the same strings as the per-element ones, for callers that
  * do not care which element they read.
  */
 public static final String ATTR_CLASS ="class";

 public static final String ATTR_FLEX = "flex";

 public static final String ATTR_ALIGN = "align";

 /**
  * Generic align values. ALIGN_CENTER is the only "center" value declared anywhere here.
  */
 public static final String ALIGN_HORIZONTAL= "horizontal";

 public static final String ALIGN_VERTICAL= "vertical";

 public static final String ALIGN_CENTER= "center";

 /**
  * The generic orient name matches every <ELEMENT>_ATTR_ORIENT string.
  */
 public static final String ATTR_ORIENT = "orient";

 /**
  * The generic label name matches every <ELEMENT>_ATTR_LABEL string.
  */
 public static final String ATTR_LABEL ="label";

 public static final String ATTR_STYLE = "style";

 /**
  * The generic source name matches the button, checkbox, radio and image src strings.
  */
 public static final String ATTR_SRC ="src";

 //-------------------------------------------------------------
 //  Progress bar element and attributes
 //-------------------------------------------------------------
 public static final String ELEMENT_PROGRESSMETER = "progressmeter";
 /**
  * The progress meter's value comes as a string and needs parsing to a number by the reader.
  */
 public static final String PROGRESSMETER_ATTR_VALUE = "value";
}
