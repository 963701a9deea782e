/*
 * The failed form of UploadResult. It carries an error message and a list of error targets. Its
 * constructors are package-private, so outside code creates it through UploadResult.error.
 */
package com.gardania.portal.control.transfers.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadError<T> extends UploadResult<T> implements Serializable {
	
	private final String errorMessage;
	private List<String> errorTargets;
	
	/**
	 * Gives each error its own empty, modifiable list instead of null.
	 */
	UploadError(String errorMessage) {		
		this(errorMessage, new ArrayList<>());					
	}
	
	UploadError(String errorMessage, List<String> errorTargets) {		
		this.errorMessage = errorMessage;	
		this.errorTargets = errorTargets;
	}
	
	/**
	 * Callers must check isSuccess before reading a value.
	 */
	@Override
	public T getValue() {		
		throw new UnsupportedOperationException("ResultError has no value");
	}

	@Override
	public boolean isSuccess() {
		return false;
	}

	@Override
	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public List<String> getErrorTargets() {
		return errorTargets;
	}

}
