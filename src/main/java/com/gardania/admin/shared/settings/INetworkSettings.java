/*
 * Read-only contract for the server's network values, each returned as a String.
 */
package com.gardania.admin.shared.settings;

public interface INetworkSettings {

	public String getServerIp();

	public String getServerSubnetMask();

	public String getServerDefaultGateway();

	public String getServerPrimaryDns();

	public String getServerSecondaryDns();

	public String getNtpServer();
}
