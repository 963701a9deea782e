/*
 * Builds one OutlookMailText from a list of custom text rows by matching each row's key against
 * five fixed mail-text keys and copying its value into the matching setter.
 */
package com.gardania.portal.database.customtext;

import com.gardania.database.entity.CustomTextEntity;
import com.gardania.portal.shared.settings.mailtext.OutlookMailText;

import java.util.List;

public class MailTextConverter {

    public static OutlookMailText convertToOutlookMailText(List<CustomTextEntity> mailTextEntities) {
        OutlookMailText outlookMailText = new OutlookMailText();

        for (CustomTextEntity mailTextEntity : mailTextEntities) {
            // A row whose key matches none of the cases is ignored, and a later row with the same
            // key overwrites the earlier one. A null key throws NullPointerException, because a
            // switch on a String requires a non-null value.
            switch (mailTextEntity.getKey()) {
            case "inviteText":
                outlookMailText.setInviteText(mailTextEntity.getValue());
                break;
            case "checksumFileText":
                outlookMailText.setChecksumFileText(mailTextEntity.getValue());
                break;
            case "mailDownloadText":
                outlookMailText.setMailDownloadText(mailTextEntity.getValue());
                break;
            case "mailEncryptionSubject":
                outlookMailText.setMailEncryptionSubject(mailTextEntity.getValue());
                break;
            case "mailEncryptionBody":
                outlookMailText.setMailEncryptionBody(mailTextEntity.getValue());
                break;
            }
        }

        return outlookMailText;
    }
}
