package com.gardania.admin.control.outlookweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gardania.TestAdmin;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;

import java.io.ByteArrayInputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class ManifestProducerTest {

    @Test
    void theManifestIsAMailAddInManifestForThePortal() throws Exception {
        Settings settings = SettingsFactory.getMainInstance();
        String base = "https://" + settings.getSettings(Setting.HOSTNAME) + "/GardaNiaWeb/";

        HttpResponse<String> response = TestAdmin.admin().client.get("/admin/api/outlookWeb/manifest");

        assertEquals("application/xml", response.headers().firstValue("Content-Type").orElse(""));
        assertEquals("attachment; filename=\"manifest.xml\"", response.headers().firstValue("Content-Disposition").orElse(""));
        // The default factory is not namespace aware, so prefixed names such as xsi:type and
        // bt:Url are matched as written.
        Document manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(response.body().getBytes(StandardCharsets.UTF_8)));
        Element officeApp = manifest.getDocumentElement();
        assertEquals("MailApp", officeApp.getAttribute("xsi:type"));
        List<String> children = new ArrayList<>();
        // Only element children are kept; whitespace text nodes between them are skipped.
        for (Node child = officeApp.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                children.add(child.getNodeName());
            }
        }
        assertEquals(List.of("Id", "Version", "ProviderName", "DefaultLocale", "DisplayName", "Description", "IconUrl",
                "HighResolutionIconUrl", "Hosts", "Requirements", "FormSettings", "Permissions", "Rule", "VersionOverrides"), children);
        assertEquals("1.0.0.3", manifest.getElementsByTagName("Version").item(0).getTextContent());

        // The pane URL joins the base, the API key as ak and the version as v, which matches the
        // Version element.
        String paneUrl = base + "index.html?ak=" + settings.getSettings(Setting.API_KEY) + "&v=1.0.0.3";
        Element formSource = (Element) ((Element) manifest.getElementsByTagName("FormSettings").item(0))
                .getElementsByTagName("SourceLocation").item(0);
        assertEquals(paneUrl, formSource.getAttribute("DefaultValue"));
        assertEquals(base + "assets/logo-filled.png",
                ((Element) manifest.getElementsByTagName("HighResolutionIconUrl").item(0)).getAttribute("DefaultValue"));
        Element action = (Element) manifest.getElementsByTagName("Action").item(0);
        assertEquals("ShowTaskpane", action.getAttribute("xsi:type"));
        // The Action's resid names the bt:Url entry that must hold the pane URL.
        String paneResid = ((Element) action.getElementsByTagName("SourceLocation").item(0)).getAttribute("resid");
        String functionFileResid = ((Element) manifest.getElementsByTagName("FunctionFile").item(0)).getAttribute("resid");
        NodeList urls = manifest.getElementsByTagName("bt:Url");
        // Each bt:Url must be either the pane entry or the function file entry, so a third id
        // fails here. The count check after the loop then requires exactly two.
        for (int i = 0; i < urls.getLength(); i++) {
            Element url = (Element) urls.item(i);
            if (url.getAttribute("id").equals(paneResid)) {
                assertEquals(paneUrl, url.getAttribute("DefaultValue"));
            } else {
                assertEquals(functionFileResid, url.getAttribute("id"));
                assertTrue(url.getAttribute("DefaultValue").startsWith(base + "function-file/"));
            }
        }
        assertEquals(2, urls.getLength());
    }
}
