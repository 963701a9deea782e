/*
 * Exposes two JSON-producing POST endpoints under /nta7516: one checks recipient domains and the
 * other sends a multipart mail. Each call builds a fresh orchestrator around the injected servlet
 * request and returns its result, so all checks live in the orchestrators.
 */
package com.gardania.portal.control.nta7516;

import com.gardania.sys.PublicApiError;
import com.gardania.sys.PublicApiResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/nta7516")
public class Nta7516Controller {
    private static final Logger LOGGER = LoggerFactory.getLogger(Nta7516Controller.class);

    /**
     * Injected by the JAX-RS runtime. Both orchestrators read host and client details from it, and
     * the send path also parses its body.
     */
    @Context
    private HttpServletRequest request;

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("/validate-recipients")
    public PublicApiResult<Map<String, String>> validateRecipients(ValidateRecipientsModel validateRecipientsModel) {
        try {
            Nta7516ValidateRecipientsOrchestrator orchestrator = new Nta7516ValidateRecipientsOrchestrator(request);
            return orchestrator.orchestrate(validateRecipientsModel);
        } catch (Throwable e) {
            LOGGER.error("Failed to validate NTA7516 recipients", e);
            return PublicApiError.GENERAL_ERROR("Failed to validate recipients");
        }
    }

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Path("/send")
    public PublicApiResult<Void> send() {
        try {
            Nta7516SendOrchestrator sendOrchestrator = new Nta7516SendOrchestrator(request);
            return sendOrchestrator.orchestrate();
        } catch (Throwable e) {
            LOGGER.error("Failed to send NTA7516 mail", e);
            return PublicApiError.GENERAL_ERROR("Failed to send mail");
        }
    }
}
