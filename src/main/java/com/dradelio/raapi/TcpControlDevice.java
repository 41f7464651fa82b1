/*
 * Control device reached over TCP. It sends and receives strings, with an optional trailing
 * carriage return, and keeps a cached bridge web app config. It also exposes its network address,
 * names and MAC addresses.
 */
package com.dradelio.raapi;

import com.dradelio.raapi.structures.BridgeWebAppConfig;

import java.io.IOException;
import java.net.InetAddress;

public interface TcpControlDevice extends ControlDevice {

	String recieveString();

	boolean sendString(String str) throws IOException;

	boolean sendString(String str, boolean withCR) throws IOException;

	public void updateBridgeWebAppCache();

	BridgeWebAppConfig getBridgeWebConfigCache();

	VersionType getType() throws IOException;

	InetAddress getAddress();

	String getDiscoveredName();

	String getMacAddress();

	String getInUseBy();

	String getAddressString();

	String getDiscoveredMacAddress();
}
