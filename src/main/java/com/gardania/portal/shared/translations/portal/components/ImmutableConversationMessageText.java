package com.gardania.portal.shared.translations.portal.components;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ConversationMessageText", generator = "Immutables")
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableConversationMessageText implements ConversationMessageText {
  private final String sentFrom;
  private final String sentAt;
  private final String sentTo;

  private ImmutableConversationMessageText(String sentFrom, String sentAt, String sentTo) {
    this.sentFrom = sentFrom;
    this.sentAt = sentAt;
    this.sentTo = sentTo;
  }

  /**
   * @return The value of the {@code sentFrom} attribute
   */
  @Override
  public String getSentFrom() {
    return sentFrom;
  }

  /**
   * @return The value of the {@code sentAt} attribute
   */
  @Override
  public String getSentAt() {
    return sentAt;
  }

  /**
   * @return The value of the {@code sentTo} attribute
   */
  @Override
  public String getSentTo() {
    return sentTo;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConversationMessageText#getSentFrom() sentFrom} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sentFrom
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConversationMessageText withSentFrom(String value) {
    String newValue = Objects.requireNonNull(value, "sentFrom");
    if (this.sentFrom.equals(newValue)) return this;
    return new ImmutableConversationMessageText(newValue, this.sentAt, this.sentTo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConversationMessageText#getSentAt() sentAt} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sentAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConversationMessageText withSentAt(String value) {
    String newValue = Objects.requireNonNull(value, "sentAt");
    if (this.sentAt.equals(newValue)) return this;
    return new ImmutableConversationMessageText(this.sentFrom, newValue, this.sentTo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConversationMessageText#getSentTo() sentTo} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sentTo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConversationMessageText withSentTo(String value) {
    String newValue = Objects.requireNonNull(value, "sentTo");
    if (this.sentTo.equals(newValue)) return this;
    return new ImmutableConversationMessageText(this.sentFrom, this.sentAt, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConversationMessageText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableConversationMessageText
        && equalTo((ImmutableConversationMessageText) another);
  }

  private boolean equalTo(ImmutableConversationMessageText another) {
    return sentFrom.equals(another.sentFrom)
        && sentAt.equals(another.sentAt)
        && sentTo.equals(another.sentTo);
  }

  /**
   * Computes a hash code from attributes: {@code sentFrom}, {@code sentAt}, {@code sentTo}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + sentFrom.hashCode();
    h += (h << 5) + sentAt.hashCode();
    h += (h << 5) + sentTo.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ConversationMessageText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ConversationMessageText{"
        + "sentFrom=" + sentFrom
        + ", sentAt=" + sentAt
        + ", sentTo=" + sentTo
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ConversationMessageText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConversationMessageText instance
   */
  public static ImmutableConversationMessageText copyOf(ConversationMessageText instance) {
    if (instance instanceof ImmutableConversationMessageText) {
      return (ImmutableConversationMessageText) instance;
    }
    return ImmutableConversationMessageText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableConversationMessageText ImmutableConversationMessageText}.
   * <pre>
   * ImmutableConversationMessageText.builder()
   *    .sentFrom(String) // required {@link ConversationMessageText#getSentFrom() sentFrom}
   *    .sentAt(String) // required {@link ConversationMessageText#getSentAt() sentAt}
   *    .sentTo(String) // required {@link ConversationMessageText#getSentTo() sentTo}
   *    .build();
   * </pre>
   * @return A new ImmutableConversationMessageText builder
   */
  public static ImmutableConversationMessageText.Builder builder() {
    return new ImmutableConversationMessageText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableConversationMessageText ImmutableConversationMessageText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ConversationMessageText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_SENT_FROM = 0x1L;
    private static final long INIT_BIT_SENT_AT = 0x2L;
    private static final long INIT_BIT_SENT_TO = 0x4L;
    private long initBits = 0x7L;

    private String sentFrom;
    private String sentAt;
    private String sentTo;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ConversationMessageText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConversationMessageText instance) {
      Objects.requireNonNull(instance, "instance");
      sentFrom(instance.getSentFrom());
      sentAt(instance.getSentAt());
      sentTo(instance.getSentTo());
      return this;
    }

    /**
     * Initializes the value for the {@link ConversationMessageText#getSentFrom() sentFrom} attribute.
     * @param sentFrom The value for sentFrom 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sentFrom(String sentFrom) {
      this.sentFrom = Objects.requireNonNull(sentFrom, "sentFrom");
      initBits &= ~INIT_BIT_SENT_FROM;
      return this;
    }

    /**
     * Initializes the value for the {@link ConversationMessageText#getSentAt() sentAt} attribute.
     * @param sentAt The value for sentAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sentAt(String sentAt) {
      this.sentAt = Objects.requireNonNull(sentAt, "sentAt");
      initBits &= ~INIT_BIT_SENT_AT;
      return this;
    }

    /**
     * Initializes the value for the {@link ConversationMessageText#getSentTo() sentTo} attribute.
     * @param sentTo The value for sentTo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sentTo(String sentTo) {
      this.sentTo = Objects.requireNonNull(sentTo, "sentTo");
      initBits &= ~INIT_BIT_SENT_TO;
      return this;
    }

    /**
     * Builds a new {@link ImmutableConversationMessageText ImmutableConversationMessageText}.
     * @return An immutable instance of ConversationMessageText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableConversationMessageText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableConversationMessageText(sentFrom, sentAt, sentTo);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SENT_FROM) != 0) attributes.add("sentFrom");
      if ((initBits & INIT_BIT_SENT_AT) != 0) attributes.add("sentAt");
      if ((initBits & INIT_BIT_SENT_TO) != 0) attributes.add("sentTo");
      return "Cannot build ConversationMessageText, some of required attributes are not set " + attributes;
    }
  }
}
