package com.gardania.portal.control.transfers;

import com.gardania.configuration.Settings;
import com.gardania.portal.logic.security.SecurityManager;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.logic.xml.XmlToStringTransformer;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.sys.Result;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Simple class that checks properties of a file about to be send Further this validates
 * the amount files being uploaded
 *
 */
public class CheckFileRequestHandler {

	private static final Logger LOGGER = LoggerFactory.getLogger(CheckFileRequestHandler.class);

	private final SecurityManager securityManager;
	private final TransferManager transferManager;

	public CheckFileRequestHandler(Settings settings) {
		this.securityManager = new SecurityManager(settings);
		this.transferManager = new TransferManager(settings);
	}

	/**
	 * Method that checks whether the extension and optional the mime type of a
	 * file is permitted and/or the email address that tries to send a file is
	 * permitted
	 *
	 * @param sender   The sender mail address
	 * @param filename name of the file that the client wants to upload
	 * @param mime     mime type of a file
	 * @return An XML string telling whether the file is valid, or an empty string
	 *         on failure
	 */
	public String checkFile(String sender, String filename, String mime) {
		// An empty string, not null, is what callers get if building or serialising the XML
		// throws.
		String xmlString = "";
		String valid = "False";

		// All three checks must pass for "True"; the mime check is only reached once the sender
		// and extension are allowed.
		if (this.securityManager.emailMaySent(sender) && this.securityManager.isAllowedExtension(filename)) {
			if (this.securityManager.isAllowedMimeType(mime)) {
				valid = "True";
			}
		}

		// Create xml
		try {
			DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = dbfac.newDocumentBuilder();
			Document doc = docBuilder.newDocument();

			Element root = doc.createElement("fileCheck");
			doc.appendChild(root);

			Comment comment = doc.createComment("Check whether a file can be sent.");
			root.appendChild(comment);

			Element child = doc.createElement("valid");

			// The verdict is written twice, as the attribute and as the element text, so a reader
			// may take either.
			child.setAttribute("valid", valid);
			root.appendChild(child);

			Text text = doc.createTextNode(valid);
			child.appendChild(text);

			TransformerFactory transfac = TransformerFactory.newInstance();
			Transformer trans = transfac.newTransformer();
			// Output has no XML declaration and is indented, e.g. a fileCheck root holding the
			// comment and a valid element.
			trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			trans.setOutputProperty(OutputKeys.INDENT, "yes");

			StringWriter sw = new StringWriter();
			StreamResult result = new StreamResult(sw);
			DOMSource source = new DOMSource(doc);

			trans.transform(source, result);

			xmlString = sw.toString();
		} catch (Exception e) {
			LOGGER.error("Failed to check file", e);
		}

		return xmlString;

	}

	/**
	 * Reports how many files a transfer holds as XML; an unknown id yields an amount of 0 rather
	 * than an error.
	 */
	public String fileUploaded(String transferId) {
		String xmlString = "";
		try {
			int filesInItransfer = 0;
			Result<TransferIdentifier> existsResult = this.transferManager.exists(transferId);
			// When the id does not resolve to a transfer the count stays 0, so a missing transfer
			// and an empty one look the same.
			if (existsResult.isSuccess()) {
				filesInItransfer = this.transferManager.getNumberOfFilesInTransfer(existsResult.getValue()).resolve();
			}
			String amount = Integer.toString(filesInItransfer);
			DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = dbfac.newDocumentBuilder();
			Document doc = docBuilder.newDocument();

			Element root = doc.createElement("filesUploaded");
			doc.appendChild(root);

			Comment comment = doc.createComment("Check if the files are uploaded.");
			root.appendChild(comment);

			Element child = doc.createElement("amount");

			child.setAttribute("amount", amount);
			root.appendChild(child);

			Text text = doc.createTextNode(amount);
			child.appendChild(text);

			xmlString = XmlToStringTransformer.convertXmlToString(doc);
		} catch (Exception e) {
			// Any failure, including one from resolving the file count, leaves the result as an
			// empty string.
			LOGGER.error("Failed to get amount uploaded for given id", e);
		}
		return xmlString;
	}

}
