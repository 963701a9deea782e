/*
 * Sends an SMS through the CM Telecom gateway by posting a JSON model that carries the product
 * token inside the body rather than in a header. send makes the HTTP call and wraps the status and
 * raw body in an SmsResult, or returns an error result on any exception. sendSMS then decides
 * success from that result. Number lookup is not offered.
 */
package com.gardania.portal.token;

import com.gardania.portal.token.cmtelecom.CmAuthentication;
import com.gardania.portal.token.cmtelecom.CmMessage;
import com.gardania.portal.token.cmtelecom.CmResponse;
import com.gardania.portal.token.cmtelecom.CmSmsModel;
import com.gardania.sys.Result;
import com.google.gson.Gson;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CmTelecomProvider implements TokenProvider
{
    private static final Logger LOGGER = LoggerFactory.getLogger(CmTelecomProvider.class);
    /**
     * An unset or empty environment variable falls back to the gateway's own URL.
     */
    private static final String URL = StringUtils.defaultIfEmpty(System.getenv("GARDANIA_CM_TELECOM_URL"), "https://gw.cmtelecom.com/v1.0/message");
    private final String fromMsisdn;
    private final UUID productToken;

    /**
     * UUID.fromString throws IllegalArgumentException for a product token not in UUID form, so a
     * bad setting fails at construction; Token logs it and keeps no provider.
     */
    CmTelecomProvider(String fromMsisdn, String productToken)
    {
        this.fromMsisdn = fromMsisdn;
        this.productToken = UUID.fromString(productToken);
    }

    @Override
    public String getName()
    {
        return "CM Telecom";
    }

    @Override
    public boolean sendSMS(String msisdn, String message) throws Exception
    {
        CmSmsModel smsModel = createModel(fromMsisdn, msisdn, message);
        Result<SmsResult> sendResult = send(smsModel);

        // Status 200 returns true. Any other status parses the body as a CmResponse and throws
        // SmsException with the code and details when errorCode is nonzero, but still returns true
        // when errorCode is 0. A transport failure throws SmsException carrying send's generic
        // message.
        if (sendResult.isSuccess() && sendResult.getValue().getResponseCode() == 200)
        {
            return true;
        }
        if (sendResult.isSuccess())
        {
            Gson gson = new Gson();
            CmResponse response = gson.fromJson(sendResult.getValue().getJsonResponse(), CmResponse.class);
            if (response.getErrorCode() != 0)
            {
                LOGGER.error("Send SMS finished with error code. Response: {}", response.toString());
                throw new SmsException("Error: " + response.getErrorCode() + ". Message: " + response.getDetails());
            }

            return true;
        }

        throw new SmsException(sendResult.getErrorMessage());
    }

    @Override
    public Result<String> transformMsisdn(String msisdn, String countryCode)
    {
        return Result.error("Not implemented");
    }

    private Result<SmsResult> send(CmSmsModel smsModel)
    {
        try
        {
            Client client = ClientBuilder.newClient();
            Response response = client
                    .target(URL)
                    .request(MediaType.APPLICATION_JSON)
                    .post(Entity.entity(smsModel, MediaType.APPLICATION_JSON), Response.class);

            // The body is read as a plain string before the client is closed, so sendSMS can parse
            // it afterwards. A 400 reply, for example, still comes back here as a successful
            // result and is judged by sendSMS.
            String responseString = response.readEntity(String.class);
            int statusCode = response.getStatus();
            client.close();
            return Result.success(new SmsResult(statusCode, responseString));
        }
        catch(Exception e)
        {
            String errorMessage = "Failed to send SMS using CM Telecom provider";
            LOGGER.error(errorMessage, e);
            return Result.error(errorMessage);
        }
    }

    private CmSmsModel createModel(String fromMsisdn, String toMsisdn, String content)
    {
        CmAuthentication authentication = new CmAuthentication(productToken.toString());
        CmMessage message = new CmMessage(fromMsisdn, toMsisdn, content);
        return new CmSmsModel(authentication, message);
    }
}
