/*
 * Copies availability, message and protection choices from parsed form fields into an upload's
 * user input, while subclasses build the concrete model in process. Day and download limits are
 * converted by an AvailabilitySettingsUtil built from the settings passed to the constructor.
 */
package com.gardania.portal.control.transfers;

import com.gardania.configuration.Settings;
import com.gardania.portal.logic.upload.AvailabilitySettingsUtil;
import com.gardania.portal.shared.transfer.SecureMessage;
import com.gardania.portal.shared.upload.FormField;
import com.gardania.portal.shared.upload.FormFieldData;
import com.gardania.portal.shared.upload.UploadModel;
import com.gardania.portal.shared.upload.UploadUserInput;

import org.apache.commons.lang3.StringUtils;

public abstract class UploadInputProcessor<S extends UploadModel> {

    private final AvailabilitySettingsUtil availabilitySettingsUtil;

    public UploadInputProcessor(Settings settings){
        this.availabilitySettingsUtil = new AvailabilitySettingsUtil(settings);
    }

    public abstract S process(FormFieldData formFieldData);

    public void setUploadUserInputValues(UploadUserInput userInput, FormFieldData formFieldData){
        userInput.setTimesDownloadable(availabilitySettingsUtil.getTimesDownloadable(formFieldData.getValue(FormField.TIMES_DOWNLOADABLE)));
        userInput.setDaysToStore(availabilitySettingsUtil.getDaysAvailable(formFieldData.getValue(FormField.DAYS_TO_STORE)));
        userInput.setMessage(new SecureMessage(formFieldData.getValue(FormField.SUBJECT), formFieldData.getValue(FormField.MESSAGE)));
        // Boolean.parseBoolean returns false for null or for any text other than "true" (ignoring
        // case), so a missing flag means off.
        userInput.setUsePassword(Boolean.parseBoolean(formFieldData.getValue(FormField.USE_PASSWORD)));
        userInput.setUseSmsAuthentication(Boolean.parseBoolean(formFieldData.getValue(FormField.USE_SMS_AUTHENTICATION)));
        userInput.setPassword(formFieldData.getValue(FormField.PASSWORD));

        // A non-empty password forces password use on whatever the flag said. For example,
        // USE_PASSWORD "false" with PASSWORD "abc" ends with usePassword true. A null or empty
        // password leaves the parsed flag unchanged.
        if(!StringUtils.isEmpty(userInput.getPassword())){
            userInput.setUsePassword(true);
        }
    }
}
