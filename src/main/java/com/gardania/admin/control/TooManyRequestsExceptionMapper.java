/*
 * Turns a TooManyRequestsException from a JAX-RS resource into an HTTP 429 response whose
 * plain-text body is the exception message.
 */
package com.gardania.admin.control;

import com.gardania.sys.request.TooManyRequestsException;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TooManyRequestsExceptionMapper implements ExceptionMapper<TooManyRequestsException> {

    private final static Logger LOGGER = LoggerFactory.getLogger(TooManyRequestsExceptionMapper.class);

    @Override
    public Response toResponse(TooManyRequestsException e) {
        return Response.status(Response.Status.TOO_MANY_REQUESTS)
                .entity(e.getMessage())
                .type(MediaType.TEXT_PLAIN)
                .build();
    }
}
