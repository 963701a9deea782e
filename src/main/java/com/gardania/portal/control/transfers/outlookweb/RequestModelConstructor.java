/*
 * Assembles a PreSaveFileRequestModel from the request info, form data, transfer ID and uploaded
 * file item. The values are copied as given, without sanitizing or checks. The upload IP comes
 * from RequestInfo, and the sender address comes from the form data.
 */
package com.gardania.portal.control.transfers.outlookweb;

import com.gardania.portal.control.transfers.model.PreSavedFileFormData;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.upload.SecureDiskFileItem;
import com.gardania.portal.shared.upload.PreSaveFileRequestModel;

public class RequestModelConstructor {
    public static PreSaveFileRequestModel constructPreSaveFileModel(RequestInfo requestInfo,
                                                                    PreSavedFileFormData formData,
                                                                    String transferId,
                                                                    SecureDiskFileItem fileItem) {

        final PreSaveFileRequestModel preSaveFileModel = new PreSaveFileRequestModel();
        // The recorded upload IP is whatever RequestInfo holds for the client address.
        preSaveFileModel.setUploadIp(requestInfo.getIp());
        preSaveFileModel.setTransferId(transferId);
        preSaveFileModel.setSenderEmailAddress(formData.getSenderEmailAddress());
        // The file item object is stored in the model as given.
        preSaveFileModel.setFileItem(fileItem);

        return preSaveFileModel;
    }
}
