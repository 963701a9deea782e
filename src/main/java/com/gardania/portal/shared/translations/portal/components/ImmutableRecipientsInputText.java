package com.gardania.portal.shared.translations.portal.components;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "RecipientsInputText", generator = "Immutables")
public final class ImmutableRecipientsInputText implements RecipientsInputText {
  private final String label;
  private final String emailAddressPlaceholder;
  private final String mobileNumberLabel;
  private final String mobileNumberPlaceholder;
  private final String smsAuthenticationActiveText;
  private final String smsAuthenticationTooltipTitle;
  private final String smsAuthenticationTooltipMessage;

  private ImmutableRecipientsInputText(
      String label,
      String emailAddressPlaceholder,
      String mobileNumberLabel,
      String mobileNumberPlaceholder,
      String smsAuthenticationActiveText,
      String smsAuthenticationTooltipTitle,
      String smsAuthenticationTooltipMessage) {
    this.label = label;
    this.emailAddressPlaceholder = emailAddressPlaceholder;
    this.mobileNumberLabel = mobileNumberLabel;
    this.mobileNumberPlaceholder = mobileNumberPlaceholder;
    this.smsAuthenticationActiveText = smsAuthenticationActiveText;
    this.smsAuthenticationTooltipTitle = smsAuthenticationTooltipTitle;
    this.smsAuthenticationTooltipMessage = smsAuthenticationTooltipMessage;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @Override
  public String getLabel() {
    return label;
  }

  /**
   * @return The value of the {@code emailAddressPlaceholder} attribute
   */
  @Override
  public String getEmailAddressPlaceholder() {
    return emailAddressPlaceholder;
  }

  /**
   * @return The value of the {@code mobileNumberLabel} attribute
   */
  @Override
  public String getMobileNumberLabel() {
    return mobileNumberLabel;
  }

  /**
   * @return The value of the {@code mobileNumberPlaceholder} attribute
   */
  @Override
  public String getMobileNumberPlaceholder() {
    return mobileNumberPlaceholder;
  }

  /**
   * @return The value of the {@code smsAuthenticationActiveText} attribute
   */
  @Override
  public String getSmsAuthenticationActiveText() {
    return smsAuthenticationActiveText;
  }

  /**
   * @return The value of the {@code smsAuthenticationTooltipTitle} attribute
   */
  @Override
  public String getSmsAuthenticationTooltipTitle() {
    return smsAuthenticationTooltipTitle;
  }

  /**
   * @return The value of the {@code smsAuthenticationTooltipMessage} attribute
   */
  @Override
  public String getSmsAuthenticationTooltipMessage() {
    return smsAuthenticationTooltipMessage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RecipientsInputText#getLabel() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecipientsInputText withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutableRecipientsInputText(
        newValue,
        this.emailAddressPlaceholder,
        this.mobileNumberLabel,
        this.mobileNumberPlaceholder,
        this.smsAuthenticationActiveText,
        this.smsAuthenticationTooltipTitle,
        this.smsAuthenticationTooltipMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RecipientsInputText#getEmailAddressPlaceholder() emailAddressPlaceholder} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emailAddressPlaceholder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecipientsInputText withEmailAddressPlaceholder(String value) {
    String newValue = Objects.requireNonNull(value, "emailAddressPlaceholder");
    if (this.emailAddressPlaceholder.equals(newValue)) return this;
    return new ImmutableRecipientsInputText(
        this.label,
        newValue,
        this.mobileNumberLabel,
        this.mobileNumberPlaceholder,
        this.smsAuthenticationActiveText,
        this.smsAuthenticationTooltipTitle,
        this.smsAuthenticationTooltipMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RecipientsInputText#getMobileNumberLabel() mobileNumberLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mobileNumberLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecipientsInputText withMobileNumberLabel(String value) {
    String newValue = Objects.requireNonNull(value, "mobileNumberLabel");
    if (this.mobileNumberLabel.equals(newValue)) return this;
    return new ImmutableRecipientsInputText(
        this.label,
        this.emailAddressPlaceholder,
        newValue,
        this.mobileNumberPlaceholder,
        this.smsAuthenticationActiveText,
        this.smsAuthenticationTooltipTitle,
        this.smsAuthenticationTooltipMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RecipientsInputText#getMobileNumberPlaceholder() mobileNumberPlaceholder} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mobileNumberPlaceholder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecipientsInputText withMobileNumberPlaceholder(String value) {
    String newValue = Objects.requireNonNull(value, "mobileNumberPlaceholder");
    if (this.mobileNumberPlaceholder.equals(newValue)) return this;
    return new ImmutableRecipientsInputText(
        this.label,
        this.emailAddressPlaceholder,
        this.mobileNumberLabel,
        newValue,
        this.smsAuthenticationActiveText,
        this.smsAuthenticationTooltipTitle,
        this.smsAuthenticationTooltipMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RecipientsInputText#getSmsAuthenticationActiveText() smsAuthenticationActiveText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for smsAuthenticationActiveText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecipientsInputText withSmsAuthenticationActiveText(String value) {
    String newValue = Objects.requireNonNull(value, "smsAuthenticationActiveText");
    if (this.smsAuthenticationActiveText.equals(newValue)) return this;
    return new ImmutableRecipientsInputText(
        this.label,
        this.emailAddressPlaceholder,
        this.mobileNumberLabel,
        this.mobileNumberPlaceholder,
        newValue,
        this.smsAuthenticationTooltipTitle,
        this.smsAuthenticationTooltipMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RecipientsInputText#getSmsAuthenticationTooltipTitle() smsAuthenticationTooltipTitle} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for smsAuthenticationTooltipTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecipientsInputText withSmsAuthenticationTooltipTitle(String value) {
    String newValue = Objects.requireNonNull(value, "smsAuthenticationTooltipTitle");
    if (this.smsAuthenticationTooltipTitle.equals(newValue)) return this;
    return new ImmutableRecipientsInputText(
        this.label,
        this.emailAddressPlaceholder,
        this.mobileNumberLabel,
        this.mobileNumberPlaceholder,
        this.smsAuthenticationActiveText,
        newValue,
        this.smsAuthenticationTooltipMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RecipientsInputText#getSmsAuthenticationTooltipMessage() smsAuthenticationTooltipMessage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for smsAuthenticationTooltipMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecipientsInputText withSmsAuthenticationTooltipMessage(String value) {
    String newValue = Objects.requireNonNull(value, "smsAuthenticationTooltipMessage");
    if (this.smsAuthenticationTooltipMessage.equals(newValue)) return this;
    return new ImmutableRecipientsInputText(
        this.label,
        this.emailAddressPlaceholder,
        this.mobileNumberLabel,
        this.mobileNumberPlaceholder,
        this.smsAuthenticationActiveText,
        this.smsAuthenticationTooltipTitle,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRecipientsInputText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRecipientsInputText
        && equalTo((ImmutableRecipientsInputText) another);
  }

  private boolean equalTo(ImmutableRecipientsInputText another) {
    return label.equals(another.label)
        && emailAddressPlaceholder.equals(another.emailAddressPlaceholder)
        && mobileNumberLabel.equals(another.mobileNumberLabel)
        && mobileNumberPlaceholder.equals(another.mobileNumberPlaceholder)
        && smsAuthenticationActiveText.equals(another.smsAuthenticationActiveText)
        && smsAuthenticationTooltipTitle.equals(another.smsAuthenticationTooltipTitle)
        && smsAuthenticationTooltipMessage.equals(another.smsAuthenticationTooltipMessage);
  }

  /**
   * Computes a hash code from attributes: {@code label}, {@code emailAddressPlaceholder}, {@code mobileNumberLabel}, {@code mobileNumberPlaceholder}, {@code smsAuthenticationActiveText}, {@code smsAuthenticationTooltipTitle}, {@code smsAuthenticationTooltipMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + label.hashCode();
    h += (h << 5) + emailAddressPlaceholder.hashCode();
    h += (h << 5) + mobileNumberLabel.hashCode();
    h += (h << 5) + mobileNumberPlaceholder.hashCode();
    h += (h << 5) + smsAuthenticationActiveText.hashCode();
    h += (h << 5) + smsAuthenticationTooltipTitle.hashCode();
    h += (h << 5) + smsAuthenticationTooltipMessage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RecipientsInputText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RecipientsInputText{"
        + "label=" + label
        + ", emailAddressPlaceholder=" + emailAddressPlaceholder
        + ", mobileNumberLabel=" + mobileNumberLabel
        + ", mobileNumberPlaceholder=" + mobileNumberPlaceholder
        + ", smsAuthenticationActiveText=" + smsAuthenticationActiveText
        + ", smsAuthenticationTooltipTitle=" + smsAuthenticationTooltipTitle
        + ", smsAuthenticationTooltipMessage=" + smsAuthenticationTooltipMessage
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link RecipientsInputText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RecipientsInputText instance
   */
  public static ImmutableRecipientsInputText copyOf(RecipientsInputText instance) {
    if (instance instanceof ImmutableRecipientsInputText) {
      return (ImmutableRecipientsInputText) instance;
    }
    return ImmutableRecipientsInputText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRecipientsInputText ImmutableRecipientsInputText}.
   * <pre>
   * ImmutableRecipientsInputText.builder()
   *    .label(String) // required {@link RecipientsInputText#getLabel() label}
   *    .emailAddressPlaceholder(String) // required {@link RecipientsInputText#getEmailAddressPlaceholder() emailAddressPlaceholder}
   *    .mobileNumberLabel(String) // required {@link RecipientsInputText#getMobileNumberLabel() mobileNumberLabel}
   *    .mobileNumberPlaceholder(String) // required {@link RecipientsInputText#getMobileNumberPlaceholder() mobileNumberPlaceholder}
   *    .smsAuthenticationActiveText(String) // required {@link RecipientsInputText#getSmsAuthenticationActiveText() smsAuthenticationActiveText}
   *    .smsAuthenticationTooltipTitle(String) // required {@link RecipientsInputText#getSmsAuthenticationTooltipTitle() smsAuthenticationTooltipTitle}
   *    .smsAuthenticationTooltipMessage(String) // required {@link RecipientsInputText#getSmsAuthenticationTooltipMessage() smsAuthenticationTooltipMessage}
   *    .build();
   * </pre>
   * @return A new ImmutableRecipientsInputText builder
   */
  public static ImmutableRecipientsInputText.Builder builder() {
    return new ImmutableRecipientsInputText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRecipientsInputText ImmutableRecipientsInputText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RecipientsInputText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long INIT_BIT_EMAIL_ADDRESS_PLACEHOLDER = 0x2L;
    private static final long INIT_BIT_MOBILE_NUMBER_LABEL = 0x4L;
    private static final long INIT_BIT_MOBILE_NUMBER_PLACEHOLDER = 0x8L;
    private static final long INIT_BIT_SMS_AUTHENTICATION_ACTIVE_TEXT = 0x10L;
    private static final long INIT_BIT_SMS_AUTHENTICATION_TOOLTIP_TITLE = 0x20L;
    private static final long INIT_BIT_SMS_AUTHENTICATION_TOOLTIP_MESSAGE = 0x40L;
    private long initBits = 0x7fL;

    private String label;
    private String emailAddressPlaceholder;
    private String mobileNumberLabel;
    private String mobileNumberPlaceholder;
    private String smsAuthenticationActiveText;
    private String smsAuthenticationTooltipTitle;
    private String smsAuthenticationTooltipMessage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RecipientsInputText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RecipientsInputText instance) {
      Objects.requireNonNull(instance, "instance");
      label(instance.getLabel());
      emailAddressPlaceholder(instance.getEmailAddressPlaceholder());
      mobileNumberLabel(instance.getMobileNumberLabel());
      mobileNumberPlaceholder(instance.getMobileNumberPlaceholder());
      smsAuthenticationActiveText(instance.getSmsAuthenticationActiveText());
      smsAuthenticationTooltipTitle(instance.getSmsAuthenticationTooltipTitle());
      smsAuthenticationTooltipMessage(instance.getSmsAuthenticationTooltipMessage());
      return this;
    }

    /**
     * Initializes the value for the {@link RecipientsInputText#getLabel() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link RecipientsInputText#getEmailAddressPlaceholder() emailAddressPlaceholder} attribute.
     * @param emailAddressPlaceholder The value for emailAddressPlaceholder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder emailAddressPlaceholder(String emailAddressPlaceholder) {
      this.emailAddressPlaceholder = Objects.requireNonNull(emailAddressPlaceholder, "emailAddressPlaceholder");
      initBits &= ~INIT_BIT_EMAIL_ADDRESS_PLACEHOLDER;
      return this;
    }

    /**
     * Initializes the value for the {@link RecipientsInputText#getMobileNumberLabel() mobileNumberLabel} attribute.
     * @param mobileNumberLabel The value for mobileNumberLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mobileNumberLabel(String mobileNumberLabel) {
      this.mobileNumberLabel = Objects.requireNonNull(mobileNumberLabel, "mobileNumberLabel");
      initBits &= ~INIT_BIT_MOBILE_NUMBER_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link RecipientsInputText#getMobileNumberPlaceholder() mobileNumberPlaceholder} attribute.
     * @param mobileNumberPlaceholder The value for mobileNumberPlaceholder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mobileNumberPlaceholder(String mobileNumberPlaceholder) {
      this.mobileNumberPlaceholder = Objects.requireNonNull(mobileNumberPlaceholder, "mobileNumberPlaceholder");
      initBits &= ~INIT_BIT_MOBILE_NUMBER_PLACEHOLDER;
      return this;
    }

    /**
     * Initializes the value for the {@link RecipientsInputText#getSmsAuthenticationActiveText() smsAuthenticationActiveText} attribute.
     * @param smsAuthenticationActiveText The value for smsAuthenticationActiveText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder smsAuthenticationActiveText(String smsAuthenticationActiveText) {
      this.smsAuthenticationActiveText = Objects.requireNonNull(smsAuthenticationActiveText, "smsAuthenticationActiveText");
      initBits &= ~INIT_BIT_SMS_AUTHENTICATION_ACTIVE_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link RecipientsInputText#getSmsAuthenticationTooltipTitle() smsAuthenticationTooltipTitle} attribute.
     * @param smsAuthenticationTooltipTitle The value for smsAuthenticationTooltipTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder smsAuthenticationTooltipTitle(String smsAuthenticationTooltipTitle) {
      this.smsAuthenticationTooltipTitle = Objects.requireNonNull(smsAuthenticationTooltipTitle, "smsAuthenticationTooltipTitle");
      initBits &= ~INIT_BIT_SMS_AUTHENTICATION_TOOLTIP_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link RecipientsInputText#getSmsAuthenticationTooltipMessage() smsAuthenticationTooltipMessage} attribute.
     * @param smsAuthenticationTooltipMessage The value for smsAuthenticationTooltipMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder smsAuthenticationTooltipMessage(String smsAuthenticationTooltipMessage) {
      this.smsAuthenticationTooltipMessage = Objects.requireNonNull(smsAuthenticationTooltipMessage, "smsAuthenticationTooltipMessage");
      initBits &= ~INIT_BIT_SMS_AUTHENTICATION_TOOLTIP_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRecipientsInputText ImmutableRecipientsInputText}.
     * @return An immutable instance of RecipientsInputText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRecipientsInputText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRecipientsInputText(
          label,
          emailAddressPlaceholder,
          mobileNumberLabel,
          mobileNumberPlaceholder,
          smsAuthenticationActiveText,
          smsAuthenticationTooltipTitle,
          smsAuthenticationTooltipMessage);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      if ((initBits & INIT_BIT_EMAIL_ADDRESS_PLACEHOLDER) != 0) attributes.add("emailAddressPlaceholder");
      if ((initBits & INIT_BIT_MOBILE_NUMBER_LABEL) != 0) attributes.add("mobileNumberLabel");
      if ((initBits & INIT_BIT_MOBILE_NUMBER_PLACEHOLDER) != 0) attributes.add("mobileNumberPlaceholder");
      if ((initBits & INIT_BIT_SMS_AUTHENTICATION_ACTIVE_TEXT) != 0) attributes.add("smsAuthenticationActiveText");
      if ((initBits & INIT_BIT_SMS_AUTHENTICATION_TOOLTIP_TITLE) != 0) attributes.add("smsAuthenticationTooltipTitle");
      if ((initBits & INIT_BIT_SMS_AUTHENTICATION_TOOLTIP_MESSAGE) != 0) attributes.add("smsAuthenticationTooltipMessage");
      return "Cannot build RecipientsInputText, some of required attributes are not set " + attributes;
    }
  }
}
