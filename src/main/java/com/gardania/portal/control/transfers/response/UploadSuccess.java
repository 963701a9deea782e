/*
 * The successful form of UploadResult. It holds an optional value and has no error data.
 */
package com.gardania.portal.control.transfers.response;

import java.io.Serializable;
import java.util.List;

public class UploadSuccess<T> extends UploadResult<T> implements Serializable {

	private final T value;

	/**
	 * Used by UploadResult.success(), so getValue returns null here.
	 */
	UploadSuccess() {
		this.value = null;
	}
	
	UploadSuccess(T value) {
		this.value = value;
	}
	
	@Override
	public T getValue() {		
		return value;
	}
	
	@Override
	public boolean isSuccess() {
		return true;
	}
	
	/**
	 * Callers must check isError before asking for error details; a success throws instead.
	 */
	@Override
	public String getErrorMessage() {
		throw new UnsupportedOperationException("UploadSuccess has no error message");
	}

	@Override
	public List<String> getErrorTargets() {
		throw new UnsupportedOperationException("UploadSuccess has no error targets");
	}
	
	
}
