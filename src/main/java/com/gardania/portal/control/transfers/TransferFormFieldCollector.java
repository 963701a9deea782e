/*
 * Turns the non-file parts of a multipart upload into a FormFieldData by reading each as UTF-8,
 * mapping its name to a FormField and cleaning the value according to the field's kind; unknown or
 * unreadable fields are logged and skipped.
 */
package com.gardania.portal.control.transfers;

import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.logic.upload.SecureDiskFileItem;
import com.gardania.portal.shared.upload.FormField;
import com.gardania.portal.shared.upload.FormFieldData;
import com.gardania.portal.shared.upload.UnknownFormFieldException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.fileupload2.core.FileItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service for collecting form fields from uploaded FilePart(s)
 *
 */
public class TransferFormFieldCollector {

	private static final Logger LOGGER = LoggerFactory.getLogger(TransferFormFieldCollector.class);

	private static final Charset UTF8 = StandardCharsets.UTF_8;

	public static FormFieldData collectAndSanitize(List<SecureDiskFileItem> fileItems) {

		// File parts are dropped first, so uploaded file content is never read as text here.
		List<SecureDiskFileItem> formFieldItems = fileItems.stream().filter(FileItem::isFormField).collect(Collectors.toList());

		FormFieldData formFieldData = new FormFieldData();

		for (SecureDiskFileItem item : formFieldItems) {
			String fieldName = item.getFieldName();
			LOGGER.debug("Processing form field: {}", fieldName);

			try {

				FormField formField = FormField.getEnum(fieldName);

				switch (formField) {
					case SENDER_EMAIL_ADDRESS:
					case RECIPIENT:
					case CC_RECIPIENT:
					case BCC_RECIPIENT:
						// Sender and all recipient kinds go through mail address sanitizing.
						formFieldData.add(formField, InputSanitizer.getSanitizedMailAddress(item.getString(UTF8)));
						break;
					case PASSWORD:
					case ENCRYPTED_MESSAGE:
					case SUBJECT:
					case MESSAGE:
						// These four are stored exactly as sent, with no sanitizing.
						formFieldData.add(formField, item.getString(UTF8));
						break;
					default:
						// Every other known field gets plain text sanitizing.
						formFieldData.add(formField, InputSanitizer.getSanitizedText(item.getString(UTF8)));
						break;
				}


			} catch (UnknownFormFieldException uff) {
				// An unknown name only skips that field; collection goes on with the next one.
				LOGGER.debug("Unknown form field : {}", fieldName);
			} catch (UnsupportedEncodingException ue) {
				LOGGER.info("Unsupported encoding for form field: {}", fieldName);
			} catch (IOException e) {
				LOGGER.info("Failed to read form field: {}", fieldName);
			}

		}

		// Fields that failed to read are simply absent from the returned data.
		return formFieldData;
	}

}
