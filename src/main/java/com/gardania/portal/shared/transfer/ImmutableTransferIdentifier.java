package com.gardania.portal.shared.transfer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link TransferIdentifier}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTransferIdentifier.builder()}.
 */
@Generated(from = "TransferIdentifier", generator = "Immutables")
public final class ImmutableTransferIdentifier implements TransferIdentifier {
  private final String value;
  private final boolean isHashed;

  private ImmutableTransferIdentifier(String value, boolean isHashed) {
    this.value = value;
    this.isHashed = isHashed;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public String getValue() {
    return value;
  }

  /**
   * @return The value of the {@code isHashed} attribute
   */
  @Override
  public boolean isHashed() {
    return isHashed;
  }

  /**
   * Copy of the current instance with a new value for {@link TransferIdentifier#getValue() value} attribute, if
   * different value is surely equal, instance itself is returned as-is.
   * @param value The non-null value of the {@code value} attribute
   */
  public final ImmutableTransferIdentifier withValue(String value) {
    String newValue = Objects.requireNonNull(value, "value");
    if (this.value.equals(newValue)) return this;
    return new ImmutableTransferIdentifier(newValue, isHashed);
  }

  /**
   * Copy of the current instance with a new value for {@link TransferIdentifier#isHashed() isHashed} attribute, if
   * different value is surely equal, instance itself is returned as-is.
   * @param value The value for the {@code isHashed} attribute
   */
  public final ImmutableTransferIdentifier withIsHashed(boolean value) {
    if (isHashed == value) return this;
    return new ImmutableTransferIdentifier(this.value, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTransferIdentifier} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTransferIdentifier
        && equalTo((ImmutableTransferIdentifier) another);
  }

  private boolean equalTo(ImmutableTransferIdentifier another) {
    return value.equals(another.value)
        && isHashed == another.isHashed;
  }

  /**
   * Computes a hash code from attributes: {@code value}, {@code isHashed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + value.hashCode();
    h += (h << 5) + Boolean.hashCode(isHashed);
    return h;
  }

  /**
   * Prints the immutable value {@code TransferIdentifier} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TransferIdentifier{"
        + "value=" + value
        + ", isHashed=" + isHashed
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TransferIdentifier} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TransferIdentifier instance
   */
  public static ImmutableTransferIdentifier copyOf(TransferIdentifier instance) {
    if (instance instanceof ImmutableTransferIdentifier) {
      return (ImmutableTransferIdentifier) instance;
    }
    return ImmutableTransferIdentifier.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTransferIdentifier ImmutableTransferIdentifier}.
   * <pre>
   * ImmutableTransferIdentifier.builder()
   *    .value(String) // required {@link TransferIdentifier#getValue() value}
   *    .isHashed(boolean) // required {@link TransferIdentifier#isHashed() isHashed}
   *    .build();
   * </pre>
   * @return A new ImmutableTransferIdentifier builder
   */
  public static ImmutableTransferIdentifier.Builder builder() {
    return new ImmutableTransferIdentifier.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTransferIdentifier ImmutableTransferIdentifier}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TransferIdentifier", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_VALUE = 0x1L;
    private static final long INIT_BIT_IS_HASHED = 0x2L;
    private long initBits = 0x3L;

    private String value;
    private boolean isHashed;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TransferIdentifier} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TransferIdentifier instance) {
      Objects.requireNonNull(instance, "instance");
      value(instance.getValue());
      isHashed(instance.isHashed());
      return this;
    }

    /**
     * Initializes the value for the {@link TransferIdentifier#getValue() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(String value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link TransferIdentifier#isHashed() isHashed} attribute.
     * @param isHashed The value for isHashed 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isHashed(boolean isHashed) {
      this.isHashed = isHashed;
      initBits &= ~INIT_BIT_IS_HASHED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTransferIdentifier ImmutableTransferIdentifier}.
     * @return An immutable instance of TransferIdentifier
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTransferIdentifier build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTransferIdentifier(value, isHashed);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      if ((initBits & INIT_BIT_IS_HASHED) != 0) attributes.add("isHashed");
      return "Cannot build TransferIdentifier, some of required attributes are not set " + attributes;
    }
  }
}
