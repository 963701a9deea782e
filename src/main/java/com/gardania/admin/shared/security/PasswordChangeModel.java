/*
 * Serializable carrier for a password change request: the password from the database, the user's
 * current entry, and the new password typed twice. All four are fixed at construction and can be
 * read one at a time or together as one array.
 */
package com.gardania.admin.shared.security;

import java.io.Serializable;

public class PasswordChangeModel implements Serializable {
  private String dbPassword;
  private String userPassword;
  private String userPasswordNew;
  private String userPasswordNewConfirm;

  public PasswordChangeModel(final String dbPassword, final String userPassword, final String userPasswordNew, final String userPasswordNewConfirm) {
    this.dbPassword = dbPassword;
    this.userPassword = userPassword;
    this.userPasswordNew = userPasswordNew;
    this.userPasswordNewConfirm = userPasswordNewConfirm;
  }

  public String getDbPassword() {
    return this.dbPassword;
  }

  public String getUserPassword() {
    return this.userPassword;
  }

  public String getUserPasswordNew() {
    return this.userPasswordNew;
  }

  public String getUserPasswordNewConfirm() {
    return this.userPasswordNewConfirm;
  }

  /**
   * The array follows constructor order (db, current, new, confirm), and a null field stays null
   * inside it.
   */
  public CharSequence[] getCharSequenceArray() {
    return new CharSequence[] { this.dbPassword, this.userPassword, this.userPasswordNew, this.userPasswordNewConfirm };
  }
}
