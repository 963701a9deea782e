/*
 * Kinds of value a request parameter can carry, one constant each.
 */
package com.gardania.sys.request;

public enum ParameterType {
    PASSWORD,
    EMAIL_ADDRESS,
    TEXT,
    FILENAME
}
