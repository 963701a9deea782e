package com.gardania.portal.shared.settings;

import java.io.Serializable;

/**
 * Serializable bean with the connection values of a portal database, as Settings reads them; the
 * url is complete (jdbc:mysql://host:port/schema) and carries no query string.
 */
public class DatabaseSettings implements Serializable {

    private String host;

    /**
     * Held as a string, as read; it is not checked to be numeric.
     */
    private String port;

    /**
     * Host and port are also held separately, and nothing here keeps them in step with this url.
     */
    private String url;

    private String user;

    private String password;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
