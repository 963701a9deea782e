package com.gardania.portal.control;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import jakarta.ws.rs.ext.ContextResolver;
import jakarta.ws.rs.ext.Provider;

/**
 * Hands the one ObjectMapper used for all API requests and responses to the JSON provider. It
 * writes java.time values as ISO-8601 text and ignores request properties the models do not know.
 */
@Provider
public class ObjectMapperContextResolver implements ContextResolver<ObjectMapper> {

    private final ObjectMapper objectMapper;

    public ObjectMapperContextResolver() {
        // Without JavaTimeModule, java.time values such as UploadCount's LocalDate cannot be
        // written. With timestamps disabled they become ISO-8601 text rather than number arrays.
        // Ignoring unknown properties stops extra request fields from ending in a 400 from
        // JsonProcessingExceptionMapper.
        objectMapper = new ObjectMapper()
                .registerModule(new JavaTimeModule())
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }

    @Override
    public ObjectMapper getContext(Class<?> type) {
        // The same mapper serves every type. It is configured only in the constructor and never
        // changed afterwards, so sharing it across requests depends on leaving it that way.
        return objectMapper;
    }
}
