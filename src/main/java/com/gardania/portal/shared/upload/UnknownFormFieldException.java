/*
 * Checked exception from FormField.getEnum; its constructor is package-private.
 */
package com.gardania.portal.shared.upload;

public class UnknownFormFieldException extends Exception {

	UnknownFormFieldException(String message) {
		super(message);
	}
}
