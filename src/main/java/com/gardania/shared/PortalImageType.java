/*
 * Names the two portal image kinds; getValue supplies the filename segment.
 */
package com.gardania.shared;

public enum PortalImageType
{
	LOGO("logo"),
	BACKGROUND("background");

	private String value;

	PortalImageType(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}
}
