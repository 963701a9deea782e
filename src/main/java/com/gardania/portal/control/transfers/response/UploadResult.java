/*
 * Base type for upload outcomes. It has two subclasses: UploadSuccess carries a value, and
 * UploadError carries a message and targets. The static factories are the only way outside this
 * package to create either.
 */
package com.gardania.portal.control.transfers.response;

import com.gardania.sys.ResultException;

import java.io.Serializable;
import java.util.List;

public abstract class UploadResult<T> implements Serializable {

	public abstract T getValue();	
	public abstract boolean isSuccess();
	
	public boolean isError() {
		return !isSuccess();
	}
	
	public abstract String getErrorMessage();
	public abstract List<String> getErrorTargets();

	
	/**
	 * Turns a failed result into a ResultException carrying the error message; a success returns
	 * its value, which may be null.
	 */
	public T resolve() throws ResultException {
		if (isSuccess()) {
			return getValue();
		}
		throw new ResultException(getErrorMessage());
	}
	
	
	public static <T> UploadError<T> error(String errorMessage) {
		return new UploadError<>(errorMessage);
	}
	
	public static <T> UploadError<T> error(String errorMessage, List<String> errorTargets) {
		return new UploadError<>(errorMessage, errorTargets);
	}

	public static <T> UploadSuccess<T> success() {
		return new UploadSuccess<>();
	}
	
	public static <T> UploadSuccess<T> success(T result) {
		return new UploadSuccess<>(result);		
	}
	
	
}
