/*
 * Wraps a product token as a serializable value that is set once in the constructor and then only
 * read.
 */
package com.gardania.portal.token.cmtelecom;

import java.io.Serializable;

public class CmAuthentication implements Serializable {

    private final String producttoken;

    public CmAuthentication(String producttoken) {
        this.producttoken = producttoken;
    }

    public String getProducttoken() {
        return producttoken;
    }
}
