package com.gardania.portal.shared.translations.portal;

import com.gardania.portal.shared.translations.portal.input.BasicPlusInputText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@SuppressWarnings({"all"})
@Generated(from = "ViewTransferPageText", generator = "Immutables")
public final class ImmutableViewTransferPageText implements ViewTransferPageText {
  private final String defaultTitle;
  private final String unknownTransferTitle;
  private final String expiredTransferTitle;
  private final String normalTransferTitle;
  private final String secureMessageTitle;
  private final String unknownOrExpiredTransferSubtitle;
  private final String normalTransferExplanationTitle;
  private final String secureMessageExplanationTitle;
  private final String normalTransferEmailAddressExplanation;
  private final String normalTransferPasswordExplanation;
  private final String normalTransferSmsExplanation;
  private final String secureMessageEmailAddressExplanation;
  private final String secureMessagePasswordExplanation;
  private final String secureMessageSmsExplanation;
  private final String confirmButton;
  private final BasicPlusInputText passwordInput;
  private final BasicPlusInputText smsTokenInput;
  private final BasicPlusInputText emailAddressInput;

  private ImmutableViewTransferPageText(
      String defaultTitle,
      String unknownTransferTitle,
      String expiredTransferTitle,
      String normalTransferTitle,
      String secureMessageTitle,
      String unknownOrExpiredTransferSubtitle,
      String normalTransferExplanationTitle,
      String secureMessageExplanationTitle,
      String normalTransferEmailAddressExplanation,
      String normalTransferPasswordExplanation,
      String normalTransferSmsExplanation,
      String secureMessageEmailAddressExplanation,
      String secureMessagePasswordExplanation,
      String secureMessageSmsExplanation,
      String confirmButton,
      BasicPlusInputText passwordInput,
      BasicPlusInputText smsTokenInput,
      BasicPlusInputText emailAddressInput) {
    this.defaultTitle = defaultTitle;
    this.unknownTransferTitle = unknownTransferTitle;
    this.expiredTransferTitle = expiredTransferTitle;
    this.normalTransferTitle = normalTransferTitle;
    this.secureMessageTitle = secureMessageTitle;
    this.unknownOrExpiredTransferSubtitle = unknownOrExpiredTransferSubtitle;
    this.normalTransferExplanationTitle = normalTransferExplanationTitle;
    this.secureMessageExplanationTitle = secureMessageExplanationTitle;
    this.normalTransferEmailAddressExplanation = normalTransferEmailAddressExplanation;
    this.normalTransferPasswordExplanation = normalTransferPasswordExplanation;
    this.normalTransferSmsExplanation = normalTransferSmsExplanation;
    this.secureMessageEmailAddressExplanation = secureMessageEmailAddressExplanation;
    this.secureMessagePasswordExplanation = secureMessagePasswordExplanation;
    this.secureMessageSmsExplanation = secureMessageSmsExplanation;
    this.confirmButton = confirmButton;
    this.passwordInput = passwordInput;
    this.smsTokenInput = smsTokenInput;
    this.emailAddressInput = emailAddressInput;
  }

  @Override
  public String getDefaultTitle() {
    return defaultTitle;
  }

  @Override
  public String getUnknownTransferTitle() {
    return unknownTransferTitle;
  }

  @Override
  public String getExpiredTransferTitle() {
    return expiredTransferTitle;
  }

  @Override
  public String getNormalTransferTitle() {
    return normalTransferTitle;
  }

  @Override
  public String getSecureMessageTitle() {
    return secureMessageTitle;
  }

  @Override
  public String getUnknownOrExpiredTransferSubtitle() {
    return unknownOrExpiredTransferSubtitle;
  }

  @Override
  public String getNormalTransferExplanationTitle() {
    return normalTransferExplanationTitle;
  }

  @Override
  public String getSecureMessageExplanationTitle() {
    return secureMessageExplanationTitle;
  }

  @Override
  public String getNormalTransferEmailAddressExplanation() {
    return normalTransferEmailAddressExplanation;
  }

  @Override
  public String getNormalTransferPasswordExplanation() {
    return normalTransferPasswordExplanation;
  }

  @Override
  public String getNormalTransferSmsExplanation() {
    return normalTransferSmsExplanation;
  }

  @Override
  public String getSecureMessageEmailAddressExplanation() {
    return secureMessageEmailAddressExplanation;
  }

  @Override
  public String getSecureMessagePasswordExplanation() {
    return secureMessagePasswordExplanation;
  }

  @Override
  public String getSecureMessageSmsExplanation() {
    return secureMessageSmsExplanation;
  }

  @Override
  public String getConfirmButton() {
    return confirmButton;
  }

  @Override
  public BasicPlusInputText getPasswordInput() {
    return passwordInput;
  }

  @Override
  public BasicPlusInputText getSmsTokenInput() {
    return smsTokenInput;
  }

  @Override
  public BasicPlusInputText getEmailAddressInput() {
    return emailAddressInput;
  }

  public final ImmutableViewTransferPageText withDefaultTitle(String value) {
    String newValue = Objects.requireNonNull(value, "defaultTitle");
    if (this.defaultTitle.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        newValue,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withUnknownTransferTitle(String value) {
    String newValue = Objects.requireNonNull(value, "unknownTransferTitle");
    if (this.unknownTransferTitle.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        newValue,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withExpiredTransferTitle(String value) {
    String newValue = Objects.requireNonNull(value, "expiredTransferTitle");
    if (this.expiredTransferTitle.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        newValue,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withNormalTransferTitle(String value) {
    String newValue = Objects.requireNonNull(value, "normalTransferTitle");
    if (this.normalTransferTitle.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        newValue,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withSecureMessageTitle(String value) {
    String newValue = Objects.requireNonNull(value, "secureMessageTitle");
    if (this.secureMessageTitle.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        newValue,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withUnknownOrExpiredTransferSubtitle(String value) {
    String newValue = Objects.requireNonNull(value, "unknownOrExpiredTransferSubtitle");
    if (this.unknownOrExpiredTransferSubtitle.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        newValue,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withNormalTransferExplanationTitle(String value) {
    String newValue = Objects.requireNonNull(value, "normalTransferExplanationTitle");
    if (this.normalTransferExplanationTitle.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        newValue,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withSecureMessageExplanationTitle(String value) {
    String newValue = Objects.requireNonNull(value, "secureMessageExplanationTitle");
    if (this.secureMessageExplanationTitle.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        newValue,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withNormalTransferEmailAddressExplanation(String value) {
    String newValue = Objects.requireNonNull(value, "normalTransferEmailAddressExplanation");
    if (this.normalTransferEmailAddressExplanation.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        newValue,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withNormalTransferPasswordExplanation(String value) {
    String newValue = Objects.requireNonNull(value, "normalTransferPasswordExplanation");
    if (this.normalTransferPasswordExplanation.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        newValue,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withNormalTransferSmsExplanation(String value) {
    String newValue = Objects.requireNonNull(value, "normalTransferSmsExplanation");
    if (this.normalTransferSmsExplanation.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        newValue,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withSecureMessageEmailAddressExplanation(String value) {
    String newValue = Objects.requireNonNull(value, "secureMessageEmailAddressExplanation");
    if (this.secureMessageEmailAddressExplanation.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        newValue,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withSecureMessagePasswordExplanation(String value) {
    String newValue = Objects.requireNonNull(value, "secureMessagePasswordExplanation");
    if (this.secureMessagePasswordExplanation.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        newValue,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withSecureMessageSmsExplanation(String value) {
    String newValue = Objects.requireNonNull(value, "secureMessageSmsExplanation");
    if (this.secureMessageSmsExplanation.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        newValue,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withConfirmButton(String value) {
    String newValue = Objects.requireNonNull(value, "confirmButton");
    if (this.confirmButton.equals(newValue)) return this;
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        newValue,
        this.passwordInput,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withPasswordInput(BasicPlusInputText value) {
    if (this.passwordInput == value) return this;
    BasicPlusInputText newValue = Objects.requireNonNull(value, "passwordInput");
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        newValue,
        this.smsTokenInput,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withSmsTokenInput(BasicPlusInputText value) {
    if (this.smsTokenInput == value) return this;
    BasicPlusInputText newValue = Objects.requireNonNull(value, "smsTokenInput");
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        newValue,
        this.emailAddressInput);
  }

  public final ImmutableViewTransferPageText withEmailAddressInput(BasicPlusInputText value) {
    if (this.emailAddressInput == value) return this;
    BasicPlusInputText newValue = Objects.requireNonNull(value, "emailAddressInput");
    return new ImmutableViewTransferPageText(
        this.defaultTitle,
        this.unknownTransferTitle,
        this.expiredTransferTitle,
        this.normalTransferTitle,
        this.secureMessageTitle,
        this.unknownOrExpiredTransferSubtitle,
        this.normalTransferExplanationTitle,
        this.secureMessageExplanationTitle,
        this.normalTransferEmailAddressExplanation,
        this.normalTransferPasswordExplanation,
        this.normalTransferSmsExplanation,
        this.secureMessageEmailAddressExplanation,
        this.secureMessagePasswordExplanation,
        this.secureMessageSmsExplanation,
        this.confirmButton,
        this.passwordInput,
        this.smsTokenInput,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableViewTransferPageText
        && equalTo((ImmutableViewTransferPageText) another);
  }

  private boolean equalTo(ImmutableViewTransferPageText another) {
    return defaultTitle.equals(another.defaultTitle)
        && unknownTransferTitle.equals(another.unknownTransferTitle)
        && expiredTransferTitle.equals(another.expiredTransferTitle)
        && normalTransferTitle.equals(another.normalTransferTitle)
        && secureMessageTitle.equals(another.secureMessageTitle)
        && unknownOrExpiredTransferSubtitle.equals(another.unknownOrExpiredTransferSubtitle)
        && normalTransferExplanationTitle.equals(another.normalTransferExplanationTitle)
        && secureMessageExplanationTitle.equals(another.secureMessageExplanationTitle)
        && normalTransferEmailAddressExplanation.equals(another.normalTransferEmailAddressExplanation)
        && normalTransferPasswordExplanation.equals(another.normalTransferPasswordExplanation)
        && normalTransferSmsExplanation.equals(another.normalTransferSmsExplanation)
        && secureMessageEmailAddressExplanation.equals(another.secureMessageEmailAddressExplanation)
        && secureMessagePasswordExplanation.equals(another.secureMessagePasswordExplanation)
        && secureMessageSmsExplanation.equals(another.secureMessageSmsExplanation)
        && confirmButton.equals(another.confirmButton)
        && passwordInput.equals(another.passwordInput)
        && smsTokenInput.equals(another.smsTokenInput)
        && emailAddressInput.equals(another.emailAddressInput);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + defaultTitle.hashCode();
    h += (h << 5) + unknownTransferTitle.hashCode();
    h += (h << 5) + expiredTransferTitle.hashCode();
    h += (h << 5) + normalTransferTitle.hashCode();
    h += (h << 5) + secureMessageTitle.hashCode();
    h += (h << 5) + unknownOrExpiredTransferSubtitle.hashCode();
    h += (h << 5) + normalTransferExplanationTitle.hashCode();
    h += (h << 5) + secureMessageExplanationTitle.hashCode();
    h += (h << 5) + normalTransferEmailAddressExplanation.hashCode();
    h += (h << 5) + normalTransferPasswordExplanation.hashCode();
    h += (h << 5) + normalTransferSmsExplanation.hashCode();
    h += (h << 5) + secureMessageEmailAddressExplanation.hashCode();
    h += (h << 5) + secureMessagePasswordExplanation.hashCode();
    h += (h << 5) + secureMessageSmsExplanation.hashCode();
    h += (h << 5) + confirmButton.hashCode();
    h += (h << 5) + passwordInput.hashCode();
    h += (h << 5) + smsTokenInput.hashCode();
    h += (h << 5) + emailAddressInput.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ViewTransferPageText{"
        + "defaultTitle=" + defaultTitle
        + ", unknownTransferTitle=" + unknownTransferTitle
        + ", expiredTransferTitle=" + expiredTransferTitle
        + ", normalTransferTitle=" + normalTransferTitle
        + ", secureMessageTitle=" + secureMessageTitle
        + ", unknownOrExpiredTransferSubtitle=" + unknownOrExpiredTransferSubtitle
        + ", normalTransferExplanationTitle=" + normalTransferExplanationTitle
        + ", secureMessageExplanationTitle=" + secureMessageExplanationTitle
        + ", normalTransferEmailAddressExplanation=" + normalTransferEmailAddressExplanation
        + ", normalTransferPasswordExplanation=" + normalTransferPasswordExplanation
        + ", normalTransferSmsExplanation=" + normalTransferSmsExplanation
        + ", secureMessageEmailAddressExplanation=" + secureMessageEmailAddressExplanation
        + ", secureMessagePasswordExplanation=" + secureMessagePasswordExplanation
        + ", secureMessageSmsExplanation=" + secureMessageSmsExplanation
        + ", confirmButton=" + confirmButton
        + ", passwordInput=" + passwordInput
        + ", smsTokenInput=" + smsTokenInput
        + ", emailAddressInput=" + emailAddressInput
        + "}";
  }

  public static ImmutableViewTransferPageText copyOf(ViewTransferPageText instance) {
    if (instance instanceof ImmutableViewTransferPageText) {
      return (ImmutableViewTransferPageText) instance;
    }
    return ImmutableViewTransferPageText.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "ViewTransferPageText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DEFAULT_TITLE = 0x1L;
    private static final long INIT_BIT_UNKNOWN_TRANSFER_TITLE = 0x2L;
    private static final long INIT_BIT_EXPIRED_TRANSFER_TITLE = 0x4L;
    private static final long INIT_BIT_NORMAL_TRANSFER_TITLE = 0x8L;
    private static final long INIT_BIT_SECURE_MESSAGE_TITLE = 0x10L;
    private static final long INIT_BIT_UNKNOWN_OR_EXPIRED_TRANSFER_SUBTITLE = 0x20L;
    private static final long INIT_BIT_NORMAL_TRANSFER_EXPLANATION_TITLE = 0x40L;
    private static final long INIT_BIT_SECURE_MESSAGE_EXPLANATION_TITLE = 0x80L;
    private static final long INIT_BIT_NORMAL_TRANSFER_EMAIL_ADDRESS_EXPLANATION = 0x100L;
    private static final long INIT_BIT_NORMAL_TRANSFER_PASSWORD_EXPLANATION = 0x200L;
    private static final long INIT_BIT_NORMAL_TRANSFER_SMS_EXPLANATION = 0x400L;
    private static final long INIT_BIT_SECURE_MESSAGE_EMAIL_ADDRESS_EXPLANATION = 0x800L;
    private static final long INIT_BIT_SECURE_MESSAGE_PASSWORD_EXPLANATION = 0x1000L;
    private static final long INIT_BIT_SECURE_MESSAGE_SMS_EXPLANATION = 0x2000L;
    private static final long INIT_BIT_CONFIRM_BUTTON = 0x4000L;
    private static final long INIT_BIT_PASSWORD_INPUT = 0x8000L;
    private static final long INIT_BIT_SMS_TOKEN_INPUT = 0x10000L;
    private static final long INIT_BIT_EMAIL_ADDRESS_INPUT = 0x20000L;
    private long initBits = 0x3ffffL;

    private String defaultTitle;
    private String unknownTransferTitle;
    private String expiredTransferTitle;
    private String normalTransferTitle;
    private String secureMessageTitle;
    private String unknownOrExpiredTransferSubtitle;
    private String normalTransferExplanationTitle;
    private String secureMessageExplanationTitle;
    private String normalTransferEmailAddressExplanation;
    private String normalTransferPasswordExplanation;
    private String normalTransferSmsExplanation;
    private String secureMessageEmailAddressExplanation;
    private String secureMessagePasswordExplanation;
    private String secureMessageSmsExplanation;
    private String confirmButton;
    private BasicPlusInputText passwordInput;
    private BasicPlusInputText smsTokenInput;
    private BasicPlusInputText emailAddressInput;

    private Builder() {
    }

    public final Builder from(ViewTransferPageText instance) {
      Objects.requireNonNull(instance, "instance");
      defaultTitle(instance.getDefaultTitle());
      unknownTransferTitle(instance.getUnknownTransferTitle());
      expiredTransferTitle(instance.getExpiredTransferTitle());
      normalTransferTitle(instance.getNormalTransferTitle());
      secureMessageTitle(instance.getSecureMessageTitle());
      unknownOrExpiredTransferSubtitle(instance.getUnknownOrExpiredTransferSubtitle());
      normalTransferExplanationTitle(instance.getNormalTransferExplanationTitle());
      secureMessageExplanationTitle(instance.getSecureMessageExplanationTitle());
      normalTransferEmailAddressExplanation(instance.getNormalTransferEmailAddressExplanation());
      normalTransferPasswordExplanation(instance.getNormalTransferPasswordExplanation());
      normalTransferSmsExplanation(instance.getNormalTransferSmsExplanation());
      secureMessageEmailAddressExplanation(instance.getSecureMessageEmailAddressExplanation());
      secureMessagePasswordExplanation(instance.getSecureMessagePasswordExplanation());
      secureMessageSmsExplanation(instance.getSecureMessageSmsExplanation());
      confirmButton(instance.getConfirmButton());
      passwordInput(instance.getPasswordInput());
      smsTokenInput(instance.getSmsTokenInput());
      emailAddressInput(instance.getEmailAddressInput());
      return this;
    }

    public final Builder defaultTitle(String defaultTitle) {
      this.defaultTitle = Objects.requireNonNull(defaultTitle, "defaultTitle");
      initBits &= ~INIT_BIT_DEFAULT_TITLE;
      return this;
    }

    public final Builder unknownTransferTitle(String unknownTransferTitle) {
      this.unknownTransferTitle = Objects.requireNonNull(unknownTransferTitle, "unknownTransferTitle");
      initBits &= ~INIT_BIT_UNKNOWN_TRANSFER_TITLE;
      return this;
    }

    public final Builder expiredTransferTitle(String expiredTransferTitle) {
      this.expiredTransferTitle = Objects.requireNonNull(expiredTransferTitle, "expiredTransferTitle");
      initBits &= ~INIT_BIT_EXPIRED_TRANSFER_TITLE;
      return this;
    }

    public final Builder normalTransferTitle(String normalTransferTitle) {
      this.normalTransferTitle = Objects.requireNonNull(normalTransferTitle, "normalTransferTitle");
      initBits &= ~INIT_BIT_NORMAL_TRANSFER_TITLE;
      return this;
    }

    public final Builder secureMessageTitle(String secureMessageTitle) {
      this.secureMessageTitle = Objects.requireNonNull(secureMessageTitle, "secureMessageTitle");
      initBits &= ~INIT_BIT_SECURE_MESSAGE_TITLE;
      return this;
    }

    public final Builder unknownOrExpiredTransferSubtitle(String unknownOrExpiredTransferSubtitle) {
      this.unknownOrExpiredTransferSubtitle = Objects.requireNonNull(unknownOrExpiredTransferSubtitle, "unknownOrExpiredTransferSubtitle");
      initBits &= ~INIT_BIT_UNKNOWN_OR_EXPIRED_TRANSFER_SUBTITLE;
      return this;
    }

    public final Builder normalTransferExplanationTitle(String normalTransferExplanationTitle) {
      this.normalTransferExplanationTitle = Objects.requireNonNull(normalTransferExplanationTitle, "normalTransferExplanationTitle");
      initBits &= ~INIT_BIT_NORMAL_TRANSFER_EXPLANATION_TITLE;
      return this;
    }

    public final Builder secureMessageExplanationTitle(String secureMessageExplanationTitle) {
      this.secureMessageExplanationTitle = Objects.requireNonNull(secureMessageExplanationTitle, "secureMessageExplanationTitle");
      initBits &= ~INIT_BIT_SECURE_MESSAGE_EXPLANATION_TITLE;
      return this;
    }

    public final Builder normalTransferEmailAddressExplanation(String normalTransferEmailAddressExplanation) {
      this.normalTransferEmailAddressExplanation = Objects.requireNonNull(normalTransferEmailAddressExplanation, "normalTransferEmailAddressExplanation");
      initBits &= ~INIT_BIT_NORMAL_TRANSFER_EMAIL_ADDRESS_EXPLANATION;
      return this;
    }

    public final Builder normalTransferPasswordExplanation(String normalTransferPasswordExplanation) {
      this.normalTransferPasswordExplanation = Objects.requireNonNull(normalTransferPasswordExplanation, "normalTransferPasswordExplanation");
      initBits &= ~INIT_BIT_NORMAL_TRANSFER_PASSWORD_EXPLANATION;
      return this;
    }

    public final Builder normalTransferSmsExplanation(String normalTransferSmsExplanation) {
      this.normalTransferSmsExplanation = Objects.requireNonNull(normalTransferSmsExplanation, "normalTransferSmsExplanation");
      initBits &= ~INIT_BIT_NORMAL_TRANSFER_SMS_EXPLANATION;
      return this;
    }

    public final Builder secureMessageEmailAddressExplanation(String secureMessageEmailAddressExplanation) {
      this.secureMessageEmailAddressExplanation = Objects.requireNonNull(secureMessageEmailAddressExplanation, "secureMessageEmailAddressExplanation");
      initBits &= ~INIT_BIT_SECURE_MESSAGE_EMAIL_ADDRESS_EXPLANATION;
      return this;
    }

    public final Builder secureMessagePasswordExplanation(String secureMessagePasswordExplanation) {
      this.secureMessagePasswordExplanation = Objects.requireNonNull(secureMessagePasswordExplanation, "secureMessagePasswordExplanation");
      initBits &= ~INIT_BIT_SECURE_MESSAGE_PASSWORD_EXPLANATION;
      return this;
    }

    public final Builder secureMessageSmsExplanation(String secureMessageSmsExplanation) {
      this.secureMessageSmsExplanation = Objects.requireNonNull(secureMessageSmsExplanation, "secureMessageSmsExplanation");
      initBits &= ~INIT_BIT_SECURE_MESSAGE_SMS_EXPLANATION;
      return this;
    }

    public final Builder confirmButton(String confirmButton) {
      this.confirmButton = Objects.requireNonNull(confirmButton, "confirmButton");
      initBits &= ~INIT_BIT_CONFIRM_BUTTON;
      return this;
    }

    public final Builder passwordInput(BasicPlusInputText passwordInput) {
      this.passwordInput = Objects.requireNonNull(passwordInput, "passwordInput");
      initBits &= ~INIT_BIT_PASSWORD_INPUT;
      return this;
    }

    public final Builder smsTokenInput(BasicPlusInputText smsTokenInput) {
      this.smsTokenInput = Objects.requireNonNull(smsTokenInput, "smsTokenInput");
      initBits &= ~INIT_BIT_SMS_TOKEN_INPUT;
      return this;
    }

    public final Builder emailAddressInput(BasicPlusInputText emailAddressInput) {
      this.emailAddressInput = Objects.requireNonNull(emailAddressInput, "emailAddressInput");
      initBits &= ~INIT_BIT_EMAIL_ADDRESS_INPUT;
      return this;
    }

    public ImmutableViewTransferPageText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableViewTransferPageText(
          defaultTitle,
          unknownTransferTitle,
          expiredTransferTitle,
          normalTransferTitle,
          secureMessageTitle,
          unknownOrExpiredTransferSubtitle,
          normalTransferExplanationTitle,
          secureMessageExplanationTitle,
          normalTransferEmailAddressExplanation,
          normalTransferPasswordExplanation,
          normalTransferSmsExplanation,
          secureMessageEmailAddressExplanation,
          secureMessagePasswordExplanation,
          secureMessageSmsExplanation,
          confirmButton,
          passwordInput,
          smsTokenInput,
          emailAddressInput);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DEFAULT_TITLE) != 0) attributes.add("defaultTitle");
      if ((initBits & INIT_BIT_UNKNOWN_TRANSFER_TITLE) != 0) attributes.add("unknownTransferTitle");
      if ((initBits & INIT_BIT_EXPIRED_TRANSFER_TITLE) != 0) attributes.add("expiredTransferTitle");
      if ((initBits & INIT_BIT_NORMAL_TRANSFER_TITLE) != 0) attributes.add("normalTransferTitle");
      if ((initBits & INIT_BIT_SECURE_MESSAGE_TITLE) != 0) attributes.add("secureMessageTitle");
      if ((initBits & INIT_BIT_UNKNOWN_OR_EXPIRED_TRANSFER_SUBTITLE) != 0) attributes.add("unknownOrExpiredTransferSubtitle");
      if ((initBits & INIT_BIT_NORMAL_TRANSFER_EXPLANATION_TITLE) != 0) attributes.add("normalTransferExplanationTitle");
      if ((initBits & INIT_BIT_SECURE_MESSAGE_EXPLANATION_TITLE) != 0) attributes.add("secureMessageExplanationTitle");
      if ((initBits & INIT_BIT_NORMAL_TRANSFER_EMAIL_ADDRESS_EXPLANATION) != 0) attributes.add("normalTransferEmailAddressExplanation");
      if ((initBits & INIT_BIT_NORMAL_TRANSFER_PASSWORD_EXPLANATION) != 0) attributes.add("normalTransferPasswordExplanation");
      if ((initBits & INIT_BIT_NORMAL_TRANSFER_SMS_EXPLANATION) != 0) attributes.add("normalTransferSmsExplanation");
      if ((initBits & INIT_BIT_SECURE_MESSAGE_EMAIL_ADDRESS_EXPLANATION) != 0) attributes.add("secureMessageEmailAddressExplanation");
      if ((initBits & INIT_BIT_SECURE_MESSAGE_PASSWORD_EXPLANATION) != 0) attributes.add("secureMessagePasswordExplanation");
      if ((initBits & INIT_BIT_SECURE_MESSAGE_SMS_EXPLANATION) != 0) attributes.add("secureMessageSmsExplanation");
      if ((initBits & INIT_BIT_CONFIRM_BUTTON) != 0) attributes.add("confirmButton");
      if ((initBits & INIT_BIT_PASSWORD_INPUT) != 0) attributes.add("passwordInput");
      if ((initBits & INIT_BIT_SMS_TOKEN_INPUT) != 0) attributes.add("smsTokenInput");
      if ((initBits & INIT_BIT_EMAIL_ADDRESS_INPUT) != 0) attributes.add("emailAddressInput");
      return "Cannot build ViewTransferPageText, some of required attributes are not set " + attributes;
    }
  }
}
