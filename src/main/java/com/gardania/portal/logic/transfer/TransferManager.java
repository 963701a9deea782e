/*
 * Wraps the transfer database readers and writers behind one class, all built from the same
 * Settings. Reads return transfer info, details or whole conversations after capping their
 * download count and storage days against the availability settings and computing how many days
 * remain. Writes create transfers, store or update the transfer key after encrypting the secret
 * key with the transfer password, and block transfers. A failed lookup is passed on as an error
 * Result carrying only the finder's message.
 */
package com.gardania.portal.logic.transfer;

import com.gardania.configuration.Settings;
import com.gardania.portal.database.transfer.TransferEntityCreator;
import com.gardania.portal.database.transfer.TransferEntityFinder;
import com.gardania.portal.database.transfer.TransferEntityUpdater;
import com.gardania.portal.database.transferkeys.TransferKeyCreator;
import com.gardania.portal.database.transferkeys.TransferKeyUpdater;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.security.encryption.KeyEncryption;
import com.gardania.portal.logic.upload.TransferPassword;
import com.gardania.portal.shared.files.FileDetails;
import com.gardania.portal.shared.settings.TransferAvailabilitySettings;
import com.gardania.portal.shared.transfer.SecureMessage;
import com.gardania.portal.shared.transfer.TransferCleanupInfo;
import com.gardania.portal.shared.transfer.TransferDetails;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.sys.Result;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Set;

import javax.crypto.SecretKey;

public class TransferManager {

    /**
     * Global limits used both to cap values read from the database and as the age threshold passed
     * to the cleanup lookup.
     */
    private final TransferAvailabilitySettings availabilitySettings;
    private final TransferEntityFinder finder;
    private final TransferEntityUpdater updater;
    private final TransferEntityCreator creator;
    private final TransferKeyCreator transferKeyCreator;
    private final TransferKeyUpdater transferKeyUpdater;

    public TransferManager(Settings settings) {
        availabilitySettings = settings.getTransferAvailabilitySettings();
        finder = new TransferEntityFinder(settings);
        updater = new TransferEntityUpdater(settings);
        creator = new TransferEntityCreator(settings);
        transferKeyCreator = new TransferKeyCreator(settings);
        transferKeyUpdater = new TransferKeyUpdater(settings);
    }

    public Result<Void> create(TransferInfo transferInfo, SecureMessage secureMessage, Set<FileDetails> fileDetails)
    {
        return creator.save(transferInfo, secureMessage, fileDetails);
    }

    /**
     * The secret key is encrypted with the password's characters before it is stored, so only the
     * encrypted form reaches the key store; an EncryptionException from that step propagates
     * before anything is written.
     */
    public Result<Void> createTransferKey(String identifier, SecretKey secretKey, TransferPassword transferPassword) throws EncryptionException
    {
        return transferKeyCreator.create(identifier, KeyEncryption.encrypt(secretKey, transferPassword.getPassword()));
    }

    /**
     * For callers that already hold the encrypted key; it is stored exactly as given.
     */
    public Result<Void> createTransferKey(String identifier, String encryptedKey)
    {
        return transferKeyCreator.create(identifier, encryptedKey);
    }

    public Result<Void> updateTransferKey(TransferIdentifier identifier, SecretKey secretKey, TransferPassword transferPassword) throws EncryptionException
    {
        return transferKeyUpdater.update(identifier, KeyEncryption.encrypt(secretKey, transferPassword.getPassword()));
    }

    public Result<TransferIdentifier> exists(String id)
    {
        return finder.exists(id);
    }

    public Result<TransferInfo> getTransferInfo(TransferIdentifier transferIdentifier)
    {
        return getTransferInfo(transferIdentifier.getValue());
    }

    /**
     * On success the same info object is adjusted in place and wrapped again; on failure only the
     * error message is carried over, not the original Result.
     */
    public Result<TransferInfo> getTransferInfo(String identifier)
    {
        Result<TransferInfo> transferInfoResult = finder.findTransferInfo(identifier);

        if(transferInfoResult.isSuccess()){
            TransferInfo info = transferInfoResult.getValue();
            updateAvailabilityProperties(info);
            return Result.success(info);
        }
        return Result.error(transferInfoResult.getErrorMessage());
    }

    public Result<List<TransferDetails>> getConversation(String conversationId)
    {
        Result<List<TransferDetails>> findConversationResult = finder.findConversation(conversationId);

        if(findConversationResult.isSuccess()){
            List<TransferDetails> conversation = findConversationResult.getValue();
            // Each entry is adjusted in place inside the list that is returned.
            for(TransferDetails transferDetails : conversation){
                updateAvailabilityProperties(transferDetails);
            }

            return Result.success(conversation);
        }
        return Result.error(findConversationResult.getErrorMessage());

    }

    public Result<TransferDetails> getTransferDetails(TransferIdentifier transferIdentifier){
        Result<TransferDetails> transferDetailsResult = finder.findTransferDetails(transferIdentifier);

        if(transferDetailsResult.isSuccess())
        {
            TransferDetails details = transferDetailsResult.getValue();
            updateAvailabilityProperties(details);

            return Result.success(details);
        }
        return Result.error(transferDetailsResult.getErrorMessage());
    }

    /**
     * Caps stored values to the current settings. For example, with settings of 5 downloads and 30
     * days and a transfer stored with 10 and 14, the result is 5 downloads and 14 days to store.
     * Created 3 whole days ago, that gives 11 days available; after 20 days it is clamped at 0.
     */
    private void updateAvailabilityProperties(TransferInfo info){
        info.setTimesDownloadable(Math.min(availabilitySettings.getTimesDownloadable(), info.getTimesDownloadable()));
        info.setDaysToStore(Math.min(availabilitySettings.getDaysAvailable(), info.getDaysToStore()));
        // ChronoUnit.DAYS counts whole elapsed days, so a transfer 47 hours old counts as 1 day;
        // toIntExact throws ArithmeticException if the count exceeds the int range.
        int daysBetween = Math.toIntExact(info.getDate().until(LocalDateTime.now(), ChronoUnit.DAYS));
        info.setDaysAvailable(Math.max(info.getDaysToStore() - daysBetween, 0));
    }

    public Result<Integer> getNumberOfFilesInTransfer(TransferIdentifier identifier)
    {
        // The full details are loaded only to count their files.
        Result<TransferDetails> transferDetailsResult = finder.findTransferDetails(identifier);

        if(transferDetailsResult.isSuccess()){
            return Result.success(transferDetailsResult.getValue().getFiles().size());
        }
        return Result.error(transferDetailsResult.getErrorMessage());
    }

    public Result<Set<TransferCleanupInfo>> getFilesForCleanup()
    {
        // Passes the global days limit rather than per-transfer values to the finder.
        return finder.findFilesForCleanup(availabilitySettings.getDaysAvailable());
    }

    public Result<Void> blockTransfer(TransferIdentifier transferIdentifier, String blockedBy)
    {
        return updater.blockTransfer(transferIdentifier, blockedBy);
    }
}
