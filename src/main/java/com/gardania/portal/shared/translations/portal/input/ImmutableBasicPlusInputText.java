package com.gardania.portal.shared.translations.portal.input;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link BasicPlusInputText}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBasicPlusInputText.builder()}.
 */
@Generated(from = "BasicPlusInputText", generator = "Immutables")
public final class ImmutableBasicPlusInputText implements BasicPlusInputText {
  private final String label;
  private final String placeholder;
  private final String errorMessage;

  private ImmutableBasicPlusInputText(String label, String placeholder, String errorMessage) {
    this.label = label;
    this.placeholder = placeholder;
    this.errorMessage = errorMessage;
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
   * @return The value of the {@code errorMessage} attribute
   */
  @Override
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasicPlusInputText#getLabel() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasicPlusInputText withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutableBasicPlusInputText(newValue, this.placeholder, this.errorMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasicPlusInputText#getPlaceholder() placeholder} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for placeholder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasicPlusInputText withPlaceholder(String value) {
    String newValue = Objects.requireNonNull(value, "placeholder");
    if (this.placeholder.equals(newValue)) return this;
    return new ImmutableBasicPlusInputText(this.label, newValue, this.errorMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasicPlusInputText#getErrorMessage() errorMessage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasicPlusInputText withErrorMessage(String value) {
    String newValue = Objects.requireNonNull(value, "errorMessage");
    if (this.errorMessage.equals(newValue)) return this;
    return new ImmutableBasicPlusInputText(this.label, this.placeholder, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBasicPlusInputText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBasicPlusInputText
        && equalTo((ImmutableBasicPlusInputText) another);
  }

  private boolean equalTo(ImmutableBasicPlusInputText another) {
    return label.equals(another.label)
        && placeholder.equals(another.placeholder)
        && errorMessage.equals(another.errorMessage);
  }

  /**
   * Computes a hash code from attributes: {@code label}, {@code placeholder}, {@code errorMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + label.hashCode();
    h += (h << 5) + placeholder.hashCode();
    h += (h << 5) + errorMessage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BasicPlusInputText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BasicPlusInputText{"
        + "label=" + label
        + ", placeholder=" + placeholder
        + ", errorMessage=" + errorMessage
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link BasicPlusInputText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BasicPlusInputText instance
   */
  public static ImmutableBasicPlusInputText copyOf(BasicPlusInputText instance) {
    if (instance instanceof ImmutableBasicPlusInputText) {
      return (ImmutableBasicPlusInputText) instance;
    }
    return ImmutableBasicPlusInputText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBasicPlusInputText ImmutableBasicPlusInputText}.
   * <pre>
   * ImmutableBasicPlusInputText.builder()
   *    .label(String) // required {@link BasicPlusInputText#getLabel() label}
   *    .placeholder(String) // required {@link BasicPlusInputText#getPlaceholder() placeholder}
   *    .errorMessage(String) // required {@link BasicPlusInputText#getErrorMessage() errorMessage}
   *    .build();
   * </pre>
   * @return A new ImmutableBasicPlusInputText builder
   */
  public static ImmutableBasicPlusInputText.Builder builder() {
    return new ImmutableBasicPlusInputText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBasicPlusInputText ImmutableBasicPlusInputText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BasicPlusInputText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long INIT_BIT_PLACEHOLDER = 0x2L;
    private static final long INIT_BIT_ERROR_MESSAGE = 0x4L;
    private long initBits = 0x7L;

    private String label;
    private String placeholder;
    private String errorMessage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BasicPlusInputText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BasicPlusInputText instance) {
      Objects.requireNonNull(instance, "instance");
      label(instance.getLabel());
      placeholder(instance.getPlaceholder());
      errorMessage(instance.getErrorMessage());
      return this;
    }

    /**
     * Initializes the value for the {@link BasicPlusInputText#getLabel() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link BasicPlusInputText#getPlaceholder() placeholder} attribute.
     * @param placeholder The value for placeholder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder placeholder(String placeholder) {
      this.placeholder = Objects.requireNonNull(placeholder, "placeholder");
      initBits &= ~INIT_BIT_PLACEHOLDER;
      return this;
    }

    /**
     * Initializes the value for the {@link BasicPlusInputText#getErrorMessage() errorMessage} attribute.
     * @param errorMessage The value for errorMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder errorMessage(String errorMessage) {
      this.errorMessage = Objects.requireNonNull(errorMessage, "errorMessage");
      initBits &= ~INIT_BIT_ERROR_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBasicPlusInputText ImmutableBasicPlusInputText}.
     * @return An immutable instance of BasicPlusInputText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBasicPlusInputText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBasicPlusInputText(label, placeholder, errorMessage);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      if ((initBits & INIT_BIT_PLACEHOLDER) != 0) attributes.add("placeholder");
      if ((initBits & INIT_BIT_ERROR_MESSAGE) != 0) attributes.add("errorMessage");
      return "Cannot build BasicPlusInputText, some of required attributes are not set " + attributes;
    }
  }
}
