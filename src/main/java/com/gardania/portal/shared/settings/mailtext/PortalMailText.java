/*
 * Serializable class with no fields or methods, so instances carry no state.
 */
package com.gardania.portal.shared.settings.mailtext;

import java.io.Serializable;

public class PortalMailText implements Serializable {

}
