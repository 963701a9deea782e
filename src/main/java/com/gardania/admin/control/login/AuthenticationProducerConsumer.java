/*
 * Exposes POST /authenticate as a JSON endpoint for admin panel login. Before any credential work,
 * it throttles attempts by submitted username through one shared rate limit controller. Allowed
 * requests go to a new AuthenticationOrchestrator built from the injected request, and any
 * Throwable it raises becomes a generic unexpected-error result.
 */
package com.gardania.admin.control.login;

import com.gardania.portal.control.ApiError;
import com.gardania.sys.ApiResult;
import com.gardania.sys.request.RateLimitController;
import com.gardania.sys.request.RateLimitControllerFactory;
import com.gardania.sys.request.TooManyRequestsException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/authenticate")
public class AuthenticationProducerConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(AuthenticationProducerConsumer.class);

    /**
     * Static, so one controller instance is shared by every request this class handles; the name
     * and the 10 with TimeUnit.MINUTES are passed straight to the factory.
     */
    private static final RateLimitController RATE_LIMIT_CONTROLLER = RateLimitControllerFactory.getController("AdminPanelAuthenticator", 10, TimeUnit.MINUTES);

    @Context
    private HttpServletRequest request;

    @Context
    private HttpServletResponse response;

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public ApiResult<String> authenticate(AuthenticationRequestModel authenticationRequestModel) throws TooManyRequestsException {
        // Throttling is keyed by the submitted username rather than the client address. The
        // exception is thrown outside the try block, so it leaves the method instead of being
        // turned into an ApiResult.
        if (!RATE_LIMIT_CONTROLLER.isRequestAllowed(authenticationRequestModel.getUsername())) {
            LOGGER.warn("Too many authentication requests for user: {}", authenticationRequestModel.getUsername());
            throw new TooManyRequestsException("Too many login attempts. Please try again later.");
        }

        try {
            return new AuthenticationOrchestrator(request).authenticate(authenticationRequestModel);
        } catch (Throwable e) {
            LOGGER.error("Failed to process admin panel authentication request", e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
}
