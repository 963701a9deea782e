/*
 * Pulls a custom link label out of a template's [LINK=...] marker and swaps the marker for the
 * plain [LINK] token. When there is no marker, or it has no closing bracket, it falls back to a
 * label supplied by the caller.
 */
package com.gardania.portal.mail.mailtext;

import static com.gardania.portal.mail.mailtext.MailPlaceholder.LINK;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LinkTextUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(LinkTextUtil.class);
    private static final String SEARCH_STRING = LINK.getSearchString();

    /**
     * For example, "Click [LINK=here] now" has the search string at index 6 and the closing
     * bracket at 16, so the label is "here" and the template becomes "Click [LINK] now". Only the
     * first marker's label is read, and a null template throws NullPointerException.
     */
    public static LinkTextResult getAndFilterLinkText(String template, String defaultLinkText) {
        if (template.contains(SEARCH_STRING)) {
            int startIndex = template.indexOf(SEARCH_STRING);
            int endIndex = template.indexOf("]", startIndex + SEARCH_STRING.length());

            if (startIndex != -1 && endIndex != -1 && endIndex > startIndex) {
                String linkText = template.substring(startIndex + SEARCH_STRING.length(), endIndex);

                return new LinkTextResult(replaceLinkText(template, linkText), linkText);
            } else {
                LOGGER.error("Failed to find and replace custom link text: format invalid. Template: {}", template);
            }
        }

        return new LinkTextResult(template, defaultLinkText);
    }

    private static String replaceLinkText(String template, String linkText) {
        return template.replace(LINK.getSearchString() + linkText + "]", LINK.getValue());
    }

}
