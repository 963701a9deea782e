/*
 * Names the system-resources request actions, each bound to the request parameter that selects it
 * when its value is "true".
 */
package com.gardania.admin.control.systemresources;

import java.io.Serializable;

public enum SystemResourcesAction implements Serializable {
	SAVE_SETTINGS("saveSettings");
	
	private String requestParam;
	
	private SystemResourcesAction(String requestParam) {
		this.requestParam = requestParam;
	}
	
	public String getRequestParam() {
		return requestParam;
	}
}
