/*
 * Defines the JAX-RS application served under /api. getClasses lists the Jackson exception mapper,
 * the object mapper resolver and the API controllers, and getProperties passes Jersey settings
 * that add JSON and multipart support and turn off WADL.
 */
package com.gardania.portal.control;

import com.gardania.portal.control.block.BlockProducerConsumer;
import com.gardania.portal.control.download.DownloadConsumer;
import com.gardania.portal.control.download.DownloadProducer;
import com.gardania.portal.control.invite.InviteConsumer;
import com.gardania.portal.control.invite.InviteProducer;
import com.gardania.portal.control.nta7516.Nta7516Controller;
import com.gardania.portal.control.settings.SettingsProducer;
import com.gardania.portal.control.transfers.TransferConsumer;
import com.gardania.portal.control.translations.TranslationsProducer;
import com.gardania.portal.control.uploadlink.UploadLinkConsumer;
import com.gardania.portal.control.user.UserController;

import jakarta.ws.rs.ApplicationPath;
import jakarta.ws.rs.core.Application;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@ApplicationPath("/api")
public class ApplicationConfig extends Application {
    @Override
    public Set<Class<?>> getClasses() {
        // A new set is built on each call; the HashSet removes duplicates, so a class listed twice
        // is registered once.
        return new HashSet<Class<?>>(Arrays.asList(
                // map jackson exceptions to http responses
                JsonProcessingExceptionMapper.class,

                // register jackson object mapper context resolver
                ObjectMapperContextResolver.class,

                // api controllers
                TransferConsumer.class,
                SettingsProducer.class,
                InviteProducer.class,
                InviteConsumer.class,
                TranslationsProducer.class,
                UserController.class,
                DownloadProducer.class,
                DownloadConsumer.class,
                UploadLinkConsumer.class,
                BlockProducerConsumer.class,
                Nta7516Controller.class
        ));
    }

    @Override
    public Map<String, Object> getProperties() {
        Map<String, Object> properties = new HashMap<String, Object>();
        // Jersey reads this property as a list of provider class names separated by semicolons;
        // here it registers the Jackson JSON provider and the multipart feature needed for
        // multipart form uploads.
        properties.put("jersey.config.server.provider.classnames", "org.glassfish.jersey.jackson.internal.jackson.jaxrs.json.JacksonJaxbJsonProvider;org.glassfish.jersey.media.multipart.MultiPartFeature");
        // With WADL disabled, Jersey does not publish a generated description of the resources.
        properties.put("jersey.config.server.wadl.disableWadl", true);
        return properties;
    }
}
