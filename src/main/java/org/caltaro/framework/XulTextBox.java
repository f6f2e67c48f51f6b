package org.caltaro.framework;

/**
 * &lt;textbox&gt; has the attributes of &lt;textfield&gt; and is built by the same getTextField.
 */
public class XulTextBox extends XulTextField {
}
