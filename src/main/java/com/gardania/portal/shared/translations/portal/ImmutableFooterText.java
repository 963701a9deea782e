package com.gardania.portal.shared.translations.portal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "FooterText", generator = "Immutables")
public final class ImmutableFooterText
    implements FooterText {

  private final String next;
  private final String send;
  private final String licenseExpiredMessage;

  private ImmutableFooterText(
      String next, 
      String send, 
      String licenseExpiredMessage) {
    this.next = next;
    this.send = send;
    this.licenseExpiredMessage = licenseExpiredMessage;
  }

  /**
   * @return The value of the {@code next} attribute
   */
  @Override
  public String getNext() {
    return next;
  }

  /**
   * @return The value of the {@code send} attribute
   */
  @Override
  public String getSend() {
    return send;
  }

  /**
   * @return The value of the {@code licenseExpiredMessage} attribute
   */
  @Override
  public String getLicenseExpiredMessage() {
    return licenseExpiredMessage;
  }

  /**
   * Copy the current immutable object with a value for the {@link FooterText#getNext() next} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for next
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFooterText withNext(String value) {
    String newValue = Objects.requireNonNull(value, "next");
    if (this.next.equals(newValue)) return this;
    return new ImmutableFooterText(newValue, this.send, this.licenseExpiredMessage);
  }

  /**
   * Copy the current immutable object with a value for the {@link FooterText#getSend() send} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for send
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFooterText withSend(String value) {
    String newValue = Objects.requireNonNull(value, "send");
    if (this.send.equals(newValue)) return this;
    return new ImmutableFooterText(this.next, newValue, this.licenseExpiredMessage);
  }

  /**
   * Copy the current immutable object with a value for the {@link FooterText#getLicenseExpiredMessage() licenseExpiredMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for licenseExpiredMessage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFooterText withLicenseExpiredMessage(String value) {
    String newValue = Objects.requireNonNull(value, "licenseExpiredMessage");
    if (this.licenseExpiredMessage.equals(newValue)) return this;
    return new ImmutableFooterText(this.next, this.send, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFooterText
        && equalTo((ImmutableFooterText) another);
  }

  private boolean equalTo(ImmutableFooterText another) {
    return next.equals(another.next)
        && send.equals(another.send)
        && licenseExpiredMessage.equals(another.licenseExpiredMessage);
  }

  /**
   * Computes a hash code from attributes: {@code next}, {@code send}, {@code licenseExpiredMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + next.hashCode();
    h += (h << 5) + send.hashCode();
    h += (h << 5) + licenseExpiredMessage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FooterText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FooterText{"
        + "next=" + next
        + ", send=" + send
        + ", licenseExpiredMessage=" + licenseExpiredMessage
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FooterText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FooterText instance
   */
  public static ImmutableFooterText copyOf(FooterText instance) {
    if (instance instanceof ImmutableFooterText) {
      return (ImmutableFooterText) instance;
    }
    return ImmutableFooterText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFooterText ImmutableFooterText}.
   * <pre>
   * ImmutableFooterText.builder()
   *    .next(String) // required {@link FooterText#getNext() next}
   *    .send(String) // required {@link FooterText#getSend() send}
   *    .licenseExpiredMessage(String) // required {@link FooterText#getLicenseExpiredMessage() licenseExpiredMessage}
   *    .build();
   * </pre>
   * @return A new ImmutableFooterText builder
   */
  public static ImmutableFooterText.Builder builder() {
    return new ImmutableFooterText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFooterText ImmutableFooterText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FooterText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_NEXT = 0x1L;
    private static final long INIT_BIT_SEND = 0x2L;
    private static final long INIT_BIT_LICENSE_EXPIRED_MESSAGE = 0x4L;
    private long initBits = 0x7L;

    private String next;
    private String send;
    private String licenseExpiredMessage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FooterText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FooterText instance) {
      Objects.requireNonNull(instance, "instance");
      next(instance.getNext());
      send(instance.getSend());
      licenseExpiredMessage(instance.getLicenseExpiredMessage());
      return this;
    }

    /**
     * Initializes the value for the {@link FooterText#getNext() next} attribute.
     * @param next The value for next 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder next(String next) {
      this.next = Objects.requireNonNull(next, "next");
      initBits &= ~INIT_BIT_NEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FooterText#getSend() send} attribute.
     * @param send The value for send 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder send(String send) {
      this.send = Objects.requireNonNull(send, "send");
      initBits &= ~INIT_BIT_SEND;
      return this;
    }

    /**
     * Initializes the value for the {@link FooterText#getLicenseExpiredMessage() licenseExpiredMessage} attribute.
     * @param licenseExpiredMessage The value for licenseExpiredMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder licenseExpiredMessage(String licenseExpiredMessage) {
      this.licenseExpiredMessage = Objects.requireNonNull(licenseExpiredMessage, "licenseExpiredMessage");
      initBits &= ~INIT_BIT_LICENSE_EXPIRED_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFooterText ImmutableFooterText}.
     * @return An immutable instance of FooterText
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableFooterText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFooterText(next, send, licenseExpiredMessage);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NEXT) != 0) attributes.add("next");
      if ((initBits & INIT_BIT_SEND) != 0) attributes.add("send");
      if ((initBits & INIT_BIT_LICENSE_EXPIRED_MESSAGE) != 0) attributes.add("licenseExpiredMessage");
      return "Cannot build FooterText, some of required attributes are not set " + attributes;
    }
  }
}
