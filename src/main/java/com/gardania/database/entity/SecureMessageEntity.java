/*
 * Holds a message subject and body as plain strings with an id. The class neither encrypts nor
 * decrypts them, so setters store and getters return the text exactly as given.
 */
package com.gardania.database.entity;

/**
 * Encrypted subject and message of a transfer; reached only through TransferEntity.
 */
public class SecureMessageEntity {
    private int id;
    private String subject;
    private String message;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
