/*
 * Sender kinds, each tied to a fixed integer code, with a lookup by code and predicates that group
 * kinds by what they may do. The codes are not contiguous (0 to 4, 10 to 12, 14, 20, 30), so
 * lookup cannot index by code.
 */
package com.gardania.portal.sender;

public enum SenderType {
    SELF_REGISTERED(0),
    INVITED(1),
    UPLOAD_LINK(2),
    UPLOAD_LINK_REQUIRES_REGISTRATION(3),
    UPLOAD_LINK_REGISTERED(4),
    FROM_SELF_REGISTERED(10),
    FROM_INVITE(11),
    FROM_UPLOAD_LINK(12),
    FROM_UPLOAD_LINK_REGISTERED(14),
    FROM_API(20),
    FROM_REPLY(30);

    private int value;

    SenderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Scans every constant for a matching code; an unlisted code such as 13 throws
     * IllegalArgumentException.
     */
    public static SenderType getEnum(int value) {
        for (SenderType senderType : values()) {
            if (senderType.getValue() == value) {
                return senderType;
            }
        }
        throw new IllegalArgumentException("Unknown SenderType");
    }

    /**
     * Every FROM_ kind and UPLOAD_LINK_REQUIRES_REGISTRATION return false from every predicate
     * below.
     */
    public boolean canUseSendFilePage() {
        return this.equals(SELF_REGISTERED) || this.equals(INVITED) || this.equals(UPLOAD_LINK) || this.equals(UPLOAD_LINK_REGISTERED);
    }

    public boolean isSenderEmailVerified() {
        return this.equals(SenderType.INVITED) || this.equals(SenderType.SELF_REGISTERED) || this.equals(SenderType.UPLOAD_LINK_REGISTERED);
    }

    public boolean canUseSendSecurelyPage() {
        return this.equals(SenderType.INVITED) || this.equals(SenderType.SELF_REGISTERED);
    }

    /**
     * Counts the upload link kinds as invited but not SELF_REGISTERED.
     */
    public boolean isInvitedSender() {
        return this.equals(INVITED) || this.equals(UPLOAD_LINK) || this.equals(UPLOAD_LINK_REGISTERED);
    }

    public boolean isSenderNameAndEmailUnknown() {
        return this.equals(UPLOAD_LINK);
    }
}
