package com.gardania.portal.shared.translations.portal.input;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link BasicInputText}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBasicInputText.builder()}.
 */
@Generated(from = "BasicInputText", generator = "Immutables")
public final class ImmutableBasicInputText implements BasicInputText {
  private final String label;
  private final String placeholder;

  private ImmutableBasicInputText(String label, String placeholder) {
    this.label = label;
    this.placeholder = placeholder;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @Override
  public String getLabel() {
    return label;
  }

  /**
   * @return The value of the {@code placeholder} attribute
   */
  @Override
  public String getPlaceholder() {
    return placeholder;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasicInputText#getLabel() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasicInputText withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutableBasicInputText(newValue, this.placeholder);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasicInputText#getPlaceholder() placeholder} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for placeholder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasicInputText withPlaceholder(String value) {
    String newValue = Objects.requireNonNull(value, "placeholder");
    if (this.placeholder.equals(newValue)) return this;
    return new ImmutableBasicInputText(this.label, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBasicInputText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBasicInputText
        && equalTo((ImmutableBasicInputText) another);
  }

  private boolean equalTo(ImmutableBasicInputText another) {
    return label.equals(another.label)
        && placeholder.equals(another.placeholder);
  }

  /**
   * Computes a hash code from attributes: {@code label}, {@code placeholder}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + label.hashCode();
    h += (h << 5) + placeholder.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BasicInputText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BasicInputText{"
        + "label=" + label
        + ", placeholder=" + placeholder
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link BasicInputText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BasicInputText instance
   */
  public static ImmutableBasicInputText copyOf(BasicInputText instance) {
    if (instance instanceof ImmutableBasicInputText) {
      return (ImmutableBasicInputText) instance;
    }
    return ImmutableBasicInputText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBasicInputText ImmutableBasicInputText}.
   * <pre>
   * ImmutableBasicInputText.builder()
   *    .label(String) // required {@link BasicInputText#getLabel() label}
   *    .placeholder(String) // required {@link BasicInputText#getPlaceholder() placeholder}
   *    .build();
   * </pre>
   * @return A new ImmutableBasicInputText builder
   */
  public static ImmutableBasicInputText.Builder builder() {
    return new ImmutableBasicInputText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBasicInputText ImmutableBasicInputText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BasicInputText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long INIT_BIT_PLACEHOLDER = 0x2L;
    private long initBits = 0x3L;

    private String label;
    private String placeholder;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BasicInputText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BasicInputText instance) {
      Objects.requireNonNull(instance, "instance");
      label(instance.getLabel());
      placeholder(instance.getPlaceholder());
      return this;
    }

    /**
     * Initializes the value for the {@link BasicInputText#getLabel() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link BasicInputText#getPlaceholder() placeholder} attribute.
     * @param placeholder The value for placeholder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder placeholder(String placeholder) {
      this.placeholder = Objects.requireNonNull(placeholder, "placeholder");
      initBits &= ~INIT_BIT_PLACEHOLDER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBasicInputText ImmutableBasicInputText}.
     * @return An immutable instance of BasicInputText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBasicInputText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBasicInputText(label, placeholder);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      if ((initBits & INIT_BIT_PLACEHOLDER) != 0) attributes.add("placeholder");
      return "Cannot build BasicInputText, some of required attributes are not set " + attributes;
    }
  }
}
