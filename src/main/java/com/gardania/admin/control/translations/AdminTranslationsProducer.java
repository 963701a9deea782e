/*
 * Serves GET /translations, returning the translations of one category for a language as a
 * PortalTranslations value. Access is checked first with the GET rule, which takes no CSRF token,
 * unlike the POST endpoints. The type parameter selects a category, and that category's manager
 * call yields a text object whose translation collection becomes the response. A manager error or
 * a thrown exception ends the call with an error result instead.
 */
package com.gardania.admin.control.translations;

import com.gardania.admin.control.AdminAccessError;
import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.control.translations.model.ImmutablePortalTranslations;
import com.gardania.admin.control.translations.model.PortalTranslations;
import com.gardania.admin.logic.translations.AdminTranslationManager;
import com.gardania.admin.shared.translations.NotificationMailText;
import com.gardania.admin.shared.translations.OutlookMailText;
import com.gardania.admin.shared.translations.SmsText;
import com.gardania.admin.shared.translations.TranslationDetails;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.shared.translations.TranslationCategory;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.TypedValidationResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.util.Collection;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/translations")
public class AdminTranslationsProducer {
	private static final Logger LOGGER = LoggerFactory.getLogger(AdminTranslationsProducer.class);

	/**
	 * Injected by the JAX-RS runtime; supplies request info and the access check.
	 */
	@Context
	private HttpServletRequest request;

	/**
	 * Endpoint for getting translations.
	 *
	 * @return An {@link ApiResult} holding the {@link PortalTranslations}.
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	public ApiResult<PortalTranslations> getTranslations(@QueryParam("lang") String lang, @QueryParam("type") String type) {
		// Collected up front so the success debug line can name the request.
		AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
		LOGGER.info("New get translations request. {}", requestInfo.toString());

		AdminPanelAccessValidator adminSecurity = new AdminPanelAccessValidator(request);

		// Read requests need no token, so only the request itself is validated.
		TypedValidationResult<AdminAccessError> accessValidationResult = adminSecurity.validateGetAccess();
		if (accessValidationResult.isInvalid()) {
			LOGGER.error("Invalid get translations request: {}", accessValidationResult.getError());

			return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
		}

		try {
			// Settings belong to the portal whose URL the request info carries.
			Settings settings = SettingsFactory.getInstance(requestInfo.getPortalContext().getUrl());
			AdminTranslationManager translationManager = new AdminTranslationManager(requestInfo.getUserContext(), settings);

			// Starts empty, so a category matched by none of the cases below returns success with
			// an empty collection.
			Collection<TranslationDetails> translationCollection = Collections.emptySet();

			// The raw type query parameter is mapped to a category; lang goes to the manager
			// unchanged.
			switch (TranslationCategory.getEnum(type)) {
				case OUTLOOK:
					LOGGER.info("Getting outlook translations for lang {}", lang);

					Result<OutlookMailText> outlookMailTextResult = translationManager.getOutlookTranslations(lang);
					// Each branch returns its own error message at once, so a failed fetch never
					// falls back to the empty set.
					if (outlookMailTextResult.isError()) {
						return ApiResult.error("Failed to fetch outlook translations");
					}

					translationCollection = outlookMailTextResult.getValue().getTranslationCollection();
					break;
				case NOTIFICATION:
					LOGGER.info("Getting notification mail translations for lang {}", lang);

					Result<NotificationMailText> notificationMailTextResult = translationManager.getNotificationMailTranslations(lang);
					if (notificationMailTextResult.isError()) {
						return ApiResult.error("Failed to fetch notification mail translations");
					}

					translationCollection = notificationMailTextResult.getValue().getTranslationCollection();
					break;
				case SMS:
					LOGGER.info("Getting SMS text translations for lang {}", lang);

					Result<SmsText> smsTextResult = translationManager.getSmsTextTranslations(lang);
					if (smsTextResult.isError()) {
						return ApiResult.error("Failed to fetch SMS text translations");
					}

					translationCollection = smsTextResult.getValue().getTranslationCollection();
					break;
			}

			LOGGER.debug("Get translations request successful. {}", requestInfo.toString());

			// The chosen collection is wrapped in an immutable value built through its builder.
			PortalTranslations portalTranslations = ImmutablePortalTranslations.builder()
					.translationCollection(translationCollection)
					.build();

			return ApiResult.success(portalTranslations);
		} catch (Exception e) {
			LOGGER.error("Failed to get translations", e);
			return ApiResult.error(ApiError.UNEXPECTED_ERROR);
		}
	}
}
