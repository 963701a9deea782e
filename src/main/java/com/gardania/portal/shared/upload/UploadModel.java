/*
 * Abstract base for an upload request that holds the request info and language bundle common to
 * every kind of upload, while each subclass supplies its own user input.
 */
package com.gardania.portal.shared.upload;

import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.LanguageBundle;

import java.io.Serializable;

public abstract class UploadModel implements Serializable {

	private RequestInfo requestInfo;
	private LanguageBundle languageBundle;

	public RequestInfo getRequestInfo() {
		return requestInfo;
	}

	public void setRequestInfo(RequestInfo requestInfo) {
		this.requestInfo = requestInfo;
	}

	public LanguageBundle getLanguageBundle() {
		return languageBundle;
	}

	public void setLanguageBundle(LanguageBundle languageBundle) {
		this.languageBundle = languageBundle;
	}

	/**
	 * Subclasses narrow the return type to their own input class.
	 */
	public abstract UploadUserInput getUserInput();
}
