/*
 * Checks the raw form strings for portal create, update and delete, and returns the first failed
 * rule as a ValidationResult error. Bad numbers are caught and never thrown. Numeric fields must
 * parse as int and be zero or more. Zero passes, and PortalView shows a zero quota or transfer
 * size as "Unlimited". PortalManager relies on these checks before it calls parseInt on the same
 * strings.
 */
package com.gardania.admin.logic.subportal;

import com.gardania.sys.ValidationResult;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class PortalValidator {
    private static final Logger LOGGER = LoggerFactory.getLogger(PortalValidator.class);

    static ValidationResult validateNew(String portalName, String portalUrl, String diskQuota, String maxTransferSize) {
        try {
            // The first parse only traps NumberFormatException, and the value is parsed again for
            // the sign check. A null, "", "12.5" or "3000000000" (above int range) all fail here
            // with the same message as a negative number.
            Integer.parseInt(diskQuota);
        } catch (NumberFormatException nfe){
            LOGGER.error("Failed to parse diskQuota");
            return ValidationResult.error("Disk quota invalid");
        }
        if(Integer.parseInt(diskQuota) < 0){
            return ValidationResult.error("Disk quota invalid");
        }

        try {
            Integer.parseInt(maxTransferSize);
        } catch (NumberFormatException nfe){
            LOGGER.error("Failed to parse maxTransferSize");
            return ValidationResult.error("Max transfer size invalid");
        }
        if(Integer.parseInt(maxTransferSize) < 0){
            return ValidationResult.error("Max transfer size invalid");
        }

        // Names are checked after both numbers, so errors come in this order: disk quota, transfer
        // size, name, then URL.
        if(StringUtils.isBlank(portalName)){
            return ValidationResult.error("Portal name invalid");
        }

        if(GardaNiaDomainValidator.getInstance().isInvalid(portalUrl)) {
            return ValidationResult.error("Portal url invalid");
        }

        return ValidationResult.success();
    }

    /**
     * The id must parse as int, but its sign is not checked. The URL is not part of an update, so
     * only the name and the two numbers follow. The blank-name message differs in wording from
     * validateNew.
     */
    static ValidationResult validateUpdate(String id, String portalName, String diskQuota, String maxTransferSize) {
        try {
            Integer.parseInt(id);
        } catch (NumberFormatException nfe){
            LOGGER.error("Failed to parse portal id");
            return ValidationResult.error("Invalid input");
        }

        try {
            Integer.parseInt(diskQuota);
        } catch (NumberFormatException nfe){
            LOGGER.error("Failed to parse diskQuota");
            return ValidationResult.error("Disk quota invalid");
        }
        if(Integer.parseInt(diskQuota) < 0){
            return ValidationResult.error("Disk quota invalid");
        }

        try {
            Integer.parseInt(maxTransferSize);
        } catch (NumberFormatException nfe){
            LOGGER.error("Failed to parse maxTransferSize");
            return ValidationResult.error("Max transfer size invalid");
        }
        if(Integer.parseInt(maxTransferSize) < 0){
            return ValidationResult.error("Max transfer size invalid");
        }

        if(StringUtils.isBlank(portalName)){
            return ValidationResult.error("Invalid portal name");
        }

        return ValidationResult.success();
    }

    /**
     * Only checks that the id parses and that the confirmation text is not blank.
     */
    static ValidationResult validateDelete(String id, String portalUrlConfirm) {
        try {
            Integer.parseInt(id);
        } catch (NumberFormatException nfe){
            LOGGER.error("Failed to parse portal id");
            return ValidationResult.error("Invalid input");
        }

        if(StringUtils.isBlank(portalUrlConfirm)){
            return ValidationResult.error("Invalid portal url");
        }

        return ValidationResult.success();
    }
}
