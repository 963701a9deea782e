/*
 * Serves one settings group per path name as JSON. GET creates an empty instance of the group's
 * class and has the collector fill it from the chosen Settings, and POST turns the body into that
 * class and hands it to the manager for the same Settings. Both methods run in the same order:
 * collect request info, check access for the name, reject a name that is in neither map, then pick
 * the Settings. The two maps are filled once in the static block and only read after that. Their
 * keys don't overlap, so a name selects exactly one class and one Settings source.
 */
package com.gardania.admin.control.settings;

import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.logic.settings.AdminSettingsCollector;
import com.gardania.admin.logic.settings.AdminSettingsManager;
import com.gardania.admin.shared.settings.AdminApiSettings;
import com.gardania.admin.shared.settings.AdminMailServerSettings;
import com.gardania.admin.shared.settings.AdminNetworkSettings;
import com.gardania.admin.shared.settings.AdminOutlookPluginSettings;
import com.gardania.admin.shared.settings.AdminOutlookWebSettings;
import com.gardania.admin.shared.settings.AdminReportingSettings;
import com.gardania.admin.shared.settings.AdminSecuritySettings;
import com.gardania.admin.shared.settings.AdminSettings;
import com.gardania.admin.shared.settings.AdminSmsAuthenticationSettings;
import com.gardania.admin.shared.settings.AdminSslSettings;
import com.gardania.admin.shared.settings.AdminTransferSettings;
import com.gardania.admin.shared.settings.AdminUserPortalSettings;
import com.gardania.admin.shared.settings.MspAdminMailServerSettings;
import com.gardania.admin.shared.settings.MspAdminNetworkSettings;
import com.gardania.admin.shared.settings.MspAdminSecuritySettings;
import com.gardania.admin.shared.settings.MspAdminSystemResourcesSettings;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.ext.Providers;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One settings group of admin.shared.settings per path: GET reads it through AdminSettingsCollector
 * (the groups' getters give the page form of each value: "checked"/"" for booleans, "********" for
 * secrets), POST saves the JSON body through AdminSettingsManager ("true"/"false" for booleans,
 * "********" or leaving a member out keeps its value). The CSRF token comes as request parameter
 * CSRFToken. The portal groups work on the session's portal settings; the MspAdmin* groups on the
 * main settings, for an MSP admin only.
 */
@Path("/settings")
public class AdminSettingsProducerConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(AdminSettingsProducerConsumer.class);

    /**
     * Portal group names and their classes. GET creates each class reflectively, so each one needs
     * an accessible no-argument constructor.
     */
    private static final Map<String, Class<? extends AdminSettings>> GROUPS = new HashMap<>();
    /**
     * Names of the groups kept in the main settings. Being in this map also picks the MSP admin
     * check in isAccessAllowed and the main Settings in getSettings.
     */
    private static final Map<String, Class<? extends AdminSettings>> MSP_GROUPS = new HashMap<>();

    static {
        GROUPS.put("api", AdminApiSettings.class);
        GROUPS.put("mailServer", AdminMailServerSettings.class);
        GROUPS.put("network", AdminNetworkSettings.class);
        GROUPS.put("outlookPlugin", AdminOutlookPluginSettings.class);
        GROUPS.put("outlookWeb", AdminOutlookWebSettings.class);
        GROUPS.put("reporting", AdminReportingSettings.class);
        GROUPS.put("security", AdminSecuritySettings.class);
        GROUPS.put("smsAuthentication", AdminSmsAuthenticationSettings.class);
        GROUPS.put("ssl", AdminSslSettings.class);
        GROUPS.put("transfer", AdminTransferSettings.class);
        GROUPS.put("userPortal", AdminUserPortalSettings.class);
        MSP_GROUPS.put("mspMailServer", MspAdminMailServerSettings.class);
        MSP_GROUPS.put("mspNetwork", MspAdminNetworkSettings.class);
        MSP_GROUPS.put("mspSecurity", MspAdminSecuritySettings.class);
        MSP_GROUPS.put("mspSystemResources", MspAdminSystemResourcesSettings.class);
    }

    /**
     * Injected by JAX-RS. The access validator and the request info collector both read the
     * session and parameters from it.
     */
    @Context
    private HttpServletRequest request;

    /**
     * Supplies the application's registered ObjectMapper, so POST bodies are read with the same
     * JSON configuration as the rest of the API.
     */
    @Context
    private Providers providers;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/{group}")
    public ApiResult<AdminSettings> getSettings(@PathParam("group") String group) {
        // Collected first so that the error log below can include it and getSettings can reach the
        // portal context.
        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);

        // Access is checked before the name is looked up. An unknown name is not in MSP_GROUPS, so
        // it gets the portal check, and a caller without portal access sees ACCESS_DENIED rather
        // than INVALID_REQUEST.
        if (!isAccessAllowed(group)) {
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        // A name in neither map, e.g. "foo", ends here with INVALID_REQUEST once access has
        // passed.
        if (getGroupClass(group) == null) {
            return ApiResult.error(ApiError.INVALID_REQUEST);
        }

        try {
            // A class without an accessible no-argument constructor throws here, and the call ends
            // as UNEXPECTED_ERROR.
            AdminSettings adminSettings = getGroupClass(group).getDeclaredConstructor().newInstance();
            // getSettings picks the main or portal Settings from the group name. Any exception
            // from it or from the collector is caught below.
            return ApiResult.success(new AdminSettingsCollector<>(getSettings(requestInfo, group)).collectAdminSettings(adminSettings));
        } catch (Exception e) {
            LOGGER.error("Failed to get settings '{}'. {}", group, requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/{group}")
    public ApiResult<Void> saveSettings(@PathParam("group") String group, JsonNode body) throws JsonProcessingException {
        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);

        if (!isAccessAllowed(group)) {
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        if (getGroupClass(group) == null) {
            return ApiResult.error(ApiError.INVALID_REQUEST);
        }

        // A value the group's setter refuses (a number that is none) is answered like any other
        // request body that does not fit its model.
        ObjectMapper objectMapper = providers.getContextResolver(ObjectMapper.class, MediaType.APPLICATION_JSON_TYPE).getContext(ObjectMapper.class);
        // The target class comes from the group name, so a body is only ever bound to the model of
        // the group named in the path.
        AdminSettings adminSettings = objectMapper.treeToValue(body, getGroupClass(group));

        try {
            // The manager writes to the same Settings source that GET reads. A failed Result
            // passes its message to the caller unchanged, and only thrown exceptions become
            // UNEXPECTED_ERROR.
            Result<Void> saveResult = new AdminSettingsManager(requestInfo.getUserContext(), getSettings(requestInfo, group)).saveSettings(adminSettings);
            return saveResult.isSuccess() ? ApiResult.success() : ApiResult.error(saveResult.getErrorMessage());
        } catch (Exception e) {
            LOGGER.error("Failed to save settings '{}'. {}", group, requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }

    /**
     * A portal group needs a logged-in admin with a portal; an MspAdmin group an MSP admin, with or
     * without a sub portal selected. POST also needs the CSRF token.
     */
    private boolean isAccessAllowed(String group) {
        AdminPanelAccessValidator accessValidator = new AdminPanelAccessValidator(request);
        // MSP groups use the MSP admin check, and every other name, known or not, uses the portal
        // page check.
        boolean allowed = MSP_GROUPS.containsKey(group) ? accessValidator.isMspAdminJspAccess() : accessValidator.validateJspAccess().isValid();
        if (!allowed) {
            // Only the group name is logged here, because the validator's reason is not returned
            // by these checks.
            LOGGER.error("Invalid settings request for '{}'", group);
        }
        return allowed;
    }

    private Class<? extends AdminSettings> getGroupClass(String group) {
        // Looks in GROUPS first, then MSP_GROUPS. Returns null for a name found in neither.
        return GROUPS.containsKey(group) ? GROUPS.get(group) : MSP_GROUPS.get(group);
    }

    private Settings getSettings(AdminRequestInfo requestInfo, String group) throws Exception {
        // MSP groups read the shared main settings. Portal groups read the Settings instance for
        // the URL of the session's portal.
        return MSP_GROUPS.containsKey(group) ? SettingsFactory.getMainInstance() : SettingsFactory.getInstance(requestInfo.getPortalContext().getUrl());
    }
}
