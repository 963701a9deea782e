package com.gardania.portal.shared.translations;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ValidationErrorTranslations}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableValidationErrorTranslations.builder()}.
 */
@Generated(from = "ValidationErrorTranslations", generator = "Immutables")
public final class ImmutableValidationErrorTranslations implements ValidationErrorTranslations {
  private final String emailAddressInvalid;
  private final String emailAddressDuplicate;
  private final String mobileNumberInvalid;
  private final String mobileNumberMissing;
  private final String filesNotPermitted;
  private final String required;
  private final String maxLength;

  private ImmutableValidationErrorTranslations(
      String emailAddressInvalid,
      String emailAddressDuplicate,
      String mobileNumberInvalid,
      String mobileNumberMissing,
      String filesNotPermitted,
      String required,
      String maxLength) {
    this.emailAddressInvalid = emailAddressInvalid;
    this.emailAddressDuplicate = emailAddressDuplicate;
    this.mobileNumberInvalid = mobileNumberInvalid;
    this.mobileNumberMissing = mobileNumberMissing;
    this.filesNotPermitted = filesNotPermitted;
    this.required = required;
    this.maxLength = maxLength;
  }

  /**
   * @return The value of the {@code emailAddressInvalid} attribute
   */
  @Override
  public String getEmailAddressInvalid() {
    return emailAddressInvalid;
  }

  /**
   * @return The value of the {@code emailAddressDuplicate} attribute
   */
  @Override
  public String getEmailAddressDuplicate() {
    return emailAddressDuplicate;
  }

  /**
   * @return The value of the {@code mobileNumberInvalid} attribute
   */
  @Override
  public String getMobileNumberInvalid() {
    return mobileNumberInvalid;
  }

  /**
   * @return The value of the {@code mobileNumberMissing} attribute
   */
  @Override
  public String getMobileNumberMissing() {
    return mobileNumberMissing;
  }

  /**
   * @return The value of the {@code filesNotPermitted} attribute
   */
  @Override
  public String getFilesNotPermitted() {
    return filesNotPermitted;
  }

  /**
   * @return The value of the {@code required} attribute
   */
  @Override
  public String getRequired() {
    return required;
  }

  /**
   * @return The value of the {@code maxLength} attribute
   */
  @Override
  public String getMaxLength() {
    return maxLength;
  }

  /**
   * Copy of the current instance with a new value for {@link ValidationErrorTranslations#getEmailAddressInvalid() emailAddressInvalid} attribute, if
   * different value is surely equal, instance itself is returned as-is.
   * @param value The non-null value of the {@code emailAddressInvalid} attribute
   */
  public final ImmutableValidationErrorTranslations withEmailAddressInvalid(String value) {
    String newValue = Objects.requireNonNull(value, "emailAddressInvalid");
    if (this.emailAddressInvalid.equals(newValue)) return this;
    return new ImmutableValidationErrorTranslations(
        newValue,
        this.emailAddressDuplicate,
        this.mobileNumberInvalid,
        this.mobileNumberMissing,
        this.filesNotPermitted,
        this.required,
        this.maxLength);
  }

  /**
   * Copy of the current instance with a new value for {@link ValidationErrorTranslations#getEmailAddressDuplicate() emailAddressDuplicate} attribute, if
   * different value is surely equal, instance itself is returned as-is.
   * @param value The non-null value of the {@code emailAddressDuplicate} attribute
   */
  public final ImmutableValidationErrorTranslations withEmailAddressDuplicate(String value) {
    String newValue = Objects.requireNonNull(value, "emailAddressDuplicate");
    if (this.emailAddressDuplicate.equals(newValue)) return this;
    return new ImmutableValidationErrorTranslations(
        this.emailAddressInvalid,
        newValue,
        this.mobileNumberInvalid,
        this.mobileNumberMissing,
        this.filesNotPermitted,
        this.required,
        this.maxLength);
  }

  /**
   * Copy of the current instance with a new value for {@link ValidationErrorTranslations#getMobileNumberInvalid() mobileNumberInvalid} attribute, if
   * different value is surely equal, instance itself is returned as-is.
   * @param value The non-null value of the {@code mobileNumberInvalid} attribute
   */
  public final ImmutableValidationErrorTranslations withMobileNumberInvalid(String value) {
    String newValue = Objects.requireNonNull(value, "mobileNumberInvalid");
    if (this.mobileNumberInvalid.equals(newValue)) return this;
    return new ImmutableValidationErrorTranslations(
        this.emailAddressInvalid,
        this.emailAddressDuplicate,
        newValue,
        this.mobileNumberMissing,
        this.filesNotPermitted,
        this.required,
        this.maxLength);
  }

  /**
   * Copy of the current instance with a new value for {@link ValidationErrorTranslations#getMobileNumberMissing() mobileNumberMissing} attribute, if
   * different value is surely equal, instance itself is returned as-is.
   * @param value The non-null value of the {@code mobileNumberMissing} attribute
   */
  public final ImmutableValidationErrorTranslations withMobileNumberMissing(String value) {
    String newValue = Objects.requireNonNull(value, "mobileNumberMissing");
    if (this.mobileNumberMissing.equals(newValue)) return this;
    return new ImmutableValidationErrorTranslations(
        this.emailAddressInvalid,
        this.emailAddressDuplicate,
        this.mobileNumberInvalid,
        newValue,
        this.filesNotPermitted,
        this.required,
        this.maxLength);
  }

  /**
   * Copy of the current instance with a new value for {@link ValidationErrorTranslations#getFilesNotPermitted() filesNotPermitted} attribute, if
   * different value is surely equal, instance itself is returned as-is.
   * @param value The non-null value of the {@code filesNotPermitted} attribute
   */
  public final ImmutableValidationErrorTranslations withFilesNotPermitted(String value) {
    String newValue = Objects.requireNonNull(value, "filesNotPermitted");
    if (this.filesNotPermitted.equals(newValue)) return this;
    return new ImmutableValidationErrorTranslations(
        this.emailAddressInvalid,
        this.emailAddressDuplicate,
        this.mobileNumberInvalid,
        this.mobileNumberMissing,
        newValue,
        this.required,
        this.maxLength);
  }

  /**
   * Copy of the current instance with a new value for {@link ValidationErrorTranslations#getRequired() required} attribute, if
   * different value is surely equal, instance itself is returned as-is.
   * @param value The non-null value of the {@code required} attribute
   */
  public final ImmutableValidationErrorTranslations withRequired(String value) {
    String newValue = Objects.requireNonNull(value, "required");
    if (this.required.equals(newValue)) return this;
    return new ImmutableValidationErrorTranslations(
        this.emailAddressInvalid,
        this.emailAddressDuplicate,
        this.mobileNumberInvalid,
        this.mobileNumberMissing,
        this.filesNotPermitted,
        newValue,
        this.maxLength);
  }

  /**
   * Copy of the current instance with a new value for {@link ValidationErrorTranslations#getMaxLength() maxLength} attribute, if
   * different value is surely equal, instance itself is returned as-is.
   * @param value The non-null value of the {@code maxLength} attribute
   */
  public final ImmutableValidationErrorTranslations withMaxLength(String value) {
    String newValue = Objects.requireNonNull(value, "maxLength");
    if (this.maxLength.equals(newValue)) return this;
    return new ImmutableValidationErrorTranslations(
        this.emailAddressInvalid,
        this.emailAddressDuplicate,
        this.mobileNumberInvalid,
        this.mobileNumberMissing,
        this.filesNotPermitted,
        this.required,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableValidationErrorTranslations} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableValidationErrorTranslations
        && equalTo((ImmutableValidationErrorTranslations) another);
  }

  private boolean equalTo(ImmutableValidationErrorTranslations another) {
    return emailAddressInvalid.equals(another.emailAddressInvalid)
        && emailAddressDuplicate.equals(another.emailAddressDuplicate)
        && mobileNumberInvalid.equals(another.mobileNumberInvalid)
        && mobileNumberMissing.equals(another.mobileNumberMissing)
        && filesNotPermitted.equals(another.filesNotPermitted)
        && required.equals(another.required)
        && maxLength.equals(another.maxLength);
  }

  /**
   * Computes a hash code from attributes: {@code emailAddressInvalid}, {@code emailAddressDuplicate}, {@code mobileNumberInvalid}, {@code mobileNumberMissing}, {@code filesNotPermitted}, {@code required}, {@code maxLength}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + emailAddressInvalid.hashCode();
    h += (h << 5) + emailAddressDuplicate.hashCode();
    h += (h << 5) + mobileNumberInvalid.hashCode();
    h += (h << 5) + mobileNumberMissing.hashCode();
    h += (h << 5) + filesNotPermitted.hashCode();
    h += (h << 5) + required.hashCode();
    h += (h << 5) + maxLength.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ValidationErrorTranslations} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ValidationErrorTranslations{"
        + "emailAddressInvalid=" + emailAddressInvalid
        + ", emailAddressDuplicate=" + emailAddressDuplicate
        + ", mobileNumberInvalid=" + mobileNumberInvalid
        + ", mobileNumberMissing=" + mobileNumberMissing
        + ", filesNotPermitted=" + filesNotPermitted
        + ", required=" + required
        + ", maxLength=" + maxLength
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ValidationErrorTranslations} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ValidationErrorTranslations instance
   */
  public static ImmutableValidationErrorTranslations copyOf(ValidationErrorTranslations instance) {
    if (instance instanceof ImmutableValidationErrorTranslations) {
      return (ImmutableValidationErrorTranslations) instance;
    }
    return ImmutableValidationErrorTranslations.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableValidationErrorTranslations ImmutableValidationErrorTranslations}.
   * <pre>
   * ImmutableValidationErrorTranslations.builder()
   *    .emailAddressInvalid(String) // required {@link ValidationErrorTranslations#getEmailAddressInvalid() emailAddressInvalid}
   *    .emailAddressDuplicate(String) // required {@link ValidationErrorTranslations#getEmailAddressDuplicate() emailAddressDuplicate}
   *    .mobileNumberInvalid(String) // required {@link ValidationErrorTranslations#getMobileNumberInvalid() mobileNumberInvalid}
   *    .mobileNumberMissing(String) // required {@link ValidationErrorTranslations#getMobileNumberMissing() mobileNumberMissing}
   *    .filesNotPermitted(String) // required {@link ValidationErrorTranslations#getFilesNotPermitted() filesNotPermitted}
   *    .required(String) // required {@link ValidationErrorTranslations#getRequired() required}
   *    .maxLength(String) // required {@link ValidationErrorTranslations#getMaxLength() maxLength}
   *    .build();
   * </pre>
   * @return A new ImmutableValidationErrorTranslations builder
   */
  public static ImmutableValidationErrorTranslations.Builder builder() {
    return new ImmutableValidationErrorTranslations.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableValidationErrorTranslations ImmutableValidationErrorTranslations}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ValidationErrorTranslations", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_EMAIL_ADDRESS_INVALID = 0x1L;
    private static final long INIT_BIT_EMAIL_ADDRESS_DUPLICATE = 0x2L;
    private static final long INIT_BIT_MOBILE_NUMBER_INVALID = 0x4L;
    private static final long INIT_BIT_MOBILE_NUMBER_MISSING = 0x8L;
    private static final long INIT_BIT_FILES_NOT_PERMITTED = 0x10L;
    private static final long INIT_BIT_REQUIRED = 0x20L;
    private static final long INIT_BIT_MAX_LENGTH = 0x40L;
    private long initBits = 0x7fL;

    private String emailAddressInvalid;
    private String emailAddressDuplicate;
    private String mobileNumberInvalid;
    private String mobileNumberMissing;
    private String filesNotPermitted;
    private String required;
    private String maxLength;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ValidationErrorTranslations} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ValidationErrorTranslations instance) {
      Objects.requireNonNull(instance, "instance");
      emailAddressInvalid(instance.getEmailAddressInvalid());
      emailAddressDuplicate(instance.getEmailAddressDuplicate());
      mobileNumberInvalid(instance.getMobileNumberInvalid());
      mobileNumberMissing(instance.getMobileNumberMissing());
      filesNotPermitted(instance.getFilesNotPermitted());
      required(instance.getRequired());
      maxLength(instance.getMaxLength());
      return this;
    }

    /**
     * Initializes the value for the {@link ValidationErrorTranslations#getEmailAddressInvalid() emailAddressInvalid} attribute.
     * @param emailAddressInvalid The value for emailAddressInvalid 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder emailAddressInvalid(String emailAddressInvalid) {
      this.emailAddressInvalid = Objects.requireNonNull(emailAddressInvalid, "emailAddressInvalid");
      initBits &= ~INIT_BIT_EMAIL_ADDRESS_INVALID;
      return this;
    }

    /**
     * Initializes the value for the {@link ValidationErrorTranslations#getEmailAddressDuplicate() emailAddressDuplicate} attribute.
     * @param emailAddressDuplicate The value for emailAddressDuplicate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder emailAddressDuplicate(String emailAddressDuplicate) {
      this.emailAddressDuplicate = Objects.requireNonNull(emailAddressDuplicate, "emailAddressDuplicate");
      initBits &= ~INIT_BIT_EMAIL_ADDRESS_DUPLICATE;
      return this;
    }

    /**
     * Initializes the value for the {@link ValidationErrorTranslations#getMobileNumberInvalid() mobileNumberInvalid} attribute.
     * @param mobileNumberInvalid The value for mobileNumberInvalid 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mobileNumberInvalid(String mobileNumberInvalid) {
      this.mobileNumberInvalid = Objects.requireNonNull(mobileNumberInvalid, "mobileNumberInvalid");
      initBits &= ~INIT_BIT_MOBILE_NUMBER_INVALID;
      return this;
    }

    /**
     * Initializes the value for the {@link ValidationErrorTranslations#getMobileNumberMissing() mobileNumberMissing} attribute.
     * @param mobileNumberMissing The value for mobileNumberMissing 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mobileNumberMissing(String mobileNumberMissing) {
      this.mobileNumberMissing = Objects.requireNonNull(mobileNumberMissing, "mobileNumberMissing");
      initBits &= ~INIT_BIT_MOBILE_NUMBER_MISSING;
      return this;
    }

    /**
     * Initializes the value for the {@link ValidationErrorTranslations#getFilesNotPermitted() filesNotPermitted} attribute.
     * @param filesNotPermitted The value for filesNotPermitted 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filesNotPermitted(String filesNotPermitted) {
      this.filesNotPermitted = Objects.requireNonNull(filesNotPermitted, "filesNotPermitted");
      initBits &= ~INIT_BIT_FILES_NOT_PERMITTED;
      return this;
    }

    /**
     * Initializes the value for the {@link ValidationErrorTranslations#getRequired() required} attribute.
     * @param required The value for required 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder required(String required) {
      this.required = Objects.requireNonNull(required, "required");
      initBits &= ~INIT_BIT_REQUIRED;
      return this;
    }

    /**
     * Initializes the value for the {@link ValidationErrorTranslations#getMaxLength() maxLength} attribute.
     * @param maxLength The value for maxLength 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxLength(String maxLength) {
      this.maxLength = Objects.requireNonNull(maxLength, "maxLength");
      initBits &= ~INIT_BIT_MAX_LENGTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableValidationErrorTranslations ImmutableValidationErrorTranslations}.
     * @return An immutable instance of ValidationErrorTranslations
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableValidationErrorTranslations build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableValidationErrorTranslations(
          emailAddressInvalid,
          emailAddressDuplicate,
          mobileNumberInvalid,
          mobileNumberMissing,
          filesNotPermitted,
          required,
          maxLength);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EMAIL_ADDRESS_INVALID) != 0) attributes.add("emailAddressInvalid");
      if ((initBits & INIT_BIT_EMAIL_ADDRESS_DUPLICATE) != 0) attributes.add("emailAddressDuplicate");
      if ((initBits & INIT_BIT_MOBILE_NUMBER_INVALID) != 0) attributes.add("mobileNumberInvalid");
      if ((initBits & INIT_BIT_MOBILE_NUMBER_MISSING) != 0) attributes.add("mobileNumberMissing");
      if ((initBits & INIT_BIT_FILES_NOT_PERMITTED) != 0) attributes.add("filesNotPermitted");
      if ((initBits & INIT_BIT_REQUIRED) != 0) attributes.add("required");
      if ((initBits & INIT_BIT_MAX_LENGTH) != 0) attributes.add("maxLength");
      return "Cannot build ValidationErrorTranslations, some of required attributes are not set " + attributes;
    }
  }
}
