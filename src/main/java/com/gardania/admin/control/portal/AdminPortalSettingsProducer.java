/*
 * Exposes GET /portal/languages as JSON and delegates each call to a new
 * AdminPortalSettingsRequestHandler built from the injected request.
 */
package com.gardania.admin.control.portal;

import com.gardania.admin.control.portal.model.LanguageModel;
import com.gardania.sys.ApiResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/portal")
public class AdminPortalSettingsProducer {

    private static final Logger LOGGER = LoggerFactory.getLogger(AdminPortalSettingsProducer.class);

    @Context
    private HttpServletRequest request;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/languages")
    public ApiResult<Set<LanguageModel>> getLanguages() {
        return new AdminPortalSettingsRequestHandler(request).getLanguages();
    }
}
