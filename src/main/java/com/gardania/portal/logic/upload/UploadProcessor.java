/*
 * Prepares one upload. The constructor fixes the transfer identifier, chooses the transfer
 * password and draws a random block id. moveFiles later writes the temporary upload items into a
 * newly created directory under the configured upload directory. The steps must run in that order
 * because the password choice reads whether the identifier was hashed.
 */
package com.gardania.portal.logic.upload;

import com.gardania.configuration.Settings;
import com.gardania.configuration.model.UploadSettings;
import com.gardania.portal.logic.files.FileNameHelper;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.portal.logic.security.hash.TransferHashCreator;
import com.gardania.portal.logic.security.hash.TransferPasswordHash;
import com.gardania.portal.shared.files.FileDetails;
import com.gardania.portal.shared.transfer.ImmutableTransferIdentifier;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.shared.upload.UploadModel;
import com.gardania.portal.shared.upload.UploadUserInput;
import com.gardania.portal.shared.upload.api.ApiUploadUserInput;

import java.io.File;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadProcessor
{
    private static final Logger LOGGER = LoggerFactory.getLogger(UploadProcessor.class);

    private final UploadSettings uploadSettings;
    private final UploadModel uploadModel;
    private final UploadUserInput userInput;
    private final TransferHashCreator transferHashCreator;

    private final TransferIdentifier identifier;
    private final TransferPassword password;
    private final String blockId;

    public UploadProcessor(final Settings settings, final UploadModel uploadModel)
    {
        // A null TransferInfo means a new transfer, so the password comes from user input or is
        // generated.
        this(settings, uploadModel, null);
    }

    public UploadProcessor(final Settings settings, final UploadModel uploadModel, final TransferInfo transferInfo)
    {
        this.uploadSettings = settings.getUploadSettings();
        this.uploadModel = uploadModel;
        this.userInput = uploadModel.getUserInput();
        this.transferHashCreator = new TransferHashCreator(settings);

        // This must come before initializePassword, which calls getIdentifier(). If the order were
        // swapped, the identifier would be computed a second time, and a generated id would differ
        // from the one kept here.
        this.identifier = getIdentifier();
        this.password = initializePassword(transferInfo);
        // The raw block id is available through getBlockId, and only its hash through
        // getBlockPassword.
        this.blockId = TokenGenerator.generateBlockId();
    }

    public TransferIdentifier getIdentifier()
    {
        // While the constructor runs, the final field is still null, so the identifier is worked
        // out once. Every later call returns that cached value.
        if (identifier != null)
        {
            return identifier;
        }

        if (userInput instanceof ApiUploadUserInput)
        {
            final ApiUploadUserInput apiUploadUserInput = (ApiUploadUserInput) userInput;
            var transferId = apiUploadUserInput.getTransferId();

            // In this case the API client asked for no recipient notification, and
            // CompatibilityManager reports that its user agent and version do not support transfer
            // id generation. The id the client supplied is then used as it is.
            if (apiUploadUserInput.isDontNotifyRecipients() &&
                !CompatibilityManager.supportsTransferIdGeneration(apiUploadUserInput.getUserAgent(), apiUploadUserInput.getVersion()))
            {
                if (userInput.isUsePassword())
                {
                    // With a user password the id stays plain. Without one it is hashed and marked
                    // isHashed, and initializePassword then uses the plain id as the password.
                    return ImmutableTransferIdentifier.builder().value(transferId).isHashed(false).build();
                }
                return ImmutableTransferIdentifier.builder()
                                                  .value(transferHashCreator.getIdHash(transferId))
                                                  .isHashed(true)
                                                  .build();
            }

            // Generate a transfer id when the client did not supply one.
            if (StringUtils.isEmpty(transferId))
            {
                // StringUtils.isEmpty treats both null and "" as empty.
                transferId = TokenGenerator.generateTransferId();
            }
            return ImmutableTransferIdentifier.builder().value(transferId).isHashed(false).build();
        }
        // Input that does not come from the API always gets a generated, unhashed id.
        return ImmutableTransferIdentifier.builder().value(TokenGenerator.generateTransferId()).isHashed(false).build();
    }

    private TransferPassword initializePassword(final TransferInfo transferInfo)
    {
        // This check comes before the existing-transfer check, so a hashed id always uses the
        // client's transfer id as the password, salted with the configured salt.
        if (getIdentifier().isHashed() && userInput instanceof ApiUploadUserInput)
        {
            LOGGER.debug("Using insecure transfer password");
            final var transferId = ((ApiUploadUserInput) userInput).getTransferId();
            return TransferPassword.createInsecure(transferId.toCharArray(), uploadSettings.getSalt());
        }
        if (transferInfo != null)
        {
            // When a transfer already exists, a user-chosen hash is kept, while a generated one (or
            // none, as for an API transfer with a hashed id) is replaced by a fresh generated password.
            if (!StringUtils.isEmpty(transferInfo.getPassword()) && !TransferPasswordHash.isGenerated(transferInfo.getPassword()))
            {
                LOGGER.debug("Reusing secure user transfer password");
                // createReused keeps the stored hash. Its getHash returns that hash unchanged, so
                // it is never hashed twice.
                return TransferPassword.createReused(transferInfo.getPassword());
            }
            else
            {
                LOGGER.debug("Using secure generated transfer password");
                return TransferPassword.generate();
            }
        }
        else if (userInput.isUsePassword())
        {
            LOGGER.debug("Using secure user transfer password");
            // Copying into a char array lets TransferPassword.clear overwrite the copy it holds.
            return TransferPassword.createSecure(userInput.getPassword().toCharArray());
        }
        else
        {
            LOGGER.debug("Using secure generated transfer password");
            return TransferPassword.generate();
        }
    }

    public TransferPassword getPassword()
    {
        return password;
    }

    public String getBlockId()
    {
        return blockId;
    }

    public String getBlockPassword()
    {
        // The hash is recomputed on every call from the same block id, so the result stays the
        // same for this instance.
        return transferHashCreator.getIdHash(blockId);
    }

    /**
     * Move files from temporary location to storage location.
     *
     * @return Information on the files.
     * @throws Exception When files cannot be moved.
     */
    public Set<FileDetails> moveFiles(final List<SecureDiskFileItem> files) throws Exception
    {
        // With a null name, equals never matches, so every FileDetails is marked as not an
        // encrypted message.
        return moveFiles(files, null);
    }

    /**
     * Move files from temporary location to storage location. One file can be marked as encrypted text message.
     *
     * @return Information on the files.
     * @throws Exception When files cannot be moved.
     */
    public Set<FileDetails> moveFiles(final List<SecureDiskFileItem> files, final String encryptedMessageFilename) throws Exception
    {
        final FileNameHelper fileNameHelper = new FileNameHelper();

        // The object to be returned.
        final Set<FileDetails> fileDetailsSet = new HashSet<>();

        // Each call creates a single directory, and every file from that call goes into it.
        final String uploadDirectory = createUploadDirectory();
        for (SecureDiskFileItem fileItem : files)
        {
            // The stored name may differ from the item's name. Only the original name is compared
            // with encryptedMessageFilename.
            final String filename = fileNameHelper.getUniqueFileName(fileItem.getName());
            fileItem.write(Paths.get(uploadDirectory, filename));

            final FileDetails fileDetails = new FileDetails();
            fileDetails.setLocation(uploadDirectory);
            fileDetails.setFilename(filename);
            fileDetails.setChecksum(fileItem.getChecksum());
            fileDetails.setSize(fileItem.getSize());
            // The match is exact and case-sensitive. If several items carry that name, each one is
            // marked.
            fileDetails.setEncryptedMessage(fileItem.getName().equals(encryptedMessageFilename));

            fileDetailsSet.add(fileDetails);
        }

        return fileDetailsSet;
    }

    /**
     * Creates a directory to contain uploaded files.
     */
    private String createUploadDirectory()
    {
        // The first 15 characters of a UUID string, such as
        // "123e4567-e89b-12d3-a456-426614174000", give "123e4567-e89b-1". The upload directory is
        // joined by plain concatenation, so it needs a trailing separator.
        final String uniqueTransferDirectory = UUID.randomUUID().toString().substring(0, 15) + "/";
        final String transferDirectoryPath = uploadSettings.getUploadDirectory() + uniqueTransferDirectory;
        // mkdir creates only the last level. It fails if the parent is missing or the name already
        // exists, and then the exception is thrown before any file is written.
        if (!new File(transferDirectoryPath).mkdir())
        {
            throw new RuntimeException("Cannot create upload directory");
        }
        return transferDirectoryPath;
    }
}
