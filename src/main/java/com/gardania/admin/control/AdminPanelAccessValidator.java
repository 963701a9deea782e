package com.gardania.admin.control;

import com.gardania.admin.logic.license.LicenseManager;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.admin.shared.user.UserType;
import com.gardania.shared.SessionManager;
import com.gardania.sys.TypedValidationResult;

import jakarta.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks that an admin session is logged in, has a portal selected and, for POST, carries the
 * session's CSRF token.
 */
public class AdminPanelAccessValidator {

    private static final Logger LOGGER = LoggerFactory.getLogger(AdminPanelAccessValidator.class);

    private final HttpServletRequest request;
    private final AdminSessionAttributeRetriever sessionAttributeRetriever;

    /**
     * Building a validator also resets the session's admin panel timeout, so it must be
     * constructed once per request.
     */
    public AdminPanelAccessValidator(HttpServletRequest request) {
        this.request = request;
        this.sessionAttributeRetriever = new AdminSessionAttributeRetriever(request.getSession());
        SessionManager.setAdminPanelTimeout(request.getSession());
    }

    /**
     * Only POST is checked against the CSRF token; every other method, including PUT and DELETE,
     * takes the GET path.
     */
    public TypedValidationResult<AdminAccessError> validateJspAccess() {
        boolean isPost = "POST".equals(request.getMethod());
        if (isPost) {
            String suppliedCSRFToken = request.getParameter("CSRFToken");
            return validatePostAccess(suppliedCSRFToken);
        }

        return validateGetAccess();
    }

    /**
     * The login check runs first, so the user context is non-null when the token is compared; a
     * null or empty token is rejected before the comparison. An MSP admin without a portal is
     * checked for the token too, so that MSP_NO_PORTAL_SELECTED (which MSP-level requests accept)
     * comes only with a valid token.
     */
    public TypedValidationResult<AdminAccessError> validatePostAccess(String csrfToken) {
        LOGGER.info("Validating admin user is logged in and supplied valid CSRF token");

        // Validate user is logged in
        TypedValidationResult<AdminAccessError> loggedInValidationResult = validateUserLoggedInCorrectly();
        if (loggedInValidationResult.isInvalid() && loggedInValidationResult.getError() != AdminAccessError.MSP_NO_PORTAL_SELECTED) {
            return loggedInValidationResult;
        }

        UserContext userContext = sessionAttributeRetriever.getUserContext();
        if (StringUtils.isEmpty(csrfToken)) {
            LOGGER.warn("Admin '{}' provided no CSRF token", userContext.getName());
            return TypedValidationResult.error(AdminAccessError.CSRF_TOKEN_INVALID);
        }
        // When the session holds no token, equals on null is false, so the request is refused.
        if (!csrfToken.equals(sessionAttributeRetriever.getCSRFToken())) {
            LOGGER.warn("Admin '{}' provided wrong CSRF token", userContext.getName());
            return TypedValidationResult.error(AdminAccessError.CSRF_TOKEN_INVALID);
        }

        // Valid POST request, or an MSP admin without a portal with a valid token
        return loggedInValidationResult;
    }

    /**
     * For MSP-level requests: an MSP admin, with or without a sub portal selected, and for POST the
     * CSRFToken request parameter (as validateJspAccess).
     */
    public boolean isMspAdminJspAccess() {
        TypedValidationResult<AdminAccessError> validationResult = validateJspAccess();
        if (validationResult.isInvalid() && validationResult.getError() != AdminAccessError.MSP_NO_PORTAL_SELECTED) {
            return false;
        }
        return sessionAttributeRetriever.getUserContext().getType() == UserType.MSP_ADMIN_USER;
    }

    /**
     * For system-level requests (updates, certificates): an MSP admin, or the admin of a system
     * without sub portals.
     */
    public boolean isSystemAdminJspAccess() {
        if (isMspAdminJspAccess()) {
            return true;
        }
        return validateJspAccess().isValid() && !new LicenseManager(sessionAttributeRetriever.getUserContext()).isSubPortalSystem();
    }

    public TypedValidationResult<AdminAccessError> validateGetAccess() {
        LOGGER.info("Validating admin user is logged in");
        return validateUserLoggedInCorrectly();
    }

    /**
     * The MSP check must come before the general portal check, or an MSP admin without a portal
     * would get NOT_LOGGED_IN instead of MSP_NO_PORTAL_SELECTED.
     */
    private TypedValidationResult<AdminAccessError> validateUserLoggedInCorrectly() {
        // An invalid requested session ID fails even when the current session holds a user
        // context.
        if (!request.isRequestedSessionIdValid() || sessionAttributeRetriever.getUserContext() == null) {
            LOGGER.warn("Not logged in");
            return TypedValidationResult.error(AdminAccessError.NOT_LOGGED_IN);
        } else {
            // User has a valid session
            UserContext userContext = sessionAttributeRetriever.getUserContext();
            if (userContext.getType() == UserType.MSP_ADMIN_USER && sessionAttributeRetriever.getPortalContext() == null) {
                // If user is a MSP-user, they also have to select a sub portal
                LOGGER.warn("Admin '{}' logged in as MSP, but no sub portal selected", userContext.getName());
                return TypedValidationResult.error(AdminAccessError.MSP_NO_PORTAL_SELECTED);
            }

            if (sessionAttributeRetriever.getPortalContext() == null) {
                // User has to have selected a portal
                LOGGER.warn("Admin '{}' logged in incorrectly: missing portal context", userContext.getName());
                return TypedValidationResult.error(AdminAccessError.NOT_LOGGED_IN);
            }
        }

        return TypedValidationResult.success();
    }

}
