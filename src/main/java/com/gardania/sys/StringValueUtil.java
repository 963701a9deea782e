/*
 * Picks the first argument that is neither null nor empty, or else null; whitespace counts as
 * non-empty, so ("", " ") gives " ".
 */
package com.gardania.sys;

import org.apache.commons.lang3.StringUtils;

public class StringValueUtil {

    public static String getFirstNonEmptyValue(String... values) {
        for (String value : values) {
            if (!StringUtils.isEmpty(value)) {
                return value;
            }
        }
        return null;
    }

}
