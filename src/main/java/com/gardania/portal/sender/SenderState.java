/*
 * Lists three sender states, with no data or behaviour of their own.
 */
package com.gardania.portal.sender;

public enum SenderState {
    INVALID,VALID,EXPIRED
}
