/*
 * Sends an SMS through Bird's workspace-channel messages endpoint by posting a JSON message with
 * an AccessKey authorization header, and treats only HTTP 202 as accepted. Number lookup is not
 * offered, so callers get an error result and must format the number themselves.
 */
package com.gardania.portal.token;

import com.gardania.portal.token.bird.BirdErrorResponse;
import com.gardania.portal.token.bird.BirdMessage;
import com.gardania.sys.Result;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BirdTokenProvider implements TokenProvider
{
    private static final String BASE_URL = "https://api.bird.com/workspaces/{workspaceId}/channels/{channelId}/messages";
    private final String url;
    private final String accessKey;
    private static final Logger LOGGER = LoggerFactory.getLogger(BirdTokenProvider.class);

    /**
     * The workspace and channel IDs are put into the URL template once, here; a null ID makes
     * String.replace throw, which Token catches, and Token is then left with no provider.
     */
    public BirdTokenProvider(String accessKey, String workspaceId, String channelId)
    {
        this.accessKey = accessKey;
        this.url = BASE_URL
                .replace("{workspaceId}", workspaceId)
                .replace("{channelId}", channelId);
    }

    @Override
    public String getName()
    {
        return "Bird";
    }

    @Override
    public boolean sendSMS(String msisdn, String message) throws Exception
    {
        BirdMessage smsModel = new BirdMessage(msisdn, message);

        Client client = ClientBuilder.newClient();
        Response response = client
                .target(url)
                .request(MediaType.APPLICATION_JSON)
                .header(HttpHeaders.AUTHORIZATION, "AccessKey " + accessKey)
                .post(Entity.entity(smsModel, MediaType.APPLICATION_JSON), Response.class);

        // Any status other than 202 is read as a Bird error body, logged and reported as false.
        // Token turns that false into its generic send failure rather than an exception.
        if (response.getStatus() != 202)
        {
            LOGGER.info("Returned statusCode: {}", response.getStatus());
            BirdErrorResponse errorResponse = response.readEntity(BirdErrorResponse.class);
            LOGGER.info(errorResponse.toString());
            client.close();
            return false;
        }

        client.close();
        return true;
    }

    @Override
    public Result<String> transformMsisdn(String msisdn, String countryCode) {
        return Result.error("Not implemented");
    }
}
