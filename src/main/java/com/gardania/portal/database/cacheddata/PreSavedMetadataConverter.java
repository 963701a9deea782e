/*
 * Converts a stored metadata row into the immutable PreSavedMetadata view holding the password,
 * password type and sender address. The raw password type is mapped back to its enum, while the
 * transfer id, upload time and IP are not carried over.
 */
package com.gardania.portal.database.cacheddata;

import com.gardania.database.entity.PreSavedMetadataEntity;
import com.gardania.portal.shared.outlookweb.ImmutablePreSavedMetadata;
import com.gardania.portal.shared.outlookweb.PreSavedMetadata;
import com.gardania.portal.shared.security.PasswordType;

public class PreSavedMetadataConverter {

    public static PreSavedMetadata convert(PreSavedMetadataEntity entity) {
        return ImmutablePreSavedMetadata.builder()
                .password(entity.getPassword())
                .passwordType(PasswordType.getEnum(entity.getPasswordType()))
                .senderEmailAddress(entity.getSenderEmailAddress())
                .build();
    }
}
