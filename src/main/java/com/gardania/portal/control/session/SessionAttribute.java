/*
 * Supplies the base name under which a session value is stored.
 */
package com.gardania.portal.control.session;

public interface SessionAttribute {
	public String getName();
}
