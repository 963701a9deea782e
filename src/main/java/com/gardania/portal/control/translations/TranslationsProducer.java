/*
 * Serves translated interface text over JAX-RS under /translations, with the Settings for each
 * request chosen by its hostname. The Outlook add-in endpoint checks an API key before it
 * assembles text for the requested language. The portal endpoint takes no key. It stores a
 * recognised language in a cookie, resolves a LanguageBundle from the query value and the request,
 * and reports which bundle language was actually served. Failures during settings lookup and text
 * assembly are logged and returned as ApiError.UNEXPECTED_ERROR rather than thrown to the client.
 */
package com.gardania.portal.control.translations;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.portal.control.ApiRequestParams;
import com.gardania.portal.control.ApiSecurity;
import com.gardania.portal.control.CookieNameEnum;
import com.gardania.portal.control.CookieUtil;
import com.gardania.portal.control.LanguageBundleFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.logic.translations.PortalTextAssembler;
import com.gardania.portal.shared.Language;
import com.gardania.portal.shared.translations.OutlookAddInText;
import com.gardania.portal.shared.translations.portal.PortalText;
import com.gardania.portal.translations.TranslationTextAssembler;
import com.gardania.sys.ApiResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/translations")
public class TranslationsProducer {

  private static final Logger LOGGER = LoggerFactory.getLogger(TranslationsProducer.class);

  /**
   * Error text returned only when the API key check fails, separate from the generic
   * unexpected-error result.
   */
  private static final String INVALID_REQUEST = "Invalid request";

  /**
   * Injected by the JAX-RS runtime for the current call; every endpoint collects hostname and
   * client details from it.
   */
  @Context
  private HttpServletRequest request;

  @Context
  private HttpServletResponse response;

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/getOutlookAddInText")
  public ApiResult<OutlookAddInText> getOutlookAddInText(ApiRequestParams params) {
    RequestInfo requestInfo = RequestInfoCollector.collect(request);
    LOGGER.debug("New get Outlook add-in text request. {}", requestInfo.toString());

    // Both values are sanitized before the key check or the assembler sees them. Unlike the portal
    // endpoint, lang is not checked against Language here.
    String apiKey = InputSanitizer.getSanitizedText(params.getApiKey());
    String lang = InputSanitizer.getSanitizedText(params.getLang());

    try {
      // Settings are looked up per hostname, so the accepted API key and the assembled texts
      // depend on which host the request reached.
      Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());
      ApiSecurity security = new ApiSecurity(settings);

      // The key check comes before any assembler is built, so a rejected request does no
      // translation work.
      if (security.isInvalidRequest(apiKey)) {
        LOGGER.info("Invalid get Outlook add-in text request. {}", requestInfo.toString());
        return ApiResult.error(INVALID_REQUEST);
      }

      TranslationTextAssembler translationTextAssembler = new TranslationTextAssembler(settings, lang);
      OutlookAddInText outlookAddInText = translationTextAssembler.getOutlookAddInText();

      LOGGER.debug("Successful get Outlook add-in text request. {}", requestInfo.toString());
      return ApiResult.success(outlookAddInText);
    } catch (Exception e) {
      LOGGER.error("Failed to get Outlook add-in text", e);
      return ApiResult.error(ApiError.UNEXPECTED_ERROR);
    }
  }

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/portal")
  public ApiResult<TranslationResponse<PortalText>> getPortalText(@QueryParam("lang") String lang) {
    RequestInfo requestInfo = RequestInfoCollector.collect(request);
    LOGGER.info("New get portal text request for language: {}. {}", lang, requestInfo.toString());

    try {
      // A cookie is written only for a code that Language recognises, so an unknown or missing
      // value is never stored; the bundle lookup below still receives the raw value.
      if (Language.contains(lang)) {
        response.addCookie(CookieUtil.createCookie(CookieNameEnum.LANGUAGE, lang));
      }

      Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());
      // The factory gets the request as well as lang, so the bundle it returns can be in a
      // language other than the requested one.
      LanguageBundle languageBundle = LanguageBundleFactory.getBundle(lang, request, settings);

      PortalTextAssembler portalTextAssembler = new PortalTextAssembler(settings, languageBundle);
      PortalText portalText = portalTextAssembler.getPortalText();

      LOGGER.info("Get portal text request successful using language: {}. {}", languageBundle.getLanguageCode(),
          requestInfo.toString());

      // Built from the bundle rather than from the query value, so the client learns which
      // language the texts are really in.
      TranslationLanguage usedLanguage = new TranslationLanguage(
          languageBundle.getLanguageCode(), languageBundle.getDisplayLanguage()
      );
      TranslationResponse<PortalText> translationResponse = new TranslationResponse<>(usedLanguage, portalText);

      return ApiResult.success(translationResponse);
    } catch (Exception e) {
      LOGGER.error("Failed to get portal text. {}", requestInfo.toString(), e);
      return ApiResult.error(ApiError.UNEXPECTED_ERROR);
    }
  }
}
