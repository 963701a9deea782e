/*
 * Serializable mutable bean holding six independent text values. Every setter overwrites one field
 * and the matching getter returns it unchanged, with no checks or derived values.
 */
package com.gardania.portal.shared.translations.general;

import java.io.Serializable;

public class PortalButtonsText implements Serializable {

    /**
     * Each field is null until its setter runs, and setters accept null, so an unset value and an
     * explicitly cleared value look the same.
     */
    private String send;
    private String cancel;
    private String close;
    private String download;
    /**
     * Stored separately from download; nothing here links the two values.
     */
    private String downloadMessage;
    private String reply;

    /***************************************************************************
     *
     * Getter and Setter
     *
     ***************************************************************************/
    public String getSend() {
        return send;
    }
    public void setSend(String send) {
        this.send = send;
    }
    public String getCancel() {
        return cancel;
    }
    public void setCancel(String cancel) {
        this.cancel = cancel;
    }
    public String getClose() {
        return close;
    }
    public void setClose(String close) {
        this.close = close;
    }
    public String getDownload() {
        return download;
    }
    public void setDownload(String download) {
        this.download = download;
    }
    public String getDownloadMessage() {
        return downloadMessage;
    }
    public void setDownloadMessage(String downloadMessage) {
        this.downloadMessage = downloadMessage;
    }
    public String getReply() {
        return reply;
    }
    public void setReply(String reply) {
        this.reply = reply;
    }

}
