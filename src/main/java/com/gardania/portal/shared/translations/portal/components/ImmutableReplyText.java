package com.gardania.portal.shared.translations.portal.components;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ReplyText", generator = "Immutables")
public final class ImmutableReplyText implements ReplyText {
  private final String title;
  private final String messageOrFilesRequiredMessage;
  private final String replyAllButton;
  private final String replyButton;

  private ImmutableReplyText(
      String title,
      String messageOrFilesRequiredMessage,
      String replyAllButton,
      String replyButton) {
    this.title = title;
    this.messageOrFilesRequiredMessage = messageOrFilesRequiredMessage;
    this.replyAllButton = replyAllButton;
    this.replyButton = replyButton;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String getTitle() {
    return title;
  }

  /**
   * @return The value of the {@code messageOrFilesRequiredMessage} attribute
   */
  @Override
  public String getMessageOrFilesRequiredMessage() {
    return messageOrFilesRequiredMessage;
  }

  /**
   * @return The value of the {@code replyAllButton} attribute
   */
  @Override
  public String getReplyAllButton() {
    return replyAllButton;
  }

  /**
   * @return The value of the {@code replyButton} attribute
   */
  @Override
  public String getReplyButton() {
    return replyButton;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReplyText#getTitle() title} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplyText withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableReplyText(newValue, this.messageOrFilesRequiredMessage, this.replyAllButton, this.replyButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReplyText#getMessageOrFilesRequiredMessage() messageOrFilesRequiredMessage} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageOrFilesRequiredMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplyText withMessageOrFilesRequiredMessage(String value) {
    String newValue = Objects.requireNonNull(value, "messageOrFilesRequiredMessage");
    if (this.messageOrFilesRequiredMessage.equals(newValue)) return this;
    return new ImmutableReplyText(this.title, newValue, this.replyAllButton, this.replyButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReplyText#getReplyAllButton() replyAllButton} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replyAllButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplyText withReplyAllButton(String value) {
    String newValue = Objects.requireNonNull(value, "replyAllButton");
    if (this.replyAllButton.equals(newValue)) return this;
    return new ImmutableReplyText(this.title, this.messageOrFilesRequiredMessage, newValue, this.replyButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReplyText#getReplyButton() replyButton} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replyButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplyText withReplyButton(String value) {
    String newValue = Objects.requireNonNull(value, "replyButton");
    if (this.replyButton.equals(newValue)) return this;
    return new ImmutableReplyText(this.title, this.messageOrFilesRequiredMessage, this.replyAllButton, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReplyText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReplyText
        && equalTo((ImmutableReplyText) another);
  }

  private boolean equalTo(ImmutableReplyText another) {
    return title.equals(another.title)
        && messageOrFilesRequiredMessage.equals(another.messageOrFilesRequiredMessage)
        && replyAllButton.equals(another.replyAllButton)
        && replyButton.equals(another.replyButton);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code messageOrFilesRequiredMessage}, {@code replyAllButton}, {@code replyButton}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + messageOrFilesRequiredMessage.hashCode();
    h += (h << 5) + replyAllButton.hashCode();
    h += (h << 5) + replyButton.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ReplyText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ReplyText{"
        + "title=" + title
        + ", messageOrFilesRequiredMessage=" + messageOrFilesRequiredMessage
        + ", replyAllButton=" + replyAllButton
        + ", replyButton=" + replyButton
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ReplyText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReplyText instance
   */
  public static ImmutableReplyText copyOf(ReplyText instance) {
    if (instance instanceof ImmutableReplyText) {
      return (ImmutableReplyText) instance;
    }
    return ImmutableReplyText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReplyText ImmutableReplyText}.
   * <pre>
   * ImmutableReplyText.builder()
   *    .title(String) // required {@link ReplyText#getTitle() title}
   *    .messageOrFilesRequiredMessage(String) // required {@link ReplyText#getMessageOrFilesRequiredMessage() messageOrFilesRequiredMessage}
   *    .replyAllButton(String) // required {@link ReplyText#getReplyAllButton() replyAllButton}
   *    .replyButton(String) // required {@link ReplyText#getReplyButton() replyButton}
   *    .build();
   * </pre>
   * @return A new ImmutableReplyText builder
   */
  public static ImmutableReplyText.Builder builder() {
    return new ImmutableReplyText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReplyText ImmutableReplyText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ReplyText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_MESSAGE_OR_FILES_REQUIRED_MESSAGE = 0x2L;
    private static final long INIT_BIT_REPLY_ALL_BUTTON = 0x4L;
    private static final long INIT_BIT_REPLY_BUTTON = 0x8L;
    private long initBits = 0xfL;

    private String title;
    private String messageOrFilesRequiredMessage;
    private String replyAllButton;
    private String replyButton;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ReplyText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReplyText instance) {
      Objects.requireNonNull(instance, "instance");
      title(instance.getTitle());
      messageOrFilesRequiredMessage(instance.getMessageOrFilesRequiredMessage());
      replyAllButton(instance.getReplyAllButton());
      replyButton(instance.getReplyButton());
      return this;
    }

    /**
     * Initializes the value for the {@link ReplyText#getTitle() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link ReplyText#getMessageOrFilesRequiredMessage() messageOrFilesRequiredMessage} attribute.
     * @param messageOrFilesRequiredMessage The value for messageOrFilesRequiredMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messageOrFilesRequiredMessage(String messageOrFilesRequiredMessage) {
      this.messageOrFilesRequiredMessage = Objects.requireNonNull(messageOrFilesRequiredMessage, "messageOrFilesRequiredMessage");
      initBits &= ~INIT_BIT_MESSAGE_OR_FILES_REQUIRED_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link ReplyText#getReplyAllButton() replyAllButton} attribute.
     * @param replyAllButton The value for replyAllButton 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyAllButton(String replyAllButton) {
      this.replyAllButton = Objects.requireNonNull(replyAllButton, "replyAllButton");
      initBits &= ~INIT_BIT_REPLY_ALL_BUTTON;
      return this;
    }

    /**
     * Initializes the value for the {@link ReplyText#getReplyButton() replyButton} attribute.
     * @param replyButton The value for replyButton 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyButton(String replyButton) {
      this.replyButton = Objects.requireNonNull(replyButton, "replyButton");
      initBits &= ~INIT_BIT_REPLY_BUTTON;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReplyText ImmutableReplyText}.
     * @return An immutable instance of ReplyText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableReplyText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReplyText(title, messageOrFilesRequiredMessage, replyAllButton, replyButton);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_MESSAGE_OR_FILES_REQUIRED_MESSAGE) != 0) attributes.add("messageOrFilesRequiredMessage");
      if ((initBits & INIT_BIT_REPLY_ALL_BUTTON) != 0) attributes.add("replyAllButton");
      if ((initBits & INIT_BIT_REPLY_BUTTON) != 0) attributes.add("replyButton");
      return "Cannot build ReplyText, some of required attributes are not set " + attributes;
    }
  }
}
