/*
 * Wraps message text in a minimal HTML page whose stylesheet sets an 11px Arial font for body and
 * table cells.
 */
package com.gardania.portal.mail;

public class MailContentFormatter {

    /**
     * The text goes into one paragraph as given, so markup in it such as <br/> tags is rendered by
     * the mail client.
     */
    public static String toHtml(String text) {
        return "<!DOCTYPE html>"
                + "<html xmlns=\"https://www.w3.org/1999/xhtml\">"
                + "<head>"
                + "<style type=\"text/css\">"
                + "body,td,th {"
                + "\tfont-family: arial;"
                + "\tfont-size: 11px;"
                + "}"
                + "</style>"
                + "</head>"
                + "<body>"
                + "<p>" + text + "</p>"
                + "</body>"
                + "</html>";
    }

}
