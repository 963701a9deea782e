package com.gardania.portal.shared.translations.portal.components;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SenderInputText", generator = "Immutables")
public final class ImmutableSenderInputText implements SenderInputText {
  private final String label;
  private final String namePlaceholder;
  private final String emailAddressPlaceholder;
  private final String mobileNumberPlaceholder;

  private ImmutableSenderInputText(
      String label,
      String namePlaceholder,
      String emailAddressPlaceholder,
      String mobileNumberPlaceholder) {
    this.label = label;
    this.namePlaceholder = namePlaceholder;
    this.emailAddressPlaceholder = emailAddressPlaceholder;
    this.mobileNumberPlaceholder = mobileNumberPlaceholder;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @Override
  public String getLabel() {
    return label;
  }

  /**
   * @return The value of the {@code namePlaceholder} attribute
   */
  @Override
  public String getNamePlaceholder() {
    return namePlaceholder;
  }

  /**
   * @return The value of the {@code emailAddressPlaceholder} attribute
   */
  @Override
  public String getEmailAddressPlaceholder() {
    return emailAddressPlaceholder;
  }

  /**
   * @return The value of the {@code mobileNumberPlaceholder} attribute
   */
  @Override
  public String getMobileNumberPlaceholder() {
    return mobileNumberPlaceholder;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SenderInputText#getLabel() label} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSenderInputText withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutableSenderInputText(newValue, this.namePlaceholder, this.emailAddressPlaceholder, this.mobileNumberPlaceholder);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SenderInputText#getNamePlaceholder() namePlaceholder} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for namePlaceholder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSenderInputText withNamePlaceholder(String value) {
    String newValue = Objects.requireNonNull(value, "namePlaceholder");
    if (this.namePlaceholder.equals(newValue)) return this;
    return new ImmutableSenderInputText(this.label, newValue, this.emailAddressPlaceholder, this.mobileNumberPlaceholder);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SenderInputText#getEmailAddressPlaceholder() emailAddressPlaceholder} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emailAddressPlaceholder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSenderInputText withEmailAddressPlaceholder(String value) {
    String newValue = Objects.requireNonNull(value, "emailAddressPlaceholder");
    if (this.emailAddressPlaceholder.equals(newValue)) return this;
    return new ImmutableSenderInputText(this.label, this.namePlaceholder, newValue, this.mobileNumberPlaceholder);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SenderInputText#getMobileNumberPlaceholder() mobileNumberPlaceholder} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mobileNumberPlaceholder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSenderInputText withMobileNumberPlaceholder(String value) {
    String newValue = Objects.requireNonNull(value, "mobileNumberPlaceholder");
    if (this.mobileNumberPlaceholder.equals(newValue)) return this;
    return new ImmutableSenderInputText(this.label, this.namePlaceholder, this.emailAddressPlaceholder, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSenderInputText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSenderInputText
        && equalTo((ImmutableSenderInputText) another);
  }

  private boolean equalTo(ImmutableSenderInputText another) {
    return label.equals(another.label)
        && namePlaceholder.equals(another.namePlaceholder)
        && emailAddressPlaceholder.equals(another.emailAddressPlaceholder)
        && mobileNumberPlaceholder.equals(another.mobileNumberPlaceholder);
  }

  /**
   * Computes a hash code from attributes: {@code label}, {@code namePlaceholder}, {@code emailAddressPlaceholder}, {@code mobileNumberPlaceholder}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + label.hashCode();
    h += (h << 5) + namePlaceholder.hashCode();
    h += (h << 5) + emailAddressPlaceholder.hashCode();
    h += (h << 5) + mobileNumberPlaceholder.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SenderInputText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SenderInputText{"
        + "label=" + label
        + ", namePlaceholder=" + namePlaceholder
        + ", emailAddressPlaceholder=" + emailAddressPlaceholder
        + ", mobileNumberPlaceholder=" + mobileNumberPlaceholder
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SenderInputText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SenderInputText instance
   */
  public static ImmutableSenderInputText copyOf(SenderInputText instance) {
    if (instance instanceof ImmutableSenderInputText) {
      return (ImmutableSenderInputText) instance;
    }
    return ImmutableSenderInputText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSenderInputText ImmutableSenderInputText}.
   * <pre>
   * ImmutableSenderInputText.builder()
   *    .label(String) // required {@link SenderInputText#getLabel() label}
   *    .namePlaceholder(String) // required {@link SenderInputText#getNamePlaceholder() namePlaceholder}
   *    .emailAddressPlaceholder(String) // required {@link SenderInputText#getEmailAddressPlaceholder() emailAddressPlaceholder}
   *    .mobileNumberPlaceholder(String) // required {@link SenderInputText#getMobileNumberPlaceholder() mobileNumberPlaceholder}
   *    .build();
   * </pre>
   * @return A new ImmutableSenderInputText builder
   */
  public static ImmutableSenderInputText.Builder builder() {
    return new ImmutableSenderInputText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSenderInputText ImmutableSenderInputText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SenderInputText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long INIT_BIT_NAME_PLACEHOLDER = 0x2L;
    private static final long INIT_BIT_EMAIL_ADDRESS_PLACEHOLDER = 0x4L;
    private static final long INIT_BIT_MOBILE_NUMBER_PLACEHOLDER = 0x8L;
    private long initBits = 0xfL;

    private String label;
    private String namePlaceholder;
    private String emailAddressPlaceholder;
    private String mobileNumberPlaceholder;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SenderInputText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SenderInputText instance) {
      Objects.requireNonNull(instance, "instance");
      label(instance.getLabel());
      namePlaceholder(instance.getNamePlaceholder());
      emailAddressPlaceholder(instance.getEmailAddressPlaceholder());
      mobileNumberPlaceholder(instance.getMobileNumberPlaceholder());
      return this;
    }

    /**
     * Initializes the value for the {@link SenderInputText#getLabel() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link SenderInputText#getNamePlaceholder() namePlaceholder} attribute.
     * @param namePlaceholder The value for namePlaceholder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder namePlaceholder(String namePlaceholder) {
      this.namePlaceholder = Objects.requireNonNull(namePlaceholder, "namePlaceholder");
      initBits &= ~INIT_BIT_NAME_PLACEHOLDER;
      return this;
    }

    /**
     * Initializes the value for the {@link SenderInputText#getEmailAddressPlaceholder() emailAddressPlaceholder} attribute.
     * @param emailAddressPlaceholder The value for emailAddressPlaceholder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder emailAddressPlaceholder(String emailAddressPlaceholder) {
      this.emailAddressPlaceholder = Objects.requireNonNull(emailAddressPlaceholder, "emailAddressPlaceholder");
      initBits &= ~INIT_BIT_EMAIL_ADDRESS_PLACEHOLDER;
      return this;
    }

    /**
     * Initializes the value for the {@link SenderInputText#getMobileNumberPlaceholder() mobileNumberPlaceholder} attribute.
     * @param mobileNumberPlaceholder The value for mobileNumberPlaceholder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mobileNumberPlaceholder(String mobileNumberPlaceholder) {
      this.mobileNumberPlaceholder = Objects.requireNonNull(mobileNumberPlaceholder, "mobileNumberPlaceholder");
      initBits &= ~INIT_BIT_MOBILE_NUMBER_PLACEHOLDER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSenderInputText ImmutableSenderInputText}.
     * @return An immutable instance of SenderInputText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSenderInputText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSenderInputText(label, namePlaceholder, emailAddressPlaceholder, mobileNumberPlaceholder);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      if ((initBits & INIT_BIT_NAME_PLACEHOLDER) != 0) attributes.add("namePlaceholder");
      if ((initBits & INIT_BIT_EMAIL_ADDRESS_PLACEHOLDER) != 0) attributes.add("emailAddressPlaceholder");
      if ((initBits & INIT_BIT_MOBILE_NUMBER_PLACEHOLDER) != 0) attributes.add("mobileNumberPlaceholder");
      return "Cannot build SenderInputText, some of required attributes are not set " + attributes;
    }
  }
}
