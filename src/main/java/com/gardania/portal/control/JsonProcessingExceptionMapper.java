package com.gardania.portal.control;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.gardania.sys.ApiResult;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Answers a request body that is not valid JSON, or does not fit the expected model, with the
 * usual ApiResult error envelope (HTTP 400) instead of the container's plain-text error page.
 */
@Provider
public class JsonProcessingExceptionMapper implements ExceptionMapper<JsonProcessingException> {

    private static final Logger LOGGER = LoggerFactory.getLogger(JsonProcessingExceptionMapper.class);

    /**
     * Jackson's mapping errors, such as a wrong value type, extend JsonProcessingException, so
     * they land here as well as malformed JSON.
     */
    @Override
    public Response toResponse(JsonProcessingException exception) {
        // Only the parser's own message is logged, never the request body.
        LOGGER.warn("Invalid JSON request body: {}", exception.getOriginalMessage());

        // Every parse or mapping failure gets the same status and body, so the client cannot tell
        // which field failed. The detail is only in the log.
        return Response.status(Response.Status.BAD_REQUEST)
                .type(MediaType.APPLICATION_JSON_TYPE)
                .entity(ApiResult.error(ApiError.INVALID_REQUEST))
                .build();
    }
}
