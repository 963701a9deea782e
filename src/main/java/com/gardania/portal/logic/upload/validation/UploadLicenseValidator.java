/*
 * Turns the license check into an upload validation result. An invalid license gives the
 * INVALID_LICENSE error code and an info log entry; otherwise the result is success. The
 * LicenseValidator is built once from the Settings given to the constructor.
 */
package com.gardania.portal.logic.upload.validation;

import com.gardania.configuration.Settings;
import com.gardania.portal.logic.license.LicenseValidator;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.sys.ValidationResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadLicenseValidator {

    private static final Logger LOGGER = LoggerFactory.getLogger(UploadLicenseValidator.class);

    private final LicenseValidator licenseValidator;

    public UploadLicenseValidator(Settings settings) {
        this.licenseValidator = new LicenseValidator(settings);
    }

    public ValidationResult validateLicense() {
        if (!licenseValidator.isLicenseValid()) {
            LOGGER.info("License is invalid for uploading");
            return ValidationResult.error(UploadError.INVALID_LICENSE.getValue());
        }
        return ValidationResult.success();
    }
}
