package org.caltaro.framework;

import java.util.Hashtable;

import org.w3c.dom.Document;

/**
 * Holds a XUL document together with the map of its DOM elements to their Swing peers, for the
 * stylesheet and the script engine.
 */
public class XulDom {

	Document xulDoc;
	Hashtable peerMap;

	public void setXulDoc(Document xulDoc) {
		this.xulDoc = xulDoc;
	}

	public Document getXulDoc() {
		return xulDoc;
	}

	public void setPeerMap(Hashtable peerMap) {
		this.peerMap = peerMap;
	}

	public Hashtable getPeerMap() {
		return peerMap;
	}
}
