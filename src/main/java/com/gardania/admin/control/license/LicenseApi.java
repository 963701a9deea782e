/*
 * Talks to a remote license server over JSON HTTP through the Jakarta REST client. It supports
 * three calls: submitting a new quote request, submitting a renewal quote request, and fetching
 * license parameters. Each method builds its own client, sends one request to a relative path
 * under the server location, closes the client, and returns the result. Any exception on the way
 * is logged and turned into an error result, so callers receive a result object instead of an
 * exception.
 */
package com.gardania.admin.control.license;

import com.gardania.admin.shared.license.LicenseApiResult;
import com.gardania.admin.shared.license.LicenseParameters;
import com.gardania.admin.shared.license.RequestQuoteModel;
import com.gardania.configuration.Location;
import com.gardania.sys.ApiResult;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseApi {

    private static final Logger LOGGER = LoggerFactory.getLogger(LicenseApi.class);

    /**
     * Relative paths that path() appends to the server location; each constant is used by exactly
     * one method below.
     */
    private static final String CHECK_LICENSE_PATH = "getlicense";
    private static final String REQUEST_QUOTE_PATH = "requestQuote/create";
    private static final String REQUEST_RENEWAL_QUOTE_PATH = "requestQuote/renew";
    private static final String GET_PARAMETERS_PATH = "getParameters";

    /**
     * Returns the server's LicenseApiResult exactly as received, so a failure reported in the
     * response body reaches the caller unchanged; the local message is used only when the call
     * itself throws.
     */
    public LicenseApiResult requestMspSubQuote(RequestQuoteModel model) {
        try {
            Client client = ClientBuilder.newClient();

            LicenseApiResult apiResult = client.target(Location.LICENSE_SERVER).path(REQUEST_QUOTE_PATH)
                    .request(MediaType.APPLICATION_JSON)
                    .post(Entity.entity(model, MediaType.APPLICATION_JSON), LicenseApiResult.class);

            // The response body has already been read into apiResult, so closing the client here
            // does not lose the result.
            client.close();

            return apiResult;
        } catch (Exception e) {
            String errorMessage = "Failed to request quote from license server";
            LOGGER.error(errorMessage, e);
            return new LicenseApiResult(errorMessage);
        }
    }

    /**
     * Unlike the quote call, this converts the server's answer into ApiResult<Void>: success drops
     * any payload, and failure keeps only the server's error message.
     */
    public ApiResult<Void> requestRenewalQuote(RequestQuoteModel model) {
        try {
            Client client = ClientBuilder.newClient();

            LicenseApiResult apiResult = client.target(Location.LICENSE_SERVER).path(REQUEST_RENEWAL_QUOTE_PATH)
                    .request(MediaType.APPLICATION_JSON)
                    .post(Entity.entity(model, MediaType.APPLICATION_JSON), LicenseApiResult.class);

            client.close();

            if (apiResult.isSuccess()) {
                return ApiResult.success();
            } else {
                return ApiResult.error(apiResult.getErrorMessage());
            }
        } catch (Exception e) {
            String errorMessage = "Failed to request renewal quote from license server";
            LOGGER.error(errorMessage, e);
            return ApiResult.error(errorMessage);
        }
    }

    /**
     * Issues a GET with no request body and wraps the parsed LicenseParameters in a success
     * result.
     */
    public ApiResult<LicenseParameters> getParameters() {
        try {
            Client client = ClientBuilder.newClient();

            LicenseParameters licenseParameters = client.target(Location.LICENSE_SERVER).path(GET_PARAMETERS_PATH)
                    .request(MediaType.APPLICATION_JSON)
                    .get(LicenseParameters.class);

            client.close();

            return ApiResult.success(licenseParameters);
        } catch (Exception e) {
            String errorMessage = "Failed to get parameters from license server";
            LOGGER.error(errorMessage, e);
            return ApiResult.error(errorMessage);
        }
    }
}
