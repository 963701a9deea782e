/*
 * Names the bracketed tokens that mail templates carry: getValue gives the full token, such as
 * "[NAME]". getSearchString gives the opening of a token with an inline value, such as "[LINK="
 * before a custom link label. CONVERSATION_ID's token text is "[CID]".
 */
package com.gardania.portal.mail.mailtext;

public enum MailPlaceholder {

    NAME("NAME"),
    LINK("LINK"),
    BLOCK_LINK("BLOCK_LINK"),
    LINK_TEXT("LINK_TEXT"),
    URL("URL"),
    BLOCK_URL("BLOCK_URL"),
    CONVERSATION_ID("CID"),
    DOWNLOADER("DOWNLOADER"),
    SENDER("SENDER"),
    SENDER_NAME("SENDER_NAME"),
    FROM("FROM"),
    RECIPIENTS("RECIPIENTS"),
    FILES_SECTION("FILES_SECTION"),
    SUBJECT("SUBJECT"),
    MESSAGE("MESSAGE"),
    SENDER_EXTRA_INFO("SENDER_EXTRA_INFO"),
    DAYS_TO_STORE("DAYS_TO_STORE");

    private String value;

    MailPlaceholder(String value) {
        this.value = value;
    }

    public String getValue() {
        return "[" + value + "]";
    }

    public String getSearchString() {
        return "[" + value + "=";
    }
}
