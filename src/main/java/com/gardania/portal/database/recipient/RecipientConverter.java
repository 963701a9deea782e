/*
 * Converts recipients between the shared Recipient model and ReceiversEntity rows. The set of
 * recipient types is stored as one semicolon-separated string and parsed back on read. Entities
 * are tied to a transfer through its identifier value.
 */
package com.gardania.portal.database.recipient;

import com.gardania.database.entity.ReceiversEntity;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.recipient.RecipientType;
import com.gardania.portal.shared.transfer.TransferIdentifier;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class RecipientConverter {
    static ReceiversEntity convertToEntity(TransferIdentifier identifier, Recipient recipient) {
        ReceiversEntity entity = new ReceiversEntity();
        entity.setUniqueId(identifier.getValue());
        entity.setEmailAddress(recipient.getEmailAddress());
        entity.setMobileNr(recipient.getMobileNr());
        // Types are stored as their values joined by ";", in the set's iteration order, with no
        // trailing separator.
        entity.setType(recipient.getTypes().stream()
                .map(RecipientType::getValue)
                .collect(Collectors.joining(";"))
        );

        return entity;
    }

    static List<Recipient> convertToRecipientList(List<ReceiversEntity> list) {
        return list.stream().map(RecipientConverter::convertToRecipient).collect(Collectors.toList());
    }

    static Recipient convertToRecipient(ReceiversEntity receiversEntity) {
        Recipient recipient = new Recipient(receiversEntity.getEmailAddress(), receiversEntity.getMobileNr());
        // Tokens that RecipientType does not recognize are dropped silently, and repeats collapse
        // into the Set; a null type column throws NullPointerException.
        Set<RecipientType> recipientTypes = Arrays.stream(receiversEntity.getType().split(";"))
                .filter(RecipientType::exists)
                .map(RecipientType::getEnum)
                .collect(Collectors.toSet());

        recipient.setTypes(recipientTypes);
        return recipient;
    }
}
