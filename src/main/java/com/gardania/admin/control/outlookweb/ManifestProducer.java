/*
 * Builds the add-in manifest of the session's portal and sends it as a downloadable XML file.
 * After the GET access check, the portal URL selects the Settings, and ManifestCreator builds a
 * DOM Document from the user context and those Settings. A default JAXP Transformer then writes
 * that Document into a string. Because the method returns a raw Response, each path sets its media
 * type itself: XML with an attachment header on success, and JSON with an ApiResult on refusal or
 * failure.
 */
package com.gardania.admin.control.outlookweb;

import com.gardania.admin.control.AdminAccessError;
import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.logic.outlookweb.ManifestCreator;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.TypedValidationResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.StringWriter;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * The Outlook add-in manifest of the session's portal as an XML download; a refusal or failure is
 * answered with the usual JSON ApiResult.
 */
@Path("/outlookWeb/manifest")
public class ManifestProducer {

    private static final Logger LOGGER = LoggerFactory.getLogger(ManifestProducer.class);

    @Context
    private HttpServletRequest request;

    @GET
    public Response getManifest() {
        TypedValidationResult<AdminAccessError> accessValidationResult = new AdminPanelAccessValidator(request).validateGetAccess();
        if (accessValidationResult.isInvalid()) {
            LOGGER.error("Invalid get manifest request: {}", accessValidationResult.getError());
            // Refusals still go out with status 200 and a JSON body, so a client must read the
            // body, not the status, to see the error.
            return Response.ok(ApiResult.error(ApiError.ACCESS_DENIED.getMessage()), MediaType.APPLICATION_JSON).build();
        }

        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        try {
            Settings settings = SettingsFactory.getInstance(requestInfo.getPortalContext().getUrl());
            Result<Document> manifestResult = new ManifestCreator(requestInfo.getUserContext(), settings).create();
            if (manifestResult.isError()) {
                // A Result error from ManifestCreator passes its message through, with no logging
                // here.
                return Response.ok(ApiResult.error(manifestResult.getErrorMessage()), MediaType.APPLICATION_JSON).build();
            }
            StringWriter manifest = new StringWriter();
            // newTransformer() without a stylesheet is the identity transform, which copies the
            // DOM into the writer as it is.
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(manifestResult.getValue()), new StreamResult(manifest));
            // The Content-Disposition attachment header makes browsers save the answer as
            // manifest.xml instead of showing it.
            return Response.ok(manifest.toString(), MediaType.APPLICATION_XML)
                    .header("Content-Disposition", "attachment; filename=\"manifest.xml\"")
                    .build();
        } catch (Exception e) {
            LOGGER.error("Failed to get manifest. {}", requestInfo.toString(), e);
            // Exceptions, including those from the transform, also answer status 200 with a JSON
            // error.
            return Response.ok(ApiResult.error(ApiError.UNEXPECTED_ERROR), MediaType.APPLICATION_JSON).build();
        }
    }
}
