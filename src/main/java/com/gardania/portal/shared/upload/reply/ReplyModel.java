/*
 * Bundles a reply's user input, a download session model and a reply database model into one
 * serializable upload model. All three references are fixed at construction and are only read
 * afterwards, because there are no setters.
 */
package com.gardania.portal.shared.upload.reply;

import com.gardania.portal.shared.download.request.DownloadSessionModel;
import com.gardania.portal.shared.upload.UploadModel;

import java.io.Serializable;

public class ReplyModel extends UploadModel implements Serializable {    
    
    private ReplyUserInput userInput;
    private DownloadSessionModel sessionModel;
    private ReplyDatabaseModel databaseModel;    

    public ReplyModel(ReplyUserInput userInput, DownloadSessionModel sessionModel, ReplyDatabaseModel databaseModel) {
        this.userInput = userInput;
        this.sessionModel = sessionModel;
        this.databaseModel = databaseModel;
    }

    /**
     * Overrides the inherited accessor with the narrower ReplyUserInput return type, so callers
     * get the reply-specific input without a cast.
     */
    @Override
    public ReplyUserInput getUserInput() {
        return userInput;
    }

    public DownloadSessionModel getSessionModel() {
        return sessionModel;
    }

    public ReplyDatabaseModel getDatabaseModel() {
        return databaseModel;
    }
}
