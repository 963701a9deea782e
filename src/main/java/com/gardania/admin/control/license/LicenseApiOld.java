package com.gardania.admin.control.license;

import com.gardania.admin.shared.license.GetLicenseModel;
import com.gardania.admin.shared.license.LicenseModel;
import com.gardania.admin.shared.license.UpdateLicenseModel;
import com.gardania.configuration.Location;
import com.gardania.sys.Result;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client for the license server's older calls: fetching a license by key and reporting a portal's
 * license and usage. Like LicenseApi, every call builds its own JAX-RS client and turns any
 * failure into an error value instead of throwing.
 */
public class LicenseApiOld {

    private static final Logger LOGGER = LoggerFactory.getLogger(LicenseApiOld.class);

    /**
     * Path segments appended to Location.LICENSE_SERVER.
     */
    private static final String GET_LICENSE_PATH = "getlicense";
    private static final String POST_LICENSE_PATH = "postlicense";

    /**
     * Answers with the license the server holds for the key (and, for sub-portals, the parent
     * key and hostname) in the model. Dates in the returned license are UTC.
     */
    public Result<LicenseModel> getLicense(GetLicenseModel model) {
        // A new client is built for each call and closed in finally on every path, including the
        // early error return.
        Client client = ClientBuilder.newClient();
        try {
            // Because a response type is given, a non-2xx status throws. It then ends in the catch
            // below as an error result.
            LicenseModel licenseModel = client.target(Location.LICENSE_SERVER).path(GET_LICENSE_PATH)
                    .request(MediaType.APPLICATION_JSON)
                    .post(Entity.entity(model, MediaType.APPLICATION_JSON), LicenseModel.class);

            // A license without a key is no license; callers compare the key with the stored one.
            if (licenseModel == null || StringUtils.isEmpty(licenseModel.getLicenseKey())) {
                LOGGER.error("License server returned no license for key {}", model.getLicenseKey());
                return Result.error("No license found for the supplied key");
            }

            return Result.success(licenseModel);
        } catch (Exception e) {
            // The same text is logged and returned; the exception's detail stays in the log.
            String errorMessage = "Failed to get license from license server";
            LOGGER.error(errorMessage, e);
            return Result.error(errorMessage);
        } finally {
            client.close();
        }
    }

    /**
     * Reports the license and usage of one portal. The server answers with plain text, "Success"
     * when the report was accepted; any failure here gives a different text.
     */
    public String postLicense(UpdateLicenseModel model) {
        Client client = ClientBuilder.newClient();
        try {
            // Accept is text/plain while the body is JSON. The server's text is returned as it is,
            // and the caller compares it with "Success".
            return client.target(Location.LICENSE_SERVER).path(POST_LICENSE_PATH)
                    .request(MediaType.TEXT_PLAIN)
                    .post(Entity.entity(model, MediaType.APPLICATION_JSON), String.class);
        } catch (Exception e) {
            String errorMessage = "Failed to post license to license server";
            LOGGER.error(errorMessage, e);
            // A failure answers this message rather than null or an exception.
            return errorMessage;
        } finally {
            client.close();
        }
    }
}
