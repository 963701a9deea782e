/*
 * Serializable mutable holder for one text value, read and written through a plain getter and
 * setter.
 */
package com.gardania.portal.shared.translations.general;

import java.io.Serializable;

public class GeneralText implements Serializable {

    /**
     * Null until set, and the setter also accepts null.
     */
    private String dismiss;

    /***************************************************************************
     *
     * Getter and Setter
     *
     ***************************************************************************/
    public String getDismiss() {
        return dismiss;
    }
    public void setDismiss(String dismiss) {
        this.dismiss = dismiss;
    }

}
