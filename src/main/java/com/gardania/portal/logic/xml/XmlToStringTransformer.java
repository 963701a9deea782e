/*
 * Static utility that serializes a whole DOM tree into an in-memory String through a JAXP
 * transformer; the private constructor prevents instances.
 */
package com.gardania.portal.logic.xml;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Writes a DOM document as text, indented and without an XML declaration.
 */
public class XmlToStringTransformer {

    private XmlToStringTransformer() {
    }

    public static String convertXmlToString(Document doc) throws TransformerException {
        // A new factory and transformer on each call, so concurrent callers never share a
        // Transformer, which is not thread-safe.
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");

        StringWriter writer = new StringWriter();
        // Any serialization failure propagates to the caller as TransformerException.
        transformer.transform(new DOMSource(doc), new StreamResult(writer));
        return writer.toString();
    }
}
