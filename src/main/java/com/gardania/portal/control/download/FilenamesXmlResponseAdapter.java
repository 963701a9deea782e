/*
 * Builds an XML listing of the file names in a transfer. It asks the DownloadManager for the
 * transfer's files, builds a DOM document with a fileNames root holding one fileName element per
 * file, and serializes it to a string. The manager is created once per adapter from the given
 * settings and reused on every call. Errors while building or serializing the document are logged,
 * and the caller gets an empty string instead of an exception.
 */
package com.gardania.portal.control.download;

import com.gardania.configuration.Settings;
import com.gardania.portal.database.projection.FileDownloadInfo;
import com.gardania.portal.logic.download.DownloadManager;
import com.gardania.portal.logic.xml.XmlToStringTransformer;
import com.gardania.portal.shared.transfer.TransferIdentifier;

import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class FilenamesXmlResponseAdapter {
    private static final Logger LOGGER = LoggerFactory.getLogger(FilenamesXmlResponseAdapter.class);
    private  DownloadManager downloadManager ;

    public FilenamesXmlResponseAdapter(Settings settings) {
        downloadManager = new DownloadManager(settings);
    }

    public String getFilesInTransfer(TransferIdentifier identifier) {
        // Stays empty only when the try block fails, because a successful build always has at
        // least the root element, even with no files.
        String xmlString = "";
        // Called outside the try, so exceptions from the lookup reach the caller instead of being
        // logged here; a null list fails inside the loop and ends in the catch.
        List<FileDownloadInfo> fileDownloadInfos = downloadManager.getDownloadFiles(identifier);
        try {
            DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
            DocumentBuilder docBuilder = dbfac.newDocumentBuilder();
            Document doc = docBuilder.newDocument();
            Element root = doc.createElement("fileNames");
            doc.appendChild(root);

            Comment comment =
                    doc.createComment("Check the files in a transfer.");
            root.appendChild(comment);
            for(FileDownloadInfo downloadInfo : fileDownloadInfos )
            {
                Element child = doc.createElement("fileName");
                // The name is written twice, as attribute and as text, so a file "a.pdf" yields
                // <fileName fileName="a.pdf">a.pdf</fileName>.
                child.setAttribute("fileName",downloadInfo.getFilename() );
                root.appendChild(child);
                Text text = doc.createTextNode(downloadInfo.getFilename());
                child.appendChild(text);
            }
            xmlString=XmlToStringTransformer.convertXmlToString(doc);
        } catch (Exception e) {
            LOGGER.error("Failed to get files in transfer", e);
        }
        return xmlString;
    }
}
