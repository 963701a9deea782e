package com.gardania.portal.shared.transfer;

import java.io.Serializable;

import org.immutables.value.Value;

/**
 * The generated ImmutableTransferIdentifier counts both value and isHashed in equality, so a
 * hashed and an unhashed form of one id differ.
 */
@Value.Immutable
public interface TransferIdentifier extends Serializable {

    /**
     * Get transferId
     * @return transferId value
     */
    String getValue();

    /**
     * Is the {@link #getValue() transferId value} hashed.
     * @return true if hashed, else false
     */
    boolean isHashed();

}
