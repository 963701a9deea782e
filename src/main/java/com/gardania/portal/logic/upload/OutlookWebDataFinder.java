/*
 * Gathers data saved before an Outlook web send into one model: the files stored for the
 * identifier, the encrypted secret key and, when a password is used, the saved metadata for the
 * sender. Which parts are loaded depends on whether the send has files, uses a password, or
 * already has a stored key. A ResultException from a lookup ends in an error Result carrying its
 * message, and parts that are not loaded stay unset in the model.
 */
package com.gardania.portal.logic.upload;

import com.gardania.configuration.Settings;
import com.gardania.portal.database.transferkeys.TransferKeyFinder;
import com.gardania.portal.logic.files.FileNameHelper;
import com.gardania.portal.logic.outlookweb.PreSavedFilesManager;
import com.gardania.portal.logic.outlookweb.PreSavedMetadataManager;
import com.gardania.portal.shared.outlookweb.OutlookWebDatabaseModel;
import com.gardania.portal.shared.outlookweb.OutlookWebSendModel;
import com.gardania.portal.shared.outlookweb.PreSavedFile;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;

import java.util.List;

public class OutlookWebDataFinder {

    private final PreSavedFilesManager preSavedFilesManager;
    private final PreSavedMetadataManager preSavedMetadataManager;
    private final TransferKeyFinder transferKeyFinder;
    /**
     * One helper instance is shared by every call to rename pre-saved files.
     */
    private final FileNameHelper fileNameHelper = new FileNameHelper();

    public OutlookWebDataFinder(Settings settings) {
        this.preSavedFilesManager = new PreSavedFilesManager(settings);
        this.preSavedMetadataManager = new PreSavedMetadataManager(settings);
        this.transferKeyFinder = new TransferKeyFinder(settings);
    }

    public Result<OutlookWebDatabaseModel> findDatabaseData (OutlookWebSendModel sendModel) {
        TransferIdentifier identifier = sendModel.getIdentifier();
        String senderEmailAddress = sendModel.getSender().getEmailAddress();
        boolean hasFiles = !sendModel.getFiles().isEmpty();
        boolean usePassword = sendModel.isUsePassword();

        try {
            OutlookWebDatabaseModel databaseModel = new OutlookWebDatabaseModel();

            if (hasFiles) {
                List<PreSavedFile> preSavedFiles = this.preSavedFilesManager.findAll(identifier.getValue());
                // Each entry's name is replaced in place with the name from getUniqueFileName
                // before the list goes into the model.
                preSavedFiles.forEach(preSavedFile -> preSavedFile.setFilename(this.fileNameHelper.getUniqueFileName(preSavedFile.getFilename())));
                databaseModel.setPreSavedFiles(preSavedFiles);
            }

            // The encrypted key is needed for files and for password use, and whenever one was
            // already stored (by saveFile or saveMetadata), so that no second key row is created; a
            // failed lookup throws ResultException and ends in an error Result.
            if(hasFiles || usePassword || this.transferKeyFinder.hasKey(identifier)) {
                databaseModel.setEncryptedSecretKey(this.transferKeyFinder.findKey(identifier).resolve());
            }

            // Metadata is loaded only when a password is used, and only if the exists check both
            // succeeds and returns true; a failed exists check skips the metadata without
            // producing an error.
            if(usePassword) {
                Result<Boolean> existsResult = this.preSavedMetadataManager.exists(identifier.getValue());

                if (existsResult.isSuccess() && existsResult.getValue()) {
                    // Looked up by both identifier and sender email address; the result is stored
                    // directly, without resolve().
                    databaseModel.setPreSavedMetadata(this.preSavedMetadataManager.find(identifier.getValue(), senderEmailAddress));
                }
            }

            return Result.success(databaseModel);
        }
        catch(ResultException re) {
            return Result.error(re.getMessage());
        }
    }
}
