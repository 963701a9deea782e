/*
 * Names the supported SMS providers, each paired with the string expected in the provider setting.
 */
package com.gardania.portal.token;

public enum TokenProviderType
{
    TWILIO("twillio"),
    MESSAGEBIRD("messagebird"),
    BIRD("bird"),
    CM_TELECOM("cmTelecom"),
    ESENDEX("esendex"),
    UNKNOWN("unknown");

    private final String value;

    TokenProviderType(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }

    /**
     * Matching is exact and case-sensitive; null or any unmatched string returns UNKNOWN, never
     * null.
     */
    public static TokenProviderType getEnum(String value)
    {
        for (TokenProviderType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
