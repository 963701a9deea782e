package com.gardania.portal.shared.transfer;

import java.util.Set;

import org.immutables.value.Value;

/**
 * Immutables generates ImmutableTransferCleanupInfo from this interface; attributes are required
 * and non-null unless declared otherwise.
 */
@Value.Immutable
public interface TransferCleanupInfo {

    /**
     * Get transferId value.
     * @return transferId
     */
    String getTransferId();

    /**
     * Get the set of locations of the transfer.
     * @return set of locations
     */
    Set<String> getLocations();

}
