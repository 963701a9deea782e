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

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class ManifestProducerTest {

    @Test
    void theManifestIsAnXmlDownloadForThePortal() throws Exception {
        Settings settings = SettingsFactory.getMainInstance();
        String base = "https://" + settings.getSettings(Setting.HOSTNAME) + "/GardaNiaWeb/";

        HttpResponse<String> response = TestAdmin.admin().client.get("/admin/api/outlookWeb/manifest");

        assertEquals("application/xml", response.headers().firstValue("Content-Type").orElse(""));
        assertEquals("attachment; filename=\"manifest.xml\"", response.headers().firstValue("Content-Disposition").orElse(""));
        Document manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(response.body().getBytes(StandardCharsets.UTF_8)));
        assertEquals(base + "index.html?ak=" + settings.getSettings(Setting.API_KEY) + "&v=1.0.0.3",
                ((Element) manifest.getElementsByTagName("SourceLocation").item(0)).getAttribute("DefaultValue"));
        assertEquals(base + "assets/logo-filled.png",
                ((Element) manifest.getElementsByTagName("HighResolutionIconUrl").item(0)).getAttribute("DefaultValue"));
        Element functionFile = (Element) manifest.getElementsByTagName("bt:Url").item(0);
        assertEquals("functionFile", functionFile.getAttribute("id"));
        assertTrue(functionFile.getAttribute("DefaultValue").startsWith(base + "function-file/"));
    }
}
