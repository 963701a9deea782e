/*
 * A request parameter that exposes its value as a string.
 */
package com.gardania.sys.request;

public interface RequestParameter {
    String getValue();
}
