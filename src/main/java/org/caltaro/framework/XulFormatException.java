package org.caltaro.framework;

/**
 * Thrown when a XUL document does not have the form that its builder expects.
 */
public class XulFormatException extends Exception {

	public XulFormatException(String message) {
		super(message);
	}
}
