/*
 * Exposes the /transfer REST endpoints. Each POST handler builds a fresh orchestrator around the
 * injected servlet request and hands back its result as an ApiResult. The multipart send and reply
 * handlers turn any Throwable into a fixed error text, while the pre-saved file handlers map a
 * Result's value or error message onto ApiResult. Recipient validation is done inline with
 * per-host Settings and a SecurityManager. The only shared state is a static cache that maps
 * Outlook web send results to idempotency tokens, so a repeated request within a minute gets the
 * stored result instead of a second send.
 */
package com.gardania.portal.control.transfers;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.LanguageBundleFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.transfers.api.OutlookUploadRequestOrchestrator;
import com.gardania.portal.control.transfers.model.GetFilesAvailableRequest;
import com.gardania.portal.control.transfers.model.OutlookWebRequestModel;
import com.gardania.portal.control.transfers.model.RemoveFileRequest;
import com.gardania.portal.control.transfers.model.RemoveFilesRequest;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.control.transfers.model.SaveMetadataRequest;
import com.gardania.portal.control.transfers.model.TransferResult;
import com.gardania.portal.control.transfers.model.TransferVerifyModel;
import com.gardania.portal.control.transfers.model.UploadValidationModel;
import com.gardania.portal.control.transfers.orchestrator.ValidateUploadRequestOrchestrator;
import com.gardania.portal.control.transfers.outlookweb.GetPreSavedFilesOrchestrator;
import com.gardania.portal.control.transfers.outlookweb.PreSavedMetadataOrchestrator;
import com.gardania.portal.control.transfers.outlookweb.RemovePreSavedFilesOrchestrator;
import com.gardania.portal.control.transfers.outlookweb.SavePreSavedFilesOrchestrator;
import com.gardania.portal.control.transfers.outlookweb.WebSendRequestOrchestrator;
import com.gardania.portal.control.transfers.portal.PortalUploadRequestOrchestrator;
import com.gardania.portal.control.transfers.reply.QuickReplyRequestOrchestrator;
import com.gardania.portal.control.transfers.reply.ReplyRequestOrchestrator;
import com.gardania.portal.control.transfers.response.ApiUploadValue;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.logic.security.SecurityManager;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.portal.logic.validation.MailValidator;
import com.gardania.portal.shared.upload.PreSaveFileResultModel;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.UriInfo;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.cache2k.Cache;
import org.cache2k.Cache2kBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Accessor class for belonging to the portal. This class provides the interface
 * that can be used in the portal.
 *
 * This class has the following responsibilities:
 * <ol>
 * <li>Validating domain for validation modal box
 * <li>Accessing the portal via {@link PortalUploadRequestOrchestrator}
 * <li>Accessing the portal via {@link OutlookUploadRequestOrchestrator}
 * </ol>
 *
 * Providers of this logic layer are:
 * <ul>
 * <li>{@link SecurityManager} logic for performing validation on email
 * addresses and network access
 * </ul>
 */
@Path("/transfer")
public class TransferConsumer {

	private static final Logger LOGGER = LoggerFactory.getLogger(TransferConsumer.class);

	/**
	 * Static, so it is shared by all requests; it holds up to 1000 results, each dropped one
	 * minute after it was written, after which the same token triggers a new send.
	 */
	private final static Cache<String, Result> BUSY_TRANSFERS_CACHE = Cache2kBuilder.of(String.class, Result.class).entryCapacity(1000).expireAfterWrite(1, TimeUnit.MINUTES).build();

	@Context
	private UriInfo uriInfo;

	/**
	 * Injected per request by JAX-RS; every handler passes it to its orchestrator or reads the
	 * host and client address from it.
	 */
	@Context
	private HttpServletRequest request;

	/**
	 * The path template accepts both spellings, validateUpload and validate-upload; the model goes
	 * to the orchestrator unchanged.
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/{a:validateUpload|validate-upload}")
	public ApiResult<Void> validateUpload(UploadValidationModel model) {
		ValidateUploadRequestOrchestrator requestOrchestrator = new ValidateUploadRequestOrchestrator(request);
		return requestOrchestrator.orchestrate(model);
	}

	/**
	 * Checks a sender and recipient pair: both addresses must pass MailValidator, and then the
	 * pair is accepted when any one of three security rules holds.
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/validate-recipient")
	public ApiResult<Void> validateRecipient(TransferVerifyModel model) {
		RequestInfo requestInfo = RequestInfoCollector.collect(request);
		LOGGER.info("New verify recipient request: {}. {}", model.toString(), requestInfo.toString());

		// Later checks use only these sanitized copies; the raw model is used just for logging and
		// in the error path.
		String lang = InputSanitizer.getSanitizedText(model.getLang());
		String senderEmailAddress = InputSanitizer.getSanitizedMailAddress(model.getSenderEmailAddress());

		String recipientEmailAddress = InputSanitizer.getSanitizedMailAddress(model.getRecipientEmailAddress());

		try {
			// Settings are chosen by the request's hostname, so the rules applied depend on which
			// host the request reached.
			Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());
			LanguageBundle languageBundle = LanguageBundleFactory.getBundle(lang, request, settings);

			SecurityManager securityManager = new SecurityManager(settings);

			if (MailValidator.isValid(senderEmailAddress) && MailValidator.isValid(recipientEmailAddress)) {
				String ip = request.getRemoteAddr();
				// Accepted if the recipient may receive, the client IP lies in an allowed network,
				// or the sender may send. For example, an outside sender writing to a recipient
				// allowed to receive passes on the first test alone.
				if (securityManager.emailMayReceive(recipientEmailAddress) || securityManager.isNetworkAllowed(ip) || securityManager.emailMaySent(senderEmailAddress)) {
					return ApiResult.success();
				}
				// Both addresses are well formed, but none of the three rules matched.
				return ApiResult.error(languageBundle.getText("VALIDATION_ERROR_DOMAIN_INVALID"));
			}
			return ApiResult.error(languageBundle.getText("VALIDATION_ERROR_EMAIL_ADDRESS"));
		} catch (Exception e) {
			LOGGER.error("Failed to verify recipient. {}", model.toString(), e);
			// The bundle is built directly from the raw language code rather than through the
			// factory, because the settings and the factory-built bundle were made inside the try
			// and may be what failed.
			return ApiResult.error(new LanguageBundle(model.getLang()).getText("PORTAL_ERROR_MESSAGE_PART1"));
		}
	}

	@POST
	@Consumes(MediaType.MULTIPART_FORM_DATA)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/send-transfer")
	public ApiResult<String> sendTransfer() {
		// Catching Throwable keeps errors as well as exceptions from leaving the endpoint; the
		// client gets a fixed message and the cause goes only to the log.
		try {
			PortalUploadRequestOrchestrator portalUploadRequestOrchestrator = new PortalUploadRequestOrchestrator(request);
			return portalUploadRequestOrchestrator.orchestrate();
		} catch (Throwable t) {
			LOGGER.error("Failed to send transfer", t);
			return ApiResult.error("Failed to send transfer");
		}
	}

	@POST
	@Consumes(MediaType.MULTIPART_FORM_DATA)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/send-outlook-transfer")
	public ApiResult<ApiUploadValue> sendOutlookTransfer() {
		// Same handling as send-transfer, but the orchestrator's value is an ApiUploadValue
		// instead of a String.
		try {
			OutlookUploadRequestOrchestrator outlookUploadRequestOrchestrator = new OutlookUploadRequestOrchestrator(request);
			return outlookUploadRequestOrchestrator.orchestrate();
		} catch (Throwable t) {
			LOGGER.error("Failed to send Outlook transfer", t);
			return ApiResult.error("Failed to send Outlook transfer");
		}
	}

	/**
	 * Reply and quick reply follow the same pattern with their own orchestrators; the multipart
	 * body is not a parameter and is reached through the servlet request given to the
	 * orchestrator.
	 */
	@POST
	@Consumes(MediaType.MULTIPART_FORM_DATA)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/send-reply")
	public ApiResult<String> sendReply() {
		try {
			ReplyRequestOrchestrator replyRequestOrchestrator = new ReplyRequestOrchestrator(request);
			return replyRequestOrchestrator.orchestrate();
		} catch (Throwable t) {
			LOGGER.error("Failed to send reply", t);
			return ApiResult.error("Failed to send reply");
		}
	}

	@POST
	@Consumes(MediaType.MULTIPART_FORM_DATA)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/send-quick-reply")
	public ApiResult<String> sendQuickReply() {
		try {
			QuickReplyRequestOrchestrator quickReplyRequestOrchestrator = new QuickReplyRequestOrchestrator(request);
			return quickReplyRequestOrchestrator.orchestrate();
		} catch (Throwable t) {
			LOGGER.error("Failed to send quick reply", t);
			return ApiResult.error("Failed to send quick reply");
		}
	}

	/**
	 * Deduplicates Outlook web sends by idempotency token, so a client retry within the cache
	 * lifetime does not send the transfer twice.
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/sendFromOutlookWeb")
	public ApiResult<TransferResult> sendFromOutlookWeb(OutlookWebRequestModel requestModel) {
		Result<TransferResult> result;

		// Synchronize on the class; customization of synchronization is provided by
		// Cache2k already
		// however we want to synchronize multiple interactions with the cache.
		synchronized (TransferConsumer.class) {
			// Check the idempotency token and see if we've done this request or not.
			// If the token in the cache, return the previous result.

			String idempotencyToken = InputSanitizer.getSanitizedText(requestModel.getIdempotencyToken());
			// A missing token is replaced by a freshly generated one that no earlier request used,
			// so such requests are processed but their retries are not recognised.
			if (StringUtils.isEmpty(idempotencyToken)) {
				LOGGER.warn("No idempotency token supplied for request. Generating random token");
				idempotencyToken = TokenGenerator.generateId(30);
			}

			// Check and put both happen under the class lock, so two concurrent requests with the
			// same token cannot both miss the cache; in exchange, every Outlook web send,
			// orchestration included, runs one at a time within this class loader.
			if (BUSY_TRANSFERS_CACHE.containsKey(idempotencyToken)) {
				LOGGER.debug("BUSY_TRANSFERS_CACHE contains idempotency token; returning previous result.");
				result = BUSY_TRANSFERS_CACHE.get(idempotencyToken);
			} else {
				LOGGER.debug("BUSY_TRANSFERS_CACHE does NOT contain idempotency token; processing request.");
				WebSendRequestOrchestrator orchestrator = new WebSendRequestOrchestrator(request);
				result = orchestrator.orchestrate(requestModel);
				// The result is cached whether it succeeded or failed, so a retry within the
				// minute gets the same error back rather than a new attempt.
				BUSY_TRANSFERS_CACHE.put(idempotencyToken, result);
			}
		}

		// Unwrapping happens outside the lock; a cached Result may be handed to several callers
		// and is only read here.
		if (result.isSuccess()) {
			return ApiResult.success(result.getValue());
		} else {
			return ApiResult.error(result.getErrorMessage());
		}
	}

	/**
	 * Passes transferId and transferPassword from the query string, along with the request
	 * carrying the multipart body, to the orchestrator. Unlike the send endpoints, exceptions are
	 * not caught here, so they leave through JAX-RS rather than as an ApiResult error.
	 */
	@POST
	@Consumes(MediaType.MULTIPART_FORM_DATA)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/saveFile")
	public ApiResult<PreSaveFileResultModel> saveFile(@QueryParam("transferId") String transferId, @QueryParam("transferPassword") String transferPassword) {
		SavePreSavedFilesOrchestrator preSavedFilesOrchestrator = new SavePreSavedFilesOrchestrator(request);
		Result<PreSaveFileResultModel> result = preSavedFilesOrchestrator.orchestrate(transferId, transferPassword);
		if (result.isSuccess()) {
			return ApiResult.success(result.getValue());
		} else {
			return ApiResult.error(result.getErrorMessage());
		}
	}

	/**
	 * With a Void result, success carries no payload and only the error branch carries content,
	 * the orchestrator's message.
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/saveMetadata")
	public ApiResult<Void> saveMetadata(SaveMetadataRequest model) {
		PreSavedMetadataOrchestrator orchestrator = new PreSavedMetadataOrchestrator(request);
		Result<Void> result = orchestrator.orchestrate(model);
		if (result.isSuccess()) {
			return ApiResult.success(result.getValue());
		} else {
			return ApiResult.error(result.getErrorMessage());
		}
	}

	/**
	 * removeFile and removeFiles share one orchestrator type but call its single-file and
	 * multi-file entry points respectively.
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/removeFile")
	public ApiResult<Void> removeFile(RemoveFileRequest model) {
		RemovePreSavedFilesOrchestrator orchestrator = new RemovePreSavedFilesOrchestrator(request);
		Result<Void> result = orchestrator.orchestrateRemoveFile(model);
		if (result.isSuccess()) {
			return ApiResult.success(result.getValue());
		} else {
			return ApiResult.error(result.getErrorMessage());
		}
	}

	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/removeFiles")
	public ApiResult<Void> removeFiles(RemoveFilesRequest model) {
		RemovePreSavedFilesOrchestrator orchestrator = new RemovePreSavedFilesOrchestrator(request);
		Result<Void> result = orchestrator.orchestrateRemoveFiles(model);
		if (result.isSuccess()) {
			return ApiResult.success(result.getValue());
		} else {
			return ApiResult.error(result.getErrorMessage());
		}
	}

	/**
	 * On success the orchestrator's Boolean is returned as the value; on failure its error message
	 * is returned instead.
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/getFilesAvailable")
	public ApiResult<Boolean> getFilesAvailable(GetFilesAvailableRequest model) {
		GetPreSavedFilesOrchestrator orchestrator = new GetPreSavedFilesOrchestrator(request);
		Result<Boolean> result = orchestrator.orchestrate(model);
		if (result.isSuccess()) {
			return ApiResult.success(result.getValue());
		} else {
			return ApiResult.error(result.getErrorMessage());
		}
	}
}
