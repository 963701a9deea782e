/*
 * Shared HTML fragments and punctuation for mail bodies. LT and GT are escaped angle brackets, so
 * text built with them shows a literal < and > instead of opening a tag.
 */
package com.gardania.portal.mail.mailtext;

public class MailConstants {

    public static final String PRE_START = "<pre>";
    public static final String PRE_END = "</pre>";
    public static final String STRONG_START = "<strong>";
    public static final String STRONG_END = "</strong>";
    public static final String LINE_BREAK = "<br/>";
    public static final String HR = "<hr/>";
    public static final String SPACE = " ";
    public static final String COLON = ":";
    public static final String COMMA = ",";
    public static final String DOT = ".";
    public static final String LT = "&lt;";
    public static final String GT = "&gt;";

}
