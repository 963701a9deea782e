/*
 * Read-only contract of eleven text values; the Immutables processor generates its implementation,
 * whose builder by default needs every value set and non-null.
 */
package com.gardania.portal.shared.translations.portal;

import org.immutables.value.Value;

@Value.Immutable
public interface HeaderText {

    String getBack();

    String getLogout();

    String getChooseLanguage();

    String getHome();

    String getSignUp();

    String getSendNormally();

    String getSendSecurely();

    String getSendInvite();

    String getViewTransfer();

    String getDownloadFiles();

    String getViewMessage();

}
