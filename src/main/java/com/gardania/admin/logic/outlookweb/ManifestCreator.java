/*
 * Fills in an Outlook Web add-in manifest for this server: create() loads the manifest.xml
 * template from the classpath, parses it into a DOM and rewrites the DefaultValue attributes of
 * the icon, source-location and resource entries. The new values point at the GardaNiaWeb path on
 * the configured API hostname. Page URLs also carry the API key and the MANIFEST_VERSION string as
 * query parameters. Nothing is cached, so each call re-reads and re-parses the template, and the
 * caller gets the modified Document inside a Result.
 */
package com.gardania.admin.logic.outlookweb;

import com.gardania.admin.shared.user.UserContext;
import com.gardania.configuration.Settings;
import com.gardania.configuration.model.ApiSettings;
import com.gardania.sys.Result;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ManifestCreator {
    private static final Logger LOGGER = LoggerFactory.getLogger(ManifestCreator.class);
    /**
     * Classpath path of the template, resolved through the class loader, so it is relative to the
     * classpath root.
     */
    private static final String MANIFEST_LOCATION = "GardaNiaAdmin/manifest.xml";
    /**
     * Sent as the v= query parameter on the page URLs written below.
     */
    private static final String MANIFEST_VERSION = "1.0.0.3";

    private final UserContext userContext;
    private final ApiSettings apiSettings;

    public ManifestCreator(UserContext userContext, Settings settings) {
        this.userContext = userContext;
        this.apiSettings = settings.getApiSettings();
    }

    public Result<Document> create() {
        LOGGER.info("Admin '{}' requested Outlook Web manifest file", userContext.getName());
        // If the resource is absent the stream is null and parse throws; the catch below turns
        // that into an error result.
        try (InputStream inputStream = getClass().getClassLoader().getResourceAsStream(MANIFEST_LOCATION)) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();

            Document document = builder.parse(inputStream);

            // Only the first element with each tag name is changed. If the tag is absent, item(0)
            // returns null and setAttribute throws, which also ends in the error result.
            Element iconUrlElement = (Element) document.getElementsByTagName("IconUrl").item(0);
            iconUrlElement.setAttribute("DefaultValue", getAssetsUrl("icon-32.png"));

            Element highResIconUrlElement = (Element) document.getElementsByTagName("HighResolutionIconUrl").item(0);
            highResIconUrlElement.setAttribute("DefaultValue", getAssetsUrl("logo-filled.png"));

            Element sourceLocationElement = (Element) document.getElementsByTagName("SourceLocation").item(0);
            sourceLocationElement.setAttribute("DefaultValue", String.format("%sindex.html?ak=%s&v=%s", getBaseUrl(), apiSettings.getApiKey(), MANIFEST_VERSION));

            // Only the direct children of the first Resources element are scanned, and descendants
            // of bt:Images and bt:Urls are looked at one level deep.
            NodeList resouceChildNodes = document.getElementsByTagName("Resources").item(0).getChildNodes();
            for (int i = 0; i < resouceChildNodes.getLength(); i++) {
                // Child lists also hold text nodes such as whitespace between tags, so only
                // element nodes are cast and inspected.
                if (resouceChildNodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                    Element parentElement = (Element) resouceChildNodes.item(i);
                    // The tag name is compared with its prefix as written in the template, because
                    // the factory is left at its default (not namespace-aware) setting.
                    if ("bt:Images".equals(parentElement.getTagName())) {
                        NodeList imageNodes = parentElement.getChildNodes();
                        for (int j = 0; j < imageNodes.getLength(); j++) {
                            if (imageNodes.item(j).getNodeType() == Node.ELEMENT_NODE) {
                                Element imageElement = (Element) imageNodes.item(j);
                                // Images are matched by their id attribute. Ids not listed here
                                // keep whatever value the template had.
                                if ("icon16".equals(imageElement.getAttribute("id"))) {
                                    imageElement.setAttribute("DefaultValue", getAssetsUrl("icon-16.png"));
                                } else if ("icon32".equals(imageElement.getAttribute("id"))) {
                                    imageElement.setAttribute("DefaultValue", getAssetsUrl("icon-32.png"));
                                } else if ("icon80".equals(imageElement.getAttribute("id"))) {
                                    imageElement.setAttribute("DefaultValue", getAssetsUrl("icon-80.png"));
                                } else if ("encryptedMailIcon16".equals(imageElement.getAttribute("id"))) {
                                    imageElement.setAttribute("DefaultValue", getAssetsUrl("encrypted-mail-icon-16.png"));
                                } else if ("encryptedMailIcon32".equals(imageElement.getAttribute("id"))) {
                                    imageElement.setAttribute("DefaultValue", getAssetsUrl("encrypted-mail-icon-32.png"));
                                } else if ("encryptedMailIcon80".equals(imageElement.getAttribute("id"))) {
                                    imageElement.setAttribute("DefaultValue", getAssetsUrl("encrypted-mail-icon-80.png"));
                                }
                            }
                        }
                    } else if ("bt:Urls".equals(parentElement.getTagName())) {
                        NodeList urlNodes = parentElement.getChildNodes();
                        for (int k = 0; k < urlNodes.getLength(); k++) {
                            if (urlNodes.item(k).getNodeType() == Node.ELEMENT_NODE) {
                                Element urlElement = (Element) urlNodes.item(k);
                                if ("functionFile".equals(urlElement.getAttribute("id"))) {
                                    // The function file gets no API key, only the version
                                    // parameter.
                                    urlElement.setAttribute("DefaultValue", getBaseUrl() + "function-file/function-file.html?v=" + MANIFEST_VERSION);
                                } else if ("sendWithGardaNiaPaneUrl".equals(urlElement.getAttribute("id"))) {
                                    urlElement.setAttribute("DefaultValue", String.format("%sindex.html?ak=%s&v=%s", getBaseUrl(), apiSettings.getApiKey(), MANIFEST_VERSION));
                                }
                            }
                        }
                    }
                }
            }
            return Result.success(document);
        } catch (Exception e) {
            LOGGER.error("Failed to create manifest file", e);
            return Result.error("Failed to create manifest file");
        }
    }

    private String getAssetsUrl(String asset) {
        return getBaseUrl() + "assets/" + asset;
    }

    /**
     * Built on each call from the current ApiSettings hostname, always over https and always with
     * a trailing slash so paths can be appended directly.
     */
    private String getBaseUrl() {
        return "https://" + apiSettings.getHostname() + "/GardaNiaWeb/";
    }
}
