/*
 * Names each license type with the text used for it and reports which group a type falls in;
 * isSubPortalLicense is true only for MSP, MSP_TRIAL, SPS and SPS_TRIAL.
 */
package com.gardania.admin.shared.license;

public enum LicenseType {

    STD("STD"),
    SPS("SPS"),
    MSP("MSP"),
    MSP_SUB("MSP-SUB"),
    STD_TRIAL("STD-Trial"),
    SPS_TRIAL("SPS-Trial"),
    MSP_TRIAL("MSP-Trial"),
    /**
     * Its text is SUB-Trial, not MSP-SUB-Trial, and getEnum finds it only by that exact text.
     */
    MSP_SUB_TRIAL("SUB-Trial"),
    UNKNOWN("Unknown"),;

    private String value;

    private LicenseType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Does a case-sensitive scan of all values. Null or unmatched text throws
     * IllegalArgumentException with no message rather than returning UNKNOWN, which comes back
     * only for the text Unknown.
     */
    public static LicenseType getEnum(String value) {
        for (LicenseType licenseType : LicenseType.values()) {
            if (licenseType.getValue().equals(value)) {
                return licenseType;
            }
        }
        throw new IllegalArgumentException();
    }

    public boolean isSubPortalLicense() {
        return isMspLicense() || isSpsLicense();
    }

    public boolean isMspLicense() {
        return equals(MSP) || equals(MSP_TRIAL);
    }

    public boolean isSpsLicense() {
        return equals(SPS) || equals(SPS_TRIAL);
    }

    public boolean isTrialLicense() {
        return equals(STD_TRIAL) || equals(MSP_TRIAL) || equals(MSP_SUB_TRIAL);
    }
}
