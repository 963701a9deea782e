package com.gardania.portal.shared.translations;

import org.immutables.value.Value;

/**
 * The generated builder requires all seven texts and rejects null, so adding a getter makes every
 * existing builder call fail at build time until it is set.
 */
@Value.Immutable
public interface ValidationErrorTranslations {

    /**
     * Get emailAddressInvalid value.
     * @return emailAddressInvalid
     */
    String getEmailAddressInvalid();

    /**
     * Get emailAddressDuplicate value.
     * @return emailAddressDuplicate
     */
    String getEmailAddressDuplicate();

    /**
     * Get mobileNumberInvalid value.
     * @return mobileNumberInvalid
     */
    String getMobileNumberInvalid();

    /**
     * Get mobileNumberMissing value.
     * @return mobileNumberMissing
     */
    String getMobileNumberMissing();

    /**
     * Get filesNotPermitted value.
     * @return filesNotPermitted
     */
    String getFilesNotPermitted();

    /**
     * Get required value.
     * @return required
     */
    String getRequired();

    /**
     * Get maxLength value.
     * @return maxLength
     */
    String getMaxLength();

}
