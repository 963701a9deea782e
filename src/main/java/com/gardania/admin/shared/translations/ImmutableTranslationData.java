package com.gardania.admin.shared.translations;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "TranslationData", generator = "Immutables")
public final class ImmutableTranslationData implements TranslationData {
  private final String key;
  private final String text;
  private final String modifiedBy;
  private final String modifiedOn;

  private ImmutableTranslationData(String key, String text, String modifiedBy, String modifiedOn) {
    this.key = key;
    this.text = text;
    this.modifiedBy = modifiedBy;
    this.modifiedOn = modifiedOn;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @Override
  public String getKey() {
    return key;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  public String getText() {
    return text;
  }

  /**
   * @return The value of the {@code modifiedBy} attribute
   */
  @Override
  public String getModifiedBy() {
    return modifiedBy;
  }

  /**
   * @return The value of the {@code modifiedOn} attribute
   */
  @Override
  public String getModifiedOn() {
    return modifiedOn;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslationData#getKey() key} attribute.
   * A value equality check is used to prevent copying the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslationData withKey(String value) {
    String newValue = Objects.requireNonNull(value, "key");
    if (this.key.equals(newValue)) return this;
    return new ImmutableTranslationData(newValue, this.text, this.modifiedBy, this.modifiedOn);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslationData#getText() text} attribute.
   * A value equality check is used to prevent copying the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslationData withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableTranslationData(this.key, newValue, this.modifiedBy, this.modifiedOn);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslationData#getModifiedBy() modifiedBy} attribute.
   * A value equality check is used to prevent copying the same value by returning {@code this}.
   * @param value A new value for modifiedBy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslationData withModifiedBy(String value) {
    String newValue = Objects.requireNonNull(value, "modifiedBy");
    if (this.modifiedBy.equals(newValue)) return this;
    return new ImmutableTranslationData(this.key, this.text, newValue, this.modifiedOn);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslationData#getModifiedOn() modifiedOn} attribute.
   * A value equality check is used to prevent copying the same value by returning {@code this}.
   * @param value A new value for modifiedOn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslationData withModifiedOn(String value) {
    String newValue = Objects.requireNonNull(value, "modifiedOn");
    if (this.modifiedOn.equals(newValue)) return this;
    return new ImmutableTranslationData(this.key, this.text, this.modifiedBy, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTranslationData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTranslationData
        && equalTo((ImmutableTranslationData) another);
  }

  private boolean equalTo(ImmutableTranslationData another) {
    return key.equals(another.key)
        && text.equals(another.text)
        && modifiedBy.equals(another.modifiedBy)
        && modifiedOn.equals(another.modifiedOn);
  }

  /**
   * Computes a hash code from attributes: {@code key}, {@code text}, {@code modifiedBy}, {@code modifiedOn}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + key.hashCode();
    h += (h << 5) + text.hashCode();
    h += (h << 5) + modifiedBy.hashCode();
    h += (h << 5) + modifiedOn.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TranslationData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TranslationData{"
        + "key=" + key
        + ", text=" + text
        + ", modifiedBy=" + modifiedBy
        + ", modifiedOn=" + modifiedOn
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TranslationData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TranslationData instance
   */
  public static ImmutableTranslationData copyOf(TranslationData instance) {
    if (instance instanceof ImmutableTranslationData) {
      return (ImmutableTranslationData) instance;
    }
    return ImmutableTranslationData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTranslationData ImmutableTranslationData}.
   * <pre>
   * ImmutableTranslationData.builder()
   *    .key(String) // required {@link TranslationData#getKey() key}
   *    .text(String) // required {@link TranslationData#getText() text}
   *    .modifiedBy(String) // required {@link TranslationData#getModifiedBy() modifiedBy}
   *    .modifiedOn(String) // required {@link TranslationData#getModifiedOn() modifiedOn}
   *    .build();
   * </pre>
   * @return A new ImmutableTranslationData builder
   */
  public static ImmutableTranslationData.Builder builder() {
    return new ImmutableTranslationData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTranslationData ImmutableTranslationData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TranslationData", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_KEY = 0x1L;
    private static final long INIT_BIT_TEXT = 0x2L;
    private static final long INIT_BIT_MODIFIED_BY = 0x4L;
    private static final long INIT_BIT_MODIFIED_ON = 0x8L;
    private long initBits = 0xfL;

    private String key;
    private String text;
    private String modifiedBy;
    private String modifiedOn;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TranslationData} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TranslationData instance) {
      Objects.requireNonNull(instance, "instance");
      key(instance.getKey());
      text(instance.getText());
      modifiedBy(instance.getModifiedBy());
      modifiedOn(instance.getModifiedOn());
      return this;
    }

    /**
     * Initializes the value for the {@link TranslationData#getKey() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder key(String key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link TranslationData#getText() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link TranslationData#getModifiedBy() modifiedBy} attribute.
     * @param modifiedBy The value for modifiedBy 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder modifiedBy(String modifiedBy) {
      this.modifiedBy = Objects.requireNonNull(modifiedBy, "modifiedBy");
      initBits &= ~INIT_BIT_MODIFIED_BY;
      return this;
    }

    /**
     * Initializes the value for the {@link TranslationData#getModifiedOn() modifiedOn} attribute.
     * @param modifiedOn The value for modifiedOn 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder modifiedOn(String modifiedOn) {
      this.modifiedOn = Objects.requireNonNull(modifiedOn, "modifiedOn");
      initBits &= ~INIT_BIT_MODIFIED_ON;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTranslationData ImmutableTranslationData}.
     * @return An immutable instance of TranslationData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTranslationData build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTranslationData(key, text, modifiedBy, modifiedOn);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_MODIFIED_BY) != 0) attributes.add("modifiedBy");
      if ((initBits & INIT_BIT_MODIFIED_ON) != 0) attributes.add("modifiedOn");
      return "Cannot build TranslationData, some of required attributes are not set " + attributes;
    }
  }
}
