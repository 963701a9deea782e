/*
 * Holds one admin user row as a mutable bean. Plain getters and setters store values unchanged,
 * and audit fields record who created and last changed the row.
 */
package com.gardania.admin.database.entity;

import java.sql.Timestamp;

/**
 * Admin user of a portal in the global database; type holds a UserType value and rows are
 * soft-deleted.
 */
public class UsersGlobalEntity {
    private int id;
    private String username;
    /**
     * Stored and returned exactly as set; this class does no hashing or checking.
     */
    private String password;
    /**
     * A byte holds only -128 to 127, so any type value set here must fit in that range.
     */
    private byte type;
    /**
     * References the whole portal entity rather than a portal id, and may be null until set.
     */
    private PortalsGlobalEntity portal;
    /**
     * A new instance starts as not deleted, because false is the boolean default.
     */
    private boolean deleted;
    private Timestamp createdOn;
    /**
     * The creator is stored as a string rather than a user reference, as is modifiedBy below.
     */
    private String createdBy;
    private Timestamp modifiedOn;
    private String modifiedBy;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public PortalsGlobalEntity getPortal() {
        return portal;
    }

    public void setPortal(PortalsGlobalEntity portal) {
        this.portal = portal;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public Timestamp getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Timestamp createdOn) {
        this.createdOn = createdOn;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Timestamp getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(Timestamp modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }
}
