package com.gardania.admin.shared.license;

/**
 * Category of a license. The value is what is stored in the license row and exchanged with the
 * license server; the display name is shown to the admin.
 */
public enum LicenseCategory {

    /**
     * Licensed per number of users of the local domains; the only category whose user count is
     * checked against the server's allowed values.
     */
    DOMAIN("DOMAIN", "Domain");

    private final String value;
    private final String displayName;

    LicenseCategory(String value, String displayName) {
        // value is the form that is stored and exchanged. Renaming the constant leaves stored rows
        // valid as long as value stays the same.
        this.value = value;
        this.displayName = displayName;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Matches the exact, case-sensitive value; null or any unmatched value throws
     * IllegalArgumentException, like LicenseType.getEnum.
     */
    public static LicenseCategory getEnum(String value) {
        for (LicenseCategory category : LicenseCategory.values()) {
            // equals is called on the constant's value, so a null argument gives false here rather
            // than a NullPointerException, and then ends in the exception below.
            if (category.getValue().equals(value)) {
                return category;
            }
        }
        throw new IllegalArgumentException("Unknown license category: " + value);
    }
}
