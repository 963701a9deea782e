/*
 * Immutable, serializable pair of a mail template and the link label chosen for it, as returned by
 * LinkTextUtil. Both fields take part in equality and the hash code.
 */
package com.gardania.portal.mail.mailtext;

import java.io.Serializable;

public class LinkTextResult implements Serializable {

    private final String template;
    private final String linkText;

    public LinkTextResult(String template, String linkText) {
        this.template = template;
        this.linkText = linkText;
    }

    public String getTemplate() {
        return template;
    }

    public String getLinkText() {
        return linkText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LinkTextResult that = (LinkTextResult) o;

        // equals and hashCode dereference both fields, so an instance built with a null template
        // or link text throws NullPointerException there.
        if (!template.equals(that.template)) return false;
        return linkText.equals(that.linkText);
    }

    @Override
    public int hashCode() {
        int result = template.hashCode();
        result = 31 * result + linkText.hashCode();
        return result;
    }

}
