package com.gardania.portal.shared.translations.portal.components;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MessageInputText", generator = "Immutables")
public final class ImmutableMessageInputText implements MessageInputText {
  private final String label;
  private final String subjectPlaceholder;
  private final String messagePlaceholder;

  private ImmutableMessageInputText(String label, String subjectPlaceholder, String messagePlaceholder) {
    this.label = label;
    this.subjectPlaceholder = subjectPlaceholder;
    this.messagePlaceholder = messagePlaceholder;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @Override
  public String getLabel() {
    return label;
  }

  /**
   * @return The value of the {@code subjectPlaceholder} attribute
   */
  @Override
  public String getSubjectPlaceholder() {
    return subjectPlaceholder;
  }

  /**
   * @return The value of the {@code messagePlaceholder} attribute
   */
  @Override
  public String getMessagePlaceholder() {
    return messagePlaceholder;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageInputText#getLabel() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageInputText withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutableMessageInputText(newValue, this.subjectPlaceholder, this.messagePlaceholder);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageInputText#getSubjectPlaceholder() subjectPlaceholder} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subjectPlaceholder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageInputText withSubjectPlaceholder(String value) {
    String newValue = Objects.requireNonNull(value, "subjectPlaceholder");
    if (this.subjectPlaceholder.equals(newValue)) return this;
    return new ImmutableMessageInputText(this.label, newValue, this.messagePlaceholder);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageInputText#getMessagePlaceholder() messagePlaceholder} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messagePlaceholder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageInputText withMessagePlaceholder(String value) {
    String newValue = Objects.requireNonNull(value, "messagePlaceholder");
    if (this.messagePlaceholder.equals(newValue)) return this;
    return new ImmutableMessageInputText(this.label, this.subjectPlaceholder, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageInputText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageInputText
        && equalTo((ImmutableMessageInputText) another);
  }

  private boolean equalTo(ImmutableMessageInputText another) {
    return label.equals(another.label)
        && subjectPlaceholder.equals(another.subjectPlaceholder)
        && messagePlaceholder.equals(another.messagePlaceholder);
  }

  /**
   * Computes a hash code from attributes: {@code label}, {@code subjectPlaceholder}, {@code messagePlaceholder}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + label.hashCode();
    h += (h << 5) + subjectPlaceholder.hashCode();
    h += (h << 5) + messagePlaceholder.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageInputText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageInputText{"
        + "label=" + label
        + ", subjectPlaceholder=" + subjectPlaceholder
        + ", messagePlaceholder=" + messagePlaceholder
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MessageInputText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageInputText instance
   */
  public static ImmutableMessageInputText copyOf(MessageInputText instance) {
    if (instance instanceof ImmutableMessageInputText) {
      return (ImmutableMessageInputText) instance;
    }
    return ImmutableMessageInputText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageInputText ImmutableMessageInputText}.
   * <pre>
   * ImmutableMessageInputText.builder()
   *    .label(String) // required {@link MessageInputText#getLabel() label}
   *    .subjectPlaceholder(String) // required {@link MessageInputText#getSubjectPlaceholder() subjectPlaceholder}
   *    .messagePlaceholder(String) // required {@link MessageInputText#getMessagePlaceholder() messagePlaceholder}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageInputText builder
   */
  public static ImmutableMessageInputText.Builder builder() {
    return new ImmutableMessageInputText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageInputText ImmutableMessageInputText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MessageInputText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long INIT_BIT_SUBJECT_PLACEHOLDER = 0x2L;
    private static final long INIT_BIT_MESSAGE_PLACEHOLDER = 0x4L;
    private long initBits = 0x7L;

    private String label;
    private String subjectPlaceholder;
    private String messagePlaceholder;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageInputText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageInputText instance) {
      Objects.requireNonNull(instance, "instance");
      label(instance.getLabel());
      subjectPlaceholder(instance.getSubjectPlaceholder());
      messagePlaceholder(instance.getMessagePlaceholder());
      return this;
    }

    /**
     * Initializes the value for the {@link MessageInputText#getLabel() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageInputText#getSubjectPlaceholder() subjectPlaceholder} attribute.
     * @param subjectPlaceholder The value for subjectPlaceholder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subjectPlaceholder(String subjectPlaceholder) {
      this.subjectPlaceholder = Objects.requireNonNull(subjectPlaceholder, "subjectPlaceholder");
      initBits &= ~INIT_BIT_SUBJECT_PLACEHOLDER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageInputText#getMessagePlaceholder() messagePlaceholder} attribute.
     * @param messagePlaceholder The value for messagePlaceholder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messagePlaceholder(String messagePlaceholder) {
      this.messagePlaceholder = Objects.requireNonNull(messagePlaceholder, "messagePlaceholder");
      initBits &= ~INIT_BIT_MESSAGE_PLACEHOLDER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageInputText ImmutableMessageInputText}.
     * @return An immutable instance of MessageInputText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageInputText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageInputText(label, subjectPlaceholder, messagePlaceholder);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      if ((initBits & INIT_BIT_SUBJECT_PLACEHOLDER) != 0) attributes.add("subjectPlaceholder");
      if ((initBits & INIT_BIT_MESSAGE_PLACEHOLDER) != 0) attributes.add("messagePlaceholder");
      return "Cannot build MessageInputText, some of required attributes are not set " + attributes;
    }
  }
}
