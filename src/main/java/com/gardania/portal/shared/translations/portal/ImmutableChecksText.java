package com.gardania.portal.shared.translations.portal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ChecksText}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChecksText.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableChecksText.copyOf(instance)}
 */
@Generated(from = "ChecksText", generator = "Immutables")
public final class ImmutableChecksText
    implements ChecksText {
  private final String check1;
  private final String check2;
  private final String check3;

  private ImmutableChecksText(
      String check1,
      String check2,
      String check3) {
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
  }

  @Override
  public String getCheck1() {
    return check1;
  }

  @Override
  public String getCheck2() {
    return check2;
  }

  @Override
  public String getCheck3() {
    return check3;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChecksText#getCheck1() check1} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for check1
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChecksText withCheck1(String value) {
    String newValue = Objects.requireNonNull(value, "check1");
    if (this.check1.equals(newValue)) return this;
    return new ImmutableChecksText(newValue, this.check2, this.check3);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChecksText#getCheck2() check2} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for check2
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChecksText withCheck2(String value) {
    String newValue = Objects.requireNonNull(value, "check2");
    if (this.check2.equals(newValue)) return this;
    return new ImmutableChecksText(this.check1, newValue, this.check3);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChecksText#getCheck3() check3} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for check3
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChecksText withCheck3(String value) {
    String newValue = Objects.requireNonNull(value, "check3");
    if (this.check3.equals(newValue)) return this;
    return new ImmutableChecksText(this.check1, this.check2, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChecksText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChecksText
        && equalTo((ImmutableChecksText) another);
  }

  private boolean equalTo(ImmutableChecksText another) {
    return check1.equals(another.check1)
        && check2.equals(another.check2)
        && check3.equals(another.check3);
  }

  /**
   * Computes a hash code from attributes: {@code check1}, {@code check2}, {@code check3}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + check1.hashCode();
    h += (h << 5) + check2.hashCode();
    h += (h << 5) + check3.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChecksText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChecksText{"
        + "check1=" + check1
        + ", check2=" + check2
        + ", check3=" + check3
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ChecksText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChecksText instance
   */
  public static ImmutableChecksText copyOf(ChecksText instance) {
    if (instance instanceof ImmutableChecksText) {
      return (ImmutableChecksText) instance;
    }
    return ImmutableChecksText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChecksText ImmutableChecksText}.
   * <pre>
   * ImmutableChecksText.builder()
   *    .check1(String) // required {@link ChecksText#getCheck1() check1}
   *    .check2(String) // required {@link ChecksText#getCheck2() check2}
   *    .check3(String) // required {@link ChecksText#getCheck3() check3}
   *    .build();
   * </pre>
   * @return A new ImmutableChecksText builder
   */
  public static ImmutableChecksText.Builder builder() {
    return new ImmutableChecksText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChecksText ImmutableChecksText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ChecksText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CHECK1 = 0x1L;
    private static final long INIT_BIT_CHECK2 = 0x2L;
    private static final long INIT_BIT_CHECK3 = 0x4L;
    private long initBits = 0x7L;

    private String check1;
    private String check2;
    private String check3;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChecksText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChecksText instance) {
      Objects.requireNonNull(instance, "instance");
      check1(instance.getCheck1());
      check2(instance.getCheck2());
      check3(instance.getCheck3());
      return this;
    }

    /**
     * Initializes the value for the {@link ChecksText#getCheck1() check1} attribute.
     * @param check1 The value for check1 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder check1(String check1) {
      this.check1 = Objects.requireNonNull(check1, "check1");
      initBits &= ~INIT_BIT_CHECK1;
      return this;
    }

    /**
     * Initializes the value for the {@link ChecksText#getCheck2() check2} attribute.
     * @param check2 The value for check2 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder check2(String check2) {
      this.check2 = Objects.requireNonNull(check2, "check2");
      initBits &= ~INIT_BIT_CHECK2;
      return this;
    }

    /**
     * Initializes the value for the {@link ChecksText#getCheck3() check3} attribute.
     * @param check3 The value for check3 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder check3(String check3) {
      this.check3 = Objects.requireNonNull(check3, "check3");
      initBits &= ~INIT_BIT_CHECK3;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChecksText ImmutableChecksText}.
     * @return An immutable instance of ChecksText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChecksText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChecksText(check1, check2, check3);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHECK1) != 0) attributes.add("check1");
      if ((initBits & INIT_BIT_CHECK2) != 0) attributes.add("check2");
      if ((initBits & INIT_BIT_CHECK3) != 0) attributes.add("check3");
      return "Cannot build ChecksText, some of required attributes are not set " + attributes;
    }
  }
}
