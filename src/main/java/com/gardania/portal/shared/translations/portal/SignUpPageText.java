/*
 * Sign-up page strings come in allowed, forbidden and success variants plus three more;
 * ImmutableSignUpPageText implements it, and its build throws IllegalStateException listing unset
 * attributes.
 */
package com.gardania.portal.shared.translations.portal;

import org.immutables.value.Value;

@Value.Immutable
public interface SignUpPageText {

    String getAllowedTitle();
    String getAllowedSubtitle();
    String getForbiddenTitle();
    String getForbiddenSubtitle();
    String getSuccessMessage();
    String getSuccessSubMessage();
    String getSuccessInfoBox();

    String getStartOverButton();
    String getSignUpButton();
    String getUseCookie();
}
