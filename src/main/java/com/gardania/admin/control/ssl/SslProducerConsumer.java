/*
 * Serves three certificate endpoints, and each one runs the system admin check before any other
 * work. Status and the Let's Encrypt install read the host name from the main settings' HOSTNAME,
 * so both act on the same name. The PFX install reads the multipart body itself and passes the
 * file and password to SSL.installPFXCert. Exceptions are logged and mapped to UNEXPECTED_ERROR,
 * and helper failures come back as error results.
 */
package com.gardania.admin.control.ssl;

import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.logic.security.SSL;
import com.gardania.configuration.Setting;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.fileupload2.core.DiskFileItem;
import org.apache.commons.fileupload2.jakarta.JakartaServletDiskFileUpload;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The system's certificate (host name of the main settings), for the system's admin: its status, a
 * Let's Encrypt certificate, and a PFX upload (multipart: the file and the field "password"; the
 * method takes no entity, FileUpload reads the body, so CSRFToken comes in the query string).
 */
@Path("/ssl")
public class SslProducerConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(SslProducerConsumer.class);

    @Context
    private HttpServletRequest request;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<Map<String, Object>> getStatus() {
        // Denied calls return before any request info is collected, so the log line carries no
        // request details.
        if (!new AdminPanelAccessValidator(request).isSystemAdminJspAccess()) {
            LOGGER.error("Invalid SSL status request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        try {
            String hostname = SettingsFactory.getMainInstance().getSettings(Setting.HOSTNAME);
            // LinkedHashMap keeps the JSON keys in insertion order: hostname, letsEncryptEnabled,
            // sslEnabled.
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("hostname", hostname);
            // Both flags are asked about the same host name, which is read once above.
            status.put("letsEncryptEnabled", SSL.isLetsEncryptEnabled(hostname));
            status.put("sslEnabled", SSL.isSSLEnabled(hostname));
            return ApiResult.success(status);
        } catch (Exception e) {
            LOGGER.error("Failed to get SSL status", e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }

    @POST
    @Path("/letsencrypt")
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<Void> installLetsEncryptCertificate() {
        if (!new AdminPanelAccessValidator(request).isSystemAdminJspAccess()) {
            LOGGER.error("Invalid Let's Encrypt request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        // Collected only after the access check, for the info log and for the error log in the
        // catch.
        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        LOGGER.info("New Let's Encrypt request. {}", requestInfo.toString());
        try {
            // A failed Result carries the helper's message to the caller, and only thrown
            // exceptions become UNEXPECTED_ERROR.
            Result<Void> result = SSL.installLetsEncryptCertificate(SettingsFactory.getMainInstance().getSettings(Setting.HOSTNAME));
            return result.isSuccess() ? ApiResult.success() : ApiResult.error(result.getErrorMessage());
        } catch (Exception e) {
            LOGGER.error("Failed to install Let's Encrypt certificate. {}", requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }

    @POST
    @Path("/pfx")
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<Void> installPfxCertificate() {
        if (!new AdminPanelAccessValidator(request).isSystemAdminJspAccess()) {
            LOGGER.error("Invalid PFX certificate request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        LOGGER.info("New PFX certificate request. {}", requestInfo.toString());
        try {
            DiskFileItem certificate = null;
            String password = null;
            // Parses the whole multipart body in one pass. If several file parts are sent, the
            // last one is kept. A repeated password field also keeps its last value, and all other
            // fields are ignored.
            for (DiskFileItem item : new JakartaServletDiskFileUpload().parseRequest(request)) {
                if (!item.isFormField()) {
                    certificate = item;
                } else if (item.getFieldName().equals("password")) {
                    password = item.getString();
                }
            }
            // An empty password field still counts as present. Only a missing file part or a
            // missing password field is rejected.
            if (certificate == null || password == null) {
                return ApiResult.error(ApiError.INVALID_REQUEST);
            }
            // installPFXCert reports only a boolean, so the error text is fixed here.
            return SSL.installPFXCert(certificate, password) ? ApiResult.success() : ApiResult.error("Failed to install the certificate");
        } catch (Exception e) {
            LOGGER.error("Failed to install PFX certificate. {}", requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
}
