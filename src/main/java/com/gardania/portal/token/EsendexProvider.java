/*
 * Sends an SMS through Esendex's message dispatcher using HTTP basic authentication with the
 * username and access key. createModel wraps the recipient and text with the account reference and
 * sender, and send posts it and returns the status plus the raw body. sendSMS turns anything but
 * HTTP 200 into an SmsException built from a status description and, when present, the first error
 * in the response body. Number lookup is not offered.
 */
package com.gardania.portal.token;

import com.gardania.portal.token.esendex.EsendexMessage;
import com.gardania.portal.token.esendex.EsendexMessageDispatchModel;
import com.gardania.portal.token.esendex.EssendexError;
import com.gardania.portal.token.esendex.EssendexResponse;
import com.gardania.sys.Result;
import com.google.gson.Gson;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.apache.commons.lang3.StringUtils;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.authentication.HttpAuthenticationFeature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EsendexProvider implements TokenProvider
{
    private static final Logger LOGGER = LoggerFactory.getLogger(EsendexProvider.class);
    private static final String URL = "https://api.esendex.com/v1.0/messagedispatcher";
    private final String fromMsisdn;
    private final String accountreference;
    private final String username;
    private final String accessKey;

    EsendexProvider(String fromMsisdn, String accountreference, String username, String accessKey)
    {
        this.fromMsisdn = fromMsisdn;
        this.accountreference = accountreference;
        this.username = username;
        this.accessKey = accessKey;
    }

    @Override
    public String getName() {
        return "Esendex";
    }

    @Override
    public boolean sendSMS(String msisdn, String message) throws Exception
    {
        Result<SmsResult> result = send(createModel(msisdn, message));

        // Only status 200 counts as sent; every other path below ends in an SmsException.
        if (result.isSuccess() && result.getValue().getResponseCode() == 200)
        {
            return true;
        }

        if (result.isSuccess())
        {
            SmsResult smsResult = result.getValue();
            String errorReason = getErrorReason(smsResult.getResponseCode());
            EssendexError essendexError = null;

            // An empty body skips parsing, so the message then holds only the status reason; a
            // non-empty error list contributes just its first entry.
            if (!StringUtils.isEmpty(smsResult.getJsonResponse()))
            {
                EssendexResponse response = new Gson().fromJson(smsResult.getJsonResponse(), EssendexResponse.class);

                if (!response.getErrors().isEmpty())
                {
                    essendexError = response.getErrors().get(0);
                }
            }

            LOGGER.error("Send SMS finished with errors. Response: {}", smsResult.toString());
            // Example: a 402 reply whose first error description is "X" produces "Error: Not
            // enough message credits. Description: X", while a 500 with an empty body produces
            // "Error: 500".
            String errorMessage = essendexError != null ? ". Description: " + essendexError.getDescription() : "";
            throw new SmsException("Error: " + errorReason + errorMessage);
        }

        throw new SmsException(result.getErrorMessage());
    }

    @Override
    public Result<String> transformMsisdn(String msisdn, String countryCode)
    {
        return Result.error("Not implemented");
    }

    private Result<SmsResult> send(EsendexMessageDispatchModel dispatchModel)
    {
        try
        {
            // The basic credentials are registered on a fresh client config for each send, so a
            // new client, built per call, carries them on every request.
            HttpAuthenticationFeature feature = HttpAuthenticationFeature.basic(username, accessKey);

            ClientConfig clientConfig = new ClientConfig();
            clientConfig.register(feature);
            Client client = ClientBuilder.newClient(clientConfig);

            Response response = client
                    .target(URL)
                    .request(MediaType.APPLICATION_JSON)
                    .post(Entity.entity(dispatchModel, MediaType.APPLICATION_JSON), Response.class);

            // The body is read as a string before the client is closed. Any exception while
            // building, posting or reading becomes an error result with a fixed message, which
            // sendSMS rethrows as SmsException.
            String responseString = response.readEntity(String.class);
            int statusCode = response.getStatus();
            client.close();
            return Result.success(new SmsResult(statusCode, responseString));
        }
        catch(Exception e)
        {
            String errorMessage = "Failed to send SMS using Esendex provider";
            LOGGER.error(errorMessage, e);
            return Result.error(errorMessage);
        }
    }

    private EsendexMessageDispatchModel createModel(String toMsisdn, String content)
    {
        EsendexMessage message = new EsendexMessage(toMsisdn, content);
        return new EsendexMessageDispatchModel(accountreference, fromMsisdn, message);
    }

    /**
     * Maps known error statuses to text; any unlisted code, such as 500, is returned as its
     * decimal string.
     */
    private static String getErrorReason(int responseCode)
    {
        return switch (responseCode)
        {
            case 400 -> "Invalid/Malformed request body";
            case 401 -> "No authentication header provided";
            case 402 -> "Not enough message credits";
            case 403 -> "Failed authentication";
            case 404 -> "The specified contact or contact group doesn't exist";
            case 406 -> "Empty message body provided";
            case 415 -> "Content type is not supported or unspecified";
            default -> String.valueOf(responseCode);
        };
    }
}
