/*
 * Turns submitted reply form fields into a ReplyModel in three steps. First it reads the user's
 * input, including the transfer id. Then it uses that id to collect reply data from the HTTP
 * session. Last, it uses the session's download id and email address to look up the stored
 * transfer and its download info. Lookups that fail leave fields unset rather than raising an
 * error.
 */
package com.gardania.portal.control.transfers.reply;

import com.gardania.configuration.Settings;
import com.gardania.portal.control.session.SessionDataCollector;
import com.gardania.portal.control.transfers.UploadInputProcessor;
import com.gardania.portal.logic.download.DownloadInfoAssembler;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.shared.download.DownloadInfo;
import com.gardania.portal.shared.download.request.DownloadSessionModel;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.upload.FormField;
import com.gardania.portal.shared.upload.FormFieldData;
import com.gardania.portal.shared.upload.reply.ReplyDatabaseModel;
import com.gardania.portal.shared.upload.reply.ReplyModel;
import com.gardania.portal.shared.upload.reply.ReplyUserInput;
import com.gardania.sys.Result;

import jakarta.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReplyInputProcessor extends UploadInputProcessor<ReplyModel> {
	
	private final static Logger LOGGER = LoggerFactory.getLogger(ReplyInputProcessor.class);
	
	private final SessionDataCollector sessionDataCollector;
	private final TransferManager transferManager;
	private final DownloadInfoAssembler downloadInfoAssembler;

	
    /**
     * Builds the collaborators once per instance. request.getSession() returns the existing
     * session or creates one, so the collector always has a session to read.
     */
    public ReplyInputProcessor(HttpServletRequest request, Settings settings) {
        super(settings);
        sessionDataCollector = new SessionDataCollector(request.getSession());
        transferManager = new TransferManager(settings);
        downloadInfoAssembler = new DownloadInfoAssembler(settings);
    }
    
    
    /**
     * The order matters: the session lookup needs the transfer id from the user input, and the
     * database model needs the session model.
     */
    @Override
	public ReplyModel process(FormFieldData formFieldData) {

		ReplyUserInput userInput = constructReplyUserInput(formFieldData);
		DownloadSessionModel sessionModel = sessionDataCollector.collectReplyData(userInput.getTransferId());
		ReplyDatabaseModel databaseModel = constructReplyDatabaseModel(sessionModel);
		
		return new ReplyModel(userInput, sessionModel, databaseModel);
		
	}
	
	
	private ReplyUserInput constructReplyUserInput(FormFieldData formFieldData) {

		ReplyUserInput userInput = new ReplyUserInput();
		
		// Fills the fields common to all uploads through the base class, then adds the reply-only
		// transfer id.
		setUploadUserInputValues(userInput, formFieldData);
		
		userInput.setTransferId(formFieldData.getValue(FormField.TRANSFER_ID));
		
		return userInput;
	}
	
	
	/**
	 * Always returns a non-null model; callers tell success by whether the identifier and download
	 * info are set.
	 */
	private ReplyDatabaseModel constructReplyDatabaseModel(DownloadSessionModel sessionModel) {

		ReplyDatabaseModel databaseModel = new ReplyDatabaseModel();
		
		// isNoneEmpty is false if either value is null or empty. For example, a session with a
		// download id but an empty email address skips both lookups and yields an empty model.
		if (StringUtils.isNoneEmpty(sessionModel.getDownloadId(), sessionModel.getEmailAddress())) {

			Result<TransferIdentifier> existsResult = transferManager.exists(sessionModel.getDownloadId()); 
			
			if (existsResult.isSuccess()) {
				
				databaseModel.setIdentifier(existsResult.getValue());
				
				// Download info is looked up only for a transfer that exists. If assemble fails,
				// the identifier stays set but the download info does not.
				Result<DownloadInfo> downloadInfoResult = downloadInfoAssembler.assemble(existsResult.getValue(), sessionModel.getEmailAddress());
				
				if (downloadInfoResult.isSuccess()) {
					databaseModel.setDownloadInfo(downloadInfoResult.getValue());
				}
				
			}
			
		}
		
		return databaseModel;

	}
	
}
