/*
 * Runs one admin panel login for a single HTTP request. It first verifies the credentials through
 * the authentication manager, then checks the client IP against the security settings that apply
 * to the user's scope. Only after both checks pass does it rotate the session id and store the
 * admin context and a new CSRF token in the session. The constructor derives every collaborator
 * from the request, so one instance belongs to one request. Bad credentials and a rejected IP both
 * return the same "Login incorrect" error.
 */
package com.gardania.admin.control.login;

import com.gardania.admin.control.AdminSessionAttributeSetter;
import com.gardania.admin.logic.security.AdminAuthenticationManager;
import com.gardania.admin.shared.AdminContext;
import com.gardania.admin.shared.user.UserType;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthenticationOrchestrator {

    private static final Logger LOGGER = LoggerFactory.getLogger(AuthenticationOrchestrator.class);

    private final RequestInfo requestInfo;
    private final AdminAuthenticationManager authenticationManager;
    private final AdminSessionAttributeSetter sessionAttributeSetter;
    private final HttpServletRequest httpServletRequest;

    /**
     * Request info is collected once and shared with the authentication manager, so logging and
     * the IP check both see the same client data; getSession() creates a session if none exists
     * yet.
     */
    public AuthenticationOrchestrator(HttpServletRequest httpServletRequest) {
        this.requestInfo = RequestInfoCollector.collect(httpServletRequest);
        this.authenticationManager = new AdminAuthenticationManager(requestInfo);
        this.sessionAttributeSetter = new AdminSessionAttributeSetter(httpServletRequest.getSession());
        this.httpServletRequest = httpServletRequest;
    }

    public ApiResult<String> authenticate(AuthenticationRequestModel authenticationRequestModel) {
        // A null username or password throws NullPointerException here, before the try block, so
        // it propagates to the caller instead of becoming an error result.
        Objects.requireNonNull(authenticationRequestModel.getUsername());
        Objects.requireNonNull(authenticationRequestModel.getPassword());

        // Only the username is sanitized, and that sanitized value is used both for the lookup and
        // for every log line; the password is passed on unchanged.
        String username = InputSanitizer.getSanitizedText(authenticationRequestModel.getUsername());
        String password = authenticationRequestModel.getPassword();

        LOGGER.info("New admin panel authentication request for user: {}. {}", username, requestInfo.toString());

        try {
            Result<AdminContext> authenticateResult = authenticationManager.authenticate(username, password);

            if (authenticateResult.isSuccess()) {
                AdminContext adminContext = authenticateResult.getValue();
                Settings settings;
                // MSP admin users are checked against the main settings, and every other user
                // against the settings of the portal given by its context URL; the IP check
                // therefore depends on the user's type.
                if (adminContext.getUserContext().getType() == UserType.MSP_ADMIN_USER) {
                    settings = SettingsFactory.getMainInstance();
                } else {
                    settings = SettingsFactory.getInstance(adminContext.getPortalContext().getUrl());
                }
                com.gardania.portal.logic.security.SecurityManager securityManager = new com.gardania.portal.logic.security.SecurityManager(settings);

                if (securityManager.isAdminAllowed(requestInfo.getIp())) {
                    // The session gets a new id before the admin context is stored, so a session
                    // id known before login does not carry the authenticated state.
                    httpServletRequest.changeSessionId();
                    sessionAttributeSetter.setAdminContext(adminContext);
                    // The admin context and a fresh CSRF token are stored only once every check
                    // has passed; the client gets the token for its POST requests.
                    String csrfToken = TokenGenerator.generateCSRFToken();
                    sessionAttributeSetter.setCSRFToken(csrfToken);

                    LOGGER.info("Successful admin panel login for user: {}. {}", username, requestInfo.toString());
                    return ApiResult.success(csrfToken);
                } else {
                    // Returns the same message as a wrong password, so the response does not
                    // reveal which check failed.
                    LOGGER.info("Admin panel login attempt from invalid ip range: {}", requestInfo.getIp());
                    return ApiResult.error("Login incorrect");
                }
            }
            // Reached only when the credential check did not succeed.
            LOGGER.error("Failed admin panel login for user: {}. Password or username incorrect. {}", username, requestInfo.toString());
            return ApiResult.error("Login incorrect");
        } catch (Exception e) {
            // Any exception inside the login flow is logged with the request details and answered
            // with an error result carrying an empty message.
            LOGGER.error("Error during admin panel login for user: {}. {}", username, requestInfo.toString(), e);
            return ApiResult.error("");
        }
    }
}
