/*
 * Validates one uploaded file and keeps it on disk until the transfer is sent. A file that fails
 * validation is deleted and its error is mapped to a localized result. A valid file is written
 * under a unique name into a new random directory and registered with PreSavedFilesManager. The id
 * returned from that call is passed back to the caller.
 */
package com.gardania.portal.logic.upload;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.configuration.model.UploadSettings;
import com.gardania.portal.control.transfers.response.ResultMapper;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.files.FileNameHelper;
import com.gardania.portal.logic.outlookweb.PreSavedFilesManager;
import com.gardania.portal.logic.upload.validation.FileValidator;
import com.gardania.portal.shared.files.ImmutablePreSavedFileMetadataDetails;
import com.gardania.portal.shared.files.PreSavedFileMetadataDetails;
import com.gardania.portal.shared.upload.PreSaveFileRequestModel;
import com.gardania.portal.shared.upload.PreSaveFileResultModel;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.sys.Result;
import com.gardania.sys.ValidationResult;

import java.io.File;
import java.nio.file.Paths;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreSavedFilesProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(PreSavedFilesProcessor.class);

    private final FileValidator fileValidator;
    private final UploadSettings uploadSettings;
    private final PreSavedFilesManager preSavedFilesManager;
    private final ResultMapper resultMapper;

    public PreSavedFilesProcessor(Settings settings, LanguageBundle languageBundle) throws SettingsNotFoundException {
        fileValidator = new FileValidator(settings);
        uploadSettings = settings.getUploadSettings();
        preSavedFilesManager = new PreSavedFilesManager(settings);
        resultMapper = new ResultMapper(languageBundle);
    }

    public Result<PreSaveFileResultModel> process(PreSaveFileRequestModel model) throws Exception {
        SecureDiskFileItem fileItem = model.getFileItem();
        ValidationResult fileValidationResult = fileValidator.validateFile(fileItem);
        if (fileValidationResult.isInvalid()) {
            // The temporary upload is removed before returning, so a rejected file leaves nothing
            // behind.
            fileItem.delete();
            UploadError uploadError = UploadError.getEnum(fileValidationResult.getErrorMessage());
            return Result.error(resultMapper.map(uploadError, false));
        }

        FileNameHelper fileNameHelper = new FileNameHelper();
        String uploadDirectory = createUploadDirectory();
        // On disk the file gets a unique name, while the metadata below records the original name.
        fileItem.write(Paths.get(uploadDirectory, fileNameHelper.getUniqueFileName(fileItem.getName())));
        PreSavedFileMetadataDetails metadata = ImmutablePreSavedFileMetadataDetails.builder()
                .filename(fileItem.getName())
                .location(uploadDirectory)
                .size(fileItem.getSize())
                .checksum(fileItem.getChecksum())
                .build();

        // resolve() throws on a failed save, and that exception leaves process, which declares
        // Exception.
        String uniqueId = this.preSavedFilesManager
                .save(model.getTransferId(), model.getSenderEmailAddress(), metadata, model.getUploadIp())
                .resolve();
        PreSaveFileResultModel preSaveFileResultModel = new PreSaveFileResultModel();
        preSaveFileResultModel.setUniqueId(uniqueId);

        return Result.success(preSaveFileResultModel);
    }

    /**
     * Uses the same naming as the Outlook send: the first 15 characters of a random UUID plus "/".
     * The directory is always created here, and any mkdir failure is thrown as a RuntimeException.
     */
    private String createUploadDirectory() {
        String transferDirectory = UUID.randomUUID().toString().substring(0, 15) + "/";
        String uploadPath = uploadSettings.getUploadDirectory() + transferDirectory;

        if (new File(uploadPath).mkdir()) {
            return uploadPath;
        }

        throw new RuntimeException("Cannot create upload directory");
    }

}
