/*
 * Collects per-page template values: titles, a help-page path, extra JavaScript statements, and
 * script and stylesheet tags that the add methods accumulate as HTML strings. Every text field
 * starts empty, so appends never produce the text null. Each import tag carries a version query
 * parameter, so changing jsImportVersion or cssImportVersion changes every emitted URL.
 */
package com.gardania.admin.control;

import java.io.Serializable;

public class TemplateSettings implements Serializable {

    private static final String jsImportVersion = "1.7";
    private static final String cssImportVersion = "1.0";
    private static final String helpPageBaseUrl = "https://docs.vendor.example/administration-portal/";

    private String title;
    private String subTitle;
    private String helpPage;
    private String extraJavascript;
    private String jsImports;
    private String jsImportsBefore;
    private String cssImports;

    public TemplateSettings() {
        title = "";
        subTitle = "";
        helpPage = "";
        extraJavascript = "";
        jsImports = "";
        jsImportsBefore = "";
        cssImports = "";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Prefixes the stored path with the base URL, so with no path set it returns the base URL
     * alone.
     */
    public String getHelpPage() {
        return helpPageBaseUrl + helpPage;
    }

    public void setHelpPage(String helpPage) {
        this.helpPage = helpPage;
    }

    public String getExtraJavascript() {
        return extraJavascript;
    }

    /**
     * Appends a semicolon and a newline after each snippet, so adding x() and then y() yields two
     * lines, x(); and y();.
     */
    public void addExtraJavascript(String extraJavascript) {
        this.extraJavascript += extraJavascript + ";\n";
    }

    public String getJsImportsBefore() {
        return jsImportsBefore;
    }

    public String getJsImports() {
        return jsImports;
    }

    public String getCssImports() {
        return cssImports;
    }

    /**
     * Tags added here are returned by getJsImportsBefore, kept apart from getJsImports. For
     * example, addJsImportBefore("lib.js") adds a script tag whose src is lib.js?v=1.7.
     */
    public void addJsImportBefore(String jsImport) {
        this.jsImportsBefore += "<script src=\"" + jsImport + "?v=" + jsImportVersion + "\"></script>";
    }

    public void addJsImport(String jsImport) {
        this.jsImports += "<script src=\"" + jsImport + "?v=" + jsImportVersion + "\"></script>";
    }

    public void addCssImport(String cssImport) {
        this.cssImports += "<link rel=\"stylesheet\" href=\"" + cssImport + "?v=" + cssImportVersion + "\"/>";
    }
}
