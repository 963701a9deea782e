/*
 * Validates uploaded files in two passes: first per-file checks on the content, then checks on the
 * collected metadata. validateFiles and validateFile optionally scan each file with a ClamAV
 * daemon, detect its media type from the stream content with Tika, and build FileMetadata. Every
 * entry point ends in validateFileMetadataMultiThreaded, which sums the sizes for the disk quota
 * and transfer size checks and then tests each file's extension and media type against the
 * security manager. Each step returns on its first failure, except the extension and type checks,
 * which collect every blocked file.
 */
package com.gardania.portal.logic.upload.validation;

import com.gardania.admin.logic.license.LicenseManager;
import com.gardania.admin.shared.user.SystemUserContext;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.portal.logic.upload.SecureDiskFileItem;
import com.gardania.portal.logic.upload.validation.clamav.ClamAvResult;
import com.gardania.portal.logic.upload.validation.clamav.ClamAvScanner;
import com.gardania.portal.shared.files.FileMetadata;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.sys.ValidationResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.tika.Tika;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileValidator {

    private static final Logger LOGGER = LoggerFactory.getLogger(FileValidator.class);

    private final DiskQuotaValidator diskQuotaValidator;
    private final TransferSizeValidator transferSizeValidator;
    private final com.gardania.portal.logic.security.SecurityManager securityManager;
    private final boolean hasSizeLimitations;
    private final boolean useAntivirus;

    public FileValidator(Settings settings) throws SettingsNotFoundException {
        this.diskQuotaValidator = new DiskQuotaValidator(settings);
        this.transferSizeValidator = new TransferSizeValidator(settings);
        this.securityManager = new com.gardania.portal.logic.security.SecurityManager(settings);
        // Disk quota and transfer size limits are enforced only when the license manager reports a
        // sub-portal system.
        this.hasSizeLimitations = new LicenseManager(new SystemUserContext()).isSubPortalSystem();
        this.useAntivirus = settings.getBoolSetting(Setting.USE_ANTI_VIRUS);
    }

    public ValidationResult validateFiles(String transferId, List<SecureDiskFileItem> files, boolean filesRequired) {
        return validateFiles(transferId, files, filesRequired, null);
    }

    public ValidationResult validateFiles(String transferId, List<SecureDiskFileItem> files, boolean filesRequired, String encryptedMessageFile) {
        // An empty list passes here when files are not required. It still goes through the quota
        // and size checks with an upload size of zero.
        if (filesRequired && files.isEmpty()) {
            return ValidationResult.error(UploadError.NO_FILES_SENT.getValue());
        }

        List<FileMetadata> fileMetadataList = new ArrayList<>();
        for (SecureDiskFileItem fileItem : files) {
            String filename = fileItem.getName();

            // The scan runs before type detection. The first infected file ends the loop, and the
            // remaining files are not checked.
            if (useAntivirus && hasVirus(fileItem)) {
                return ValidationResult.error(UploadError.VIRUS_FOUND.getValue(), filename);
            }

            try (InputStream inputStream = fileItem.getInputStream()) {
                String mediaType = new Tika().detect(inputStream);
                LOGGER.debug("Detected media type for {}: {}", filename, mediaType);
                FileMetadata fileMetadata = new FileMetadata(fileItem.getName(), mediaType, fileItem.getSize());
                // Only the file whose name equals the encrypted message filename is flagged. The
                // flag later exempts it from the extension and MIME type checks.
                if (encryptedMessageFile != null && encryptedMessageFile.equals(filename)) {
                    fileMetadata.setEncryptedMessageFile(true);
                }
                fileMetadataList.add(fileMetadata);
            } catch (IOException ioe) {
                LOGGER.error("Failed to validate file {}", filename, ioe);
                return ValidationResult.error(UploadError.GENERAL_ERROR.getValue(), filename);
            }
        }

        return validateFileMetadataMultiThreaded(transferId, fileMetadataList);
    }

    public ValidationResult validateFile(SecureDiskFileItem fileItem) {
        String filename = fileItem.getName();
        if (useAntivirus && hasVirus(fileItem)) {
            return ValidationResult.error(UploadError.VIRUS_FOUND.getValue(), filename);
        }

        List<FileMetadata> fileMetadataList = new ArrayList<>();
        try (final InputStream inputStream = fileItem.getInputStream()){
            String mediaType = new Tika().detect(inputStream);
            LOGGER.info("Detected media type for {}: {}", filename, mediaType);
            FileMetadata fileMetadata = new FileMetadata(filename, mediaType, fileItem.getSize());
            fileMetadataList.add(fileMetadata);
        } catch (IOException ioe) {
            LOGGER.error("Failed to validate file {}", filename, ioe);
            return ValidationResult.error(UploadError.GENERAL_ERROR.getValue(), filename);
        }

        // A single file has no transfer id, so the transfer size check receives null. This path
        // never sets the encrypted message flag.
        return validateFileMetadataMultiThreaded(null, fileMetadataList);
    }

    public ValidationResult validateFileMetadata(List<FileMetadata> fileMetadataList) {
        return validateFileMetadataMultiThreaded(null, fileMetadataList);
    }

    public ValidationResult validateFileMetadataMultiThreaded(String transferId, List<FileMetadata> fileMetadataList) {

        // The sizes of all files, including the encrypted message file, count toward the quota and
        // transfer size checks.
        long uploadSize = fileMetadataList.stream().mapToLong(FileMetadata::getSize).sum();

        if (hasSizeLimitations && diskQuotaValidator.validate(uploadSize).isInvalid()) {
            return ValidationResult.error(UploadError.DISK_QUOTA_REACHED.getValue());
        }

        if (hasSizeLimitations && transferSizeValidator.validateMultiThreaded(transferId, uploadSize).isInvalid()) {
            return ValidationResult.error(UploadError.TRANSFER_SIZE_EXCEEDED.getValue());
        }

        // Extension is checked before MIME type, and each blocked file adds its name once. The
        // returned code is that of the last blocked file: a blocked a.exe followed by b.txt with a
        // blocked type yields FILE_MIME_BLOCKED listing both names.
        List<FileMetadata> fileMetadataCheckBlockedList = fileMetadataList.stream().filter(fileMetadata -> !fileMetadata.isEncryptedMessageFile()).collect(Collectors.toList());

        List<String> validationErrorTargets = new ArrayList<>();
        // Starts as GENERAL_ERROR but is used only when at least one file was blocked, which
        // always overwrites it.
        UploadError validationError = UploadError.GENERAL_ERROR;
        for (FileMetadata fileMetadata : fileMetadataCheckBlockedList) {
            if (!securityManager.isAllowedExtension(fileMetadata.getFilename())) {
                validationErrorTargets.add(fileMetadata.getFilename());
                validationError = UploadError.FILE_EXTENSION_BLOCKED;
            } else if (!securityManager.isAllowedMimeType(fileMetadata.getMimetype())) {
                validationErrorTargets.add(fileMetadata.getFilename());
                validationError = UploadError.FILE_MIME_BLOCKED;
            }
        }
        if (!validationErrorTargets.isEmpty()) {
            return ValidationResult.error(validationError.getValue(), validationErrorTargets);
        }

        return ValidationResult.success();
    }

    /**
     * Opening the item's stream is part of the scan. An IOException here is logged and the method
     * returns false.
     */
    private boolean hasVirus(SecureDiskFileItem fileItem) {
        try (InputStream inputStream = fileItem.getInputStream()){
            return hasVirus(inputStream, fileItem.getSize(), fileItem.getName());
        } catch (IOException ioe) {
            LOGGER.error("Failed to scan file: {}. {}", fileItem.getName(), ioe.getMessage());
            return false;
        }
    }

    /**
     * Example: a 4999999-byte file is scanned, while a 5000000-byte file is skipped and logged.
     */
    private boolean hasVirus(InputStream inputStream, long size, String filename) {

        // only files below the size limit are scanned
        if (size < 5000000L && useAntivirus) {
            try {
                // The scanner gets host localhost, port 3310 and a timeout argument of 30000. Only
                // a VIRUS_FOUND status returns true; a FAILED status or any exception is logged
                // and falls through to false.
                ClamAvScanner avScanner = new ClamAvScanner("localhost", 3310, 30000);
                ClamAvResult avResult = avScanner.scan(inputStream);

                if (avResult.getStatus() == ClamAvResult.Status.VIRUS_FOUND) {
                    LOGGER.error("Virus scan failed for {}. Virus found: {}", filename, avResult.getMessage());
                    return true;
                } else if (avResult.getStatus() == ClamAvResult.Status.FAILED){
                    LOGGER.info("Error scanning file: {}.", filename);
                } else {
                    LOGGER.debug("No virus found for file: {}", filename);
                }
            } catch (Exception e) {
                LOGGER.error("Failed to scan file: {}. {}", filename, e.getMessage());
            }
        } else {
            LOGGER.info("Not scanning file for virus: {}. Size limit exceeded", filename);
        }

        return false;
    }

}
