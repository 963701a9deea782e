/*
 * Registers the admin REST API under "/admin/api" with JAX-RS, and the runtime calls both methods
 * when it starts the application. getClasses names the providers and resources to build, mixing
 * classes from the portal package with the admin resources. getProperties hands Jersey two more
 * provider classes and switches off its WADL description.
 */
package com.gardania.admin.control;

import com.gardania.admin.control.login.AuthenticationProducerConsumer;
import com.gardania.admin.control.portal.AdminPortalSettingsProducer;
import com.gardania.admin.control.translations.AdminTranslationsConsumer;
import com.gardania.admin.control.translations.AdminTranslationsProducer;
import com.gardania.admin.control.users.UserRequestProducer;
import com.gardania.portal.control.JsonProcessingExceptionMapper;
import com.gardania.portal.control.ObjectMapperContextResolver;

import jakarta.ws.rs.ApplicationPath;
import jakarta.ws.rs.core.Application;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The admin API, served under "/admin/api" in the same web application (and session) as the
 * portal API.
 */
@ApplicationPath("/admin/api")
public class AdminApplicationConfig extends Application {
    /**
     * A new HashSet is built on every call. A class listed twice is simply kept once, and the
     * order of the list carries no meaning.
     */
    @Override
    public Set<Class<?>> getClasses() {
        // Only the classes listed here are registered, so a new admin resource must be added to
        // this list.
        return new HashSet<Class<?>>(Arrays.asList(
                JsonProcessingExceptionMapper.class,
                ObjectMapperContextResolver.class,
                TooManyRequestsExceptionMapper.class,

                AuthenticationProducerConsumer.class,
                UserRequestProducer.class,
                AdminTranslationsProducer.class,
                AdminTranslationsConsumer.class,
                AdminPortalSettingsProducer.class,
                com.gardania.admin.control.setup.SetupRequestConsumer.class,
                com.gardania.admin.control.settings.AdminSettingsProducerConsumer.class,
                com.gardania.admin.control.reporting.ReportingProducerConsumer.class,
                com.gardania.admin.control.uploadlink.UploadLinkProducerConsumer.class,
                com.gardania.admin.control.outlookweb.ManifestProducer.class,
                com.gardania.admin.control.validation.TesterConsumer.class,
                com.gardania.admin.control.app.AppSettingsConsumer.class,
                com.gardania.admin.control.license.LicenseProducerConsumer.class,
                com.gardania.admin.control.portal.MspAccessConsumer.class,
                com.gardania.admin.control.mspportal.MspPortalProducerConsumer.class,
                com.gardania.admin.control.users.MspUserProducerConsumer.class,
                com.gardania.admin.control.systemresources.SystemResourcesConsumer.class,
                com.gardania.admin.control.update.UpdateProducerConsumer.class,
                com.gardania.admin.control.ssl.SslProducerConsumer.class
        ));
    }

    /**
     * Jersey reads these properties at startup, and both keys are its own configuration names.
     */
    @Override
    public Map<String, Object> getProperties() {
        Map<String, Object> properties = new HashMap<String, Object>();
        // Jersey takes several provider class names in one string, separated by semicolons. Here
        // they are the Jackson JSON provider and the multipart feature, which lets resources
        // accept multipart form posts.
        properties.put("jersey.config.server.provider.classnames", "org.glassfish.jersey.jackson.internal.jackson.jaxrs.json.JacksonJaxbJsonProvider;org.glassfish.jersey.media.multipart.MultiPartFeature");
        // Turns off the generated WADL document, so application.wadl is not served under this
        // path.
        properties.put("jersey.config.server.wadl.disableWadl", true);
        return properties;
    }
}
