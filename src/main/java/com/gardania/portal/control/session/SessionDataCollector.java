package com.gardania.portal.control.session;

import com.gardania.portal.shared.download.request.DownloadSessionModel;
import com.gardania.sys.StringValueUtil;

import jakarta.servlet.http.HttpSession;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads download state from the session. Per-download values live under keys built from the
 * download ID plus the email address.
 */
public class SessionDataCollector {
	private static final Logger LOGGER = LoggerFactory.getLogger(SessionDataCollector.class);
	
	private final SessionHelper sessionHelper;
	
	public SessionDataCollector(HttpSession session) {
		this.sessionHelper = new SessionHelper(session);
	}
	
	/**
	 * The transfer ID is taken as given and never read from the session. The email is looked up
	 * under the ID alone, and the other values under the ID and email joined together.
	 */
	public DownloadSessionModel collectReplyData(String transferId) {
		DownloadSessionModel sessionModel = new DownloadSessionModel();
		sessionModel.setDownloadId(transferId);
		sessionModel.setEmailAddress(sessionHelper.getValueForIdentifier(DownloadSessionAttribute.EMAIL_ADDRESS, transferId));

		// If either the ID or email address is empty, then there is no point in
		// looking any further...
		if (StringUtils.isNoneEmpty(transferId, sessionModel.getEmailAddress())) {
			// The key must be built exactly as the writer built it, ID first and then email with
			// no separator, or every lookup misses.
			String identifier = transferId + sessionModel.getEmailAddress();
			// The cast fails at runtime if something other than a SecretKey was stored under this
			// key.
			sessionModel.setSecretKey((SecretKey) sessionHelper.getObjectForIdentifier(DownloadSessionAttribute.SECRET_KEY, identifier));
			sessionModel.setSmsToken(sessionHelper.getValueForIdentifier(DownloadSessionAttribute.HASHED_SMS_TOKEN, identifier));
			sessionModel.setAccessToken(sessionHelper.getValueForIdentifier(DownloadSessionAttribute.ACCESS_TOKEN, identifier));
		}

		return sessionModel;
	}
	
	/**
	 * Either argument may be null or empty. Each then falls back to the value kept in the session.
	 */
	public DownloadSessionModel collectDownloadData(String downloadId, String emailAddress) {
		DownloadSessionModel sessionModel = new DownloadSessionModel();
		sessionModel.setDownloadId(sessionHelper.getValue(DownloadSessionAttribute.DOWNLOAD_ID));
		
		// Fall back to the download ID stored in the session when none is given
		downloadId = StringValueUtil.getFirstNonEmptyValue(downloadId, sessionModel.getDownloadId());
		// This uses the resolved download ID, not the stored one, so an explicit ID picks its own
		// email.
		sessionModel.setEmailAddress(sessionHelper.getValueForIdentifier(DownloadSessionAttribute.EMAIL_ADDRESS, downloadId));

		// Fall back to the email address stored in the session when none is given
		emailAddress = StringValueUtil.getFirstNonEmptyValue(emailAddress, sessionModel.getEmailAddress());
		
		// If either the ID or email address is empty, then there is no point in
		// looking any further...
		if (StringUtils.isNoneEmpty(downloadId, emailAddress)) {		
			String identifier = downloadId + emailAddress;
			sessionModel.setSecretKey((SecretKey) sessionHelper.getObjectForIdentifier(DownloadSessionAttribute.SECRET_KEY, identifier));
			sessionModel.setSmsToken(sessionHelper.getValueForIdentifier(DownloadSessionAttribute.HASHED_SMS_TOKEN, identifier));
			sessionModel.setAccessToken(sessionHelper.getValueForIdentifier(DownloadSessionAttribute.ACCESS_TOKEN, identifier));
		}

		return sessionModel;
	}
}
