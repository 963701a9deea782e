/*
 * Saves each recipient in a set against one transfer through a RecipientCreator built from the
 * settings, and turns any exception into an error Result carrying its message.
 */
package com.gardania.portal.logic.recipient;

import com.gardania.configuration.Settings;
import com.gardania.portal.database.recipient.RecipientCreator;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.sys.Result;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecipientManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(RecipientManager.class);

    private final RecipientCreator recipientCreator;

    public RecipientManager(Settings settings){
        this.recipientCreator =  new RecipientCreator(settings);
    }

    public Result<Void> addRecipientsToTransfer(TransferIdentifier identifier, Set<Recipient> recipients){
        try{
            // Saves run one at a time in the set's iteration order. The first exception ends the
            // loop, and this method leaves recipients saved before it in place. An empty set
            // returns success.
            for(Recipient recipient: recipients){
                recipientCreator.save(identifier,recipient).resolve();
            }
        }catch(Exception e){
            LOGGER.error("Failed to add recipient to transfer",e);
            return Result.error(e.getMessage());
        }
        return Result.success();
    }

}
