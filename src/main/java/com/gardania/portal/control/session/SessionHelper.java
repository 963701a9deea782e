/*
 * Wraps an HttpSession so values are read, written and removed by SessionAttribute rather than by
 * raw name. The plain methods use the base name, while the ForIdentifier variants keep one value
 * per identifier under a key built by getAttributeName. The String getters return toString() of
 * the stored object, or null when it is absent.
 */
package com.gardania.portal.control.session;

import com.gardania.portal.logic.security.hash.HashManager;

import jakarta.servlet.http.HttpSession;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;

public class SessionHelper {
	private final HttpSession session;
	
	public SessionHelper(HttpSession session) {
		this.session = session;
	}
	
	public String getValue(SessionAttribute attribute) {
		Object value = session.getAttribute(attribute.getName());
		return value != null ? value.toString() : null;
	}
	
	public String getValueForIdentifier(SessionAttribute attribute, String identifier) {
		Object value = session.getAttribute(getAttributeName(attribute, identifier));
		return value != null ? value.toString() : null;
	}
	
	public Object getObjectForIdentifier(SessionAttribute attribute, String identifier) {
		return session.getAttribute(getAttributeName(attribute, identifier));
	}
	
	public void setValue(SessionAttribute attribute, String value) {
		session.setAttribute(attribute.getName(), value);
	}
	
	public void setValueForIdentifier(SessionAttribute attribute, String identifier, String value) {
		session.setAttribute(getAttributeName(attribute, identifier), value);
	}
	
	public void setObjectForIdentifier(SessionAttribute attribute, String identifier, Object value) {
		session.setAttribute(getAttributeName(attribute, identifier), value);
	}
	
	/**
	 * Only the HashManager hash of the value is stored, so a later check must hash its input the
	 * same way; a null value is passed on as null, which the servlet API treats like
	 * removeAttribute.
	 */
	public void setAndHashValueForIdentifier(SessionAttribute attribute, String identifier, String value) {
		session.setAttribute(
				getAttributeName(attribute, identifier),
				(value != null ? HashManager.getHashContent(value.toCharArray()) : null));
	}
	
	public void removeAttribute(SessionAttribute attribute) {
		session.removeAttribute(attribute.getName());
	}
	
	public void removeAttributeForIdentifier(SessionAttribute attribute, String identifier) {
		session.removeAttribute(getAttributeName(attribute, identifier));
	}
	
	/**
	 * An empty or null identifier falls back to the bare name, sharing the slot with getValue;
	 * otherwise the key is the 64-character SHA-256 hex of the identifier followed by the name, so
	 * several identifiers never collide.
	 */
	private String getAttributeName(SessionAttribute attribute, String identifier) {
		if (StringUtils.isEmpty(identifier)) {
			return attribute.getName();
		} else {
			return DigestUtils.sha256Hex(identifier) + attribute.getName();
		}
	}	
}
