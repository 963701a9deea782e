/*
 * Serves one tenant's portal settings as JSON under /settings. Each endpoint first loads Settings
 * for a host: the request base URI's host for most endpoints, or the collected request info for
 * the root GET. The POST endpoints then check the caller through SettingsSecurity and reject with
 * INVALID_REQUEST before reading anything else. Password rules are built by passing the tenant's
 * password policy and a LanguageBundle to PasswordRulesCreator. Exceptions thrown inside each try
 * block are logged and returned as UNEXPECTED_ERROR rather than propagated.
 */
package com.gardania.portal.control.settings;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.portal.control.ApiRequestParams;
import com.gardania.portal.control.LanguageBundleFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.settings.model.PasswordPolicyRequest;
import com.gardania.portal.control.settings.model.PasswordRules;
import com.gardania.portal.control.settings.model.PasswordRulesRequest;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.license.LicenseValidator;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.logic.settings.SettingsCollector;
import com.gardania.portal.shared.Language;
import com.gardania.portal.shared.settings.ImmutablePortalSettings;
import com.gardania.portal.shared.settings.ImmutableSecuritySettings;
import com.gardania.portal.shared.settings.NamedLanguage;
import com.gardania.portal.shared.settings.PasswordPolicy;
import com.gardania.portal.shared.settings.PasswordSettings;
import com.gardania.portal.shared.settings.PortalSettings;
import com.gardania.portal.shared.settings.SecurityPolicy;
import com.gardania.portal.shared.settings.SecuritySettings;
import com.gardania.portal.shared.settings.outlook.OutlookAddInSettings;
import com.gardania.sys.ApiResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.UriInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/settings")
public class SettingsProducer {
    private static final Logger LOGGER = LoggerFactory.getLogger(SettingsProducer.class);

    /**
     * Injected by the container for each request; the host part of its base URI selects which
     * tenant's Settings are loaded.
     */
    @Context
    private UriInfo uriInfo;

    /**
     * Injected request, used by getSettings to collect client information and by
     * LanguageBundleFactory when choosing a bundle.
     */
    @Context
    private HttpServletRequest request;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/getPasswordRules")
    public ApiResult<PasswordRules> getProtectedPasswordRules(PasswordRulesRequest model) {
        var hostname = uriInfo.getBaseUri().getHost();
        LOGGER.debug("New get password rules request for {}", hostname);

        try {
            var settings = SettingsFactory.getInstance(hostname);
            var settingsSecurity = new SettingsSecurity(settings);

            // An API key is checked in preference to the file ID; the file ID is only looked up
            // when the key is blank.
            if (settingsSecurity.isInvalidRequest(model.getApiKey(), model.getFileId())) {
                LOGGER.info("Invalid get password rules request for {}", hostname);
                return ApiResult.error(ApiError.INVALID_REQUEST);
            }

            // A null or empty lang falls back to the tenant's "language" setting, so the rules are
            // localized even when the client sends nothing.
            var language = model.getLang();
            if (language == null || language.isEmpty())
                language = settings.getSettings("language");

            var passwordPolicy = settings.getPasswordPolicy();

            // Create password rules based on settings
            var languageBundle = new LanguageBundle(language);
            var dto = PasswordRulesCreator.create(passwordPolicy, languageBundle
            );
            LOGGER.debug("Successful get password rules request for {}", hostname);
            return ApiResult.success(dto);

        } catch (Exception e) {
            LOGGER.error("Failed to get password rules", e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }

    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/getPasswordPolicy")
    public ApiResult<PasswordPolicy> getPasswordPolicy(PasswordPolicyRequest model) {
        var hostname = uriInfo.getBaseUri().getHost();
        LOGGER.debug("New get password policy request for {}", hostname);

        try {
            var settings = SettingsFactory.getInstance(hostname);
            var settingsSecurity = new SettingsSecurity(settings);

            if (settingsSecurity.isInvalidApiRequest(model.getApiKey())) {
                LOGGER.info("Invalid get password policy request for {}", hostname);
                return ApiResult.error(ApiError.INVALID_REQUEST);
            }

            return ApiResult.success(settings.getPasswordPolicy());

        } catch (Exception e) {
            LOGGER.error("Failed to get password policy", e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/getOutlookAddInSettings")
    public ApiResult<OutlookAddInSettings> getOutlookAddInSettings(ApiRequestParams params) {
        var hostname = uriInfo.getBaseUri().getHost();
        // Both values are sanitized before the try block, so the key check and the bundle lookup
        // below see only the sanitized text.
        var apiKey = InputSanitizer.getSanitizedText(params.getApiKey());
        var language = InputSanitizer.getSanitizedText(params.getLang());

        LOGGER.debug("New get Outlook add-in settings request for {}", hostname);

        try {
            var settings = SettingsFactory.getInstance(hostname);
            var settingsSecurity = new SettingsSecurity(settings);

            if (settingsSecurity.isInvalidApiRequest(apiKey)) {
                LOGGER.info("Invalid get Outlook add-in settings request for {}", hostname);
                return ApiResult.error(ApiError.INVALID_REQUEST);
            }

            // Check if language is present
            if (StringUtils.isEmpty(language))
                language = settings.getSettings("language");

            // Get resource bundle using provided or system default language
            var languageBundle = new LanguageBundle(language);

            // Built in steps. Web, download and security settings are always set, while password
            // policy and rules are set by this method only when password strength is forced.
            var outlookAddInSettings = new OutlookAddInSettings();
            outlookAddInSettings.setOutlookWebSettings(settings.getOutlookWebSettings());
            outlookAddInSettings.setDownloadSettings(settings.getTransferAvailabilitySettings());
            outlookAddInSettings.setSecurityPolicy(settings.getSecurityPolicy());

            // Reads the security policy back from the object just populated, so this test follows
            // the same value that is returned to the client.
            if (outlookAddInSettings.getSecurityPolicy().isPasswordStrengthForced()) {
                outlookAddInSettings.setPasswordPolicy(settings.getPasswordPolicy());

                // Create password rules based on settings
                var passwordRules = PasswordRulesCreator.create(outlookAddInSettings.getPasswordPolicy(), languageBundle);
                outlookAddInSettings.setPasswordRules(passwordRules);
            }

            return ApiResult.success(outlookAddInSettings);

        } catch (Exception e) {
            LOGGER.error("Failed to get Outlook add-in settings", e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<PortalSettings> getSettings(@QueryParam("lang") String lang) {

        // Collected before the try block so the catch clause can include the same request details
        // in its log line.
        var requestInfo = RequestInfoCollector.collect(request);
        LOGGER.info("New get settings request. {}", requestInfo.toString());

        try {
            var settings = SettingsFactory.getInstance(requestInfo.getHostname());

            var languageBundle = LanguageBundleFactory.getBundle(lang, request, settings);

            // One NamedLanguage per Language constant, in the enum's declaration order, regardless
            // of the tenant's configured language.
            List<NamedLanguage> availableLanguages = new ArrayList<>();
            Arrays.stream(Language.values())
                    .forEach(language -> availableLanguages.add(new NamedLanguage(language)));

            var securityPolicy = settings.getSecurityPolicy();

            var passwordPolicy = settings.getPasswordPolicy();
            var passwordRules = PasswordRulesCreator.create(passwordPolicy, languageBundle);

            // Sender SMS authentication comes from its own setting, while the other flags come
            // from the security policy. Blocked extensions and MIME types are read with a single
            // space as the list separator argument.
            SecuritySettings securitySettings = ImmutableSecuritySettings.builder()
                    .isSenderSmsAuthenticationMandatory(settings.getBoolSetting(Setting.PORTAL_SENDER_REQUIRES_SMS_AUTHENTICATION))
                    .isPasswordMandatory(securityPolicy.isPasswordMandatory())
                    .isSmsAuthenticationEnabled(securityPolicy.isSmsAuthenticationEnabled())
                    .isSmsAuthenticationMandatory(securityPolicy.isSmsAuthenticationMandatory())
                    .isTransferProtectionMandatory(securityPolicy.isTransferProtectionMandatory())
                    .blockedExtensions(settings.getListSetting(Setting.BLOCKED_EXTENSIONS, " "))
                    .blockedMimeTypes(settings.getListSetting(Setting.BLOCKED_MIME_TYPES, " "))
                    .passwordSettings(new PasswordSettings(passwordRules, passwordPolicy))
                    .build();

            var externalSenderNeedsInvite = settings.getBoolSetting(Setting.EXTERNAL_SENDER_NEEDS_INVITE);
            // Registration is allowed when no invite is required; otherwise only when the client
            // IP passes the network check. Example: invite required and IP not allowed gives
            // false. Short-circuiting means SecurityManager is only created when an invite is
            // required.
            var registrationAllowed = !externalSenderNeedsInvite ||
                    new com.gardania.portal.logic.security.SecurityManager(settings).isNetworkAllowed(requestInfo.getIp());

            // License validity is computed afresh on every call rather than cached here.
            PortalSettings portalSettings = ImmutablePortalSettings.builder()
                    .availableLanguages(availableLanguages)
                    .downloadSettings(settings.getTransferAvailabilitySettings())
                    .securitySettings(securitySettings)
                    .styleSettings(new SettingsCollector(settings).collectStyleSettings())
                    .isRegistrationAllowed(registrationAllowed)
                    .isQuickReplyAllowed(settings.getBoolSetting(Setting.ALLOW_REPLY_FOR_QUICK_TRANSFERS))
                    .isLicenseValid(new LicenseValidator(settings).isLicenseValid())
                    .build();

            return ApiResult.success(portalSettings);

        } catch (Exception e) {
            LOGGER.error("Failed to get portal settings. {}", requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/password-rules")
    public ApiResult<PasswordRules> getPasswordRules(@QueryParam("lang") String lang) {
        var hostname = uriInfo.getBaseUri().getHost();
        LOGGER.debug("New get password rules request for {}", hostname);

        try {
            var settings = SettingsFactory.getInstance(hostname);

            var languageBundle = LanguageBundleFactory.getBundle(lang, request, settings);

            var passwordPolicy = settings.getPasswordPolicy();

            // Create password rules based on settings

            var passwordRules = PasswordRulesCreator.create(passwordPolicy, languageBundle);
            LOGGER.debug("Successful get password rules request for {}", hostname);
            return ApiResult.success(passwordRules);

        } catch (Exception e) {
            LOGGER.error("Failed to get password rules", e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
}
