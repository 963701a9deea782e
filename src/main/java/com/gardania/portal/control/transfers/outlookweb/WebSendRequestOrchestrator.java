package com.gardania.portal.control.transfers.outlookweb;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.portal.control.ApiSecurity;
import com.gardania.portal.control.LanguageBundleFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.transfers.model.OutlookWebRequestModel;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.control.transfers.model.TransferResult;
import com.gardania.portal.control.transfers.response.ResultMapper;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.logic.upload.OutlookWebSendProcessor;
import com.gardania.portal.shared.outlookweb.OutlookWebSendModel;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.sys.PartialResult;
import com.gardania.sys.Result;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Orchestrates the outlook web send request.
 */
public class WebSendRequestOrchestrator
{
	private static final Logger LOGGER = LoggerFactory.getLogger(WebSendRequestOrchestrator.class);
	private final HttpServletRequest request;


	/**
	 * Creates a new {@link WebSendRequestOrchestrator} with the supplied request to extract certain parameters
	 * from when processing the request.
	 *
	 * @param request	The request belonging to the original upload request
	 */
	public WebSendRequestOrchestrator(HttpServletRequest request)
	{
		this.request = request;
	}


	/**
	 * Processes the Outlook Web send request in the following steps:
	 * <ul>
	 *     <li>Collects relevant request information</li>
	 *     <li>Obtains portal user configuration settings</li>
	 *     <li>Initializes the send processor</li>
	 *     <li>Validates the API key of the request</li>
	 *     <li>Runs the Outlook Web send processor using the provided request</li>
	 * </ul>
	 * A failed partial result is mapped to an error result with a localized message.
	 *
	 * @param requestModel	The request model holding the Outlook Web request parameters
	 *
	 * @return	A result holding the transfer result, or an error message when the request was invalid or failed
	 */
	public Result<TransferResult> orchestrate(OutlookWebRequestModel requestModel)
	{
		RequestInfo requestInfo = RequestInfoCollector.collect(request);

		LOGGER.info("New Outlook Web send request received. {}", requestInfo.toString());

		// Sanitised before the try block, so an exception here propagates to the caller instead of
		// becoming an unexpected-error result.
		String apiKey = InputSanitizer.getSanitizedText(requestModel.getApiKey());
		String language = InputSanitizer.getSanitizedText(requestModel.getLang());

		try
		{
			Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());
			LanguageBundle languageBundle = LanguageBundleFactory.getBundle(language, request, settings);
			// The processor is built before the API key check, so a misconfigured host fails with
			// the generic error even for requests with an invalid key.
			OutlookWebSendProcessor processor = new OutlookWebSendProcessor(settings, languageBundle);

			ApiSecurity apiSecurity = new ApiSecurity(settings);

			// The API key is checked before the request model is converted, so invalid requests
			// never reach the send processor.
			if (apiSecurity.isInvalidRequest(apiKey))
			{
				LOGGER.error("Invalid Outlook Web send request. {}", requestInfo.toString());
				return Result.error(ApiError.INVALID_REQUEST.getMessage());
			}

			OutlookWebSendModel sendModel = OutlookWebSendModelConverter.convert(requestModel);
			PartialResult<TransferResult, UploadError> partialResult = processor.process(requestInfo, sendModel);

			if (partialResult.isSuccess())
			{
				LOGGER.info("Outlook Web send request successful. {}", requestInfo.toString());

				return Result.success(partialResult.getValue());
			}

			LOGGER.error("Invalid Outlook Web send request: {}.  {}", partialResult.getError(), requestInfo.toString());

			ResultMapper resultMapper = new ResultMapper(languageBundle);

			// The error is localised with the bundle chosen from the request's language.
			return Result.error(resultMapper.map(partialResult.getError(), true));
		}
		catch (Exception e)
		{
			LOGGER.error("Failed to process Outlook Web send request. {}", requestInfo.toString(), e);
			return Result.error(ApiError.UNEXPECTED_ERROR.getMessage());
		}
	}
}
