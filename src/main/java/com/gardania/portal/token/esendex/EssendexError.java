package com.gardania.portal.token.esendex;

/**
 * One entry of the "errors" list in an Esendex error response, filled by Gson.
 */
public class EssendexError {
    private String code;
    private String description;

    /**
     * Gson fills code and description by field name. A field missing from the response stays null,
     * and toString then shows null.
     */
    public EssendexError() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "EssendexError{" +
                "code='" + code + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
