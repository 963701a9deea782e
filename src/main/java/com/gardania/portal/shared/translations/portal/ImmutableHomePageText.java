package com.gardania.portal.shared.translations.portal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link HomePageText}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableHomePageText.builder()}.
 */
@Generated(from = "HomePageText", generator = "Immutables")
public final class ImmutableHomePageText implements HomePageText {
  private final String message;
  private final String subMessage;
  private final String sendNormally;
  private final String sendNormallyMessage;
  private final String sendNormallyInfoBox;
  private final String sendSecurely;
  private final String sendSecurelyMessage;
  private final String sendSecurelyInfoBox;
  private final String inviteSomeone;
  private final String inviteSomeoneMessage;
  private final String inviteSomeoneInfoBox;

  private ImmutableHomePageText(
      String message,
      String subMessage,
      String sendNormally,
      String sendNormallyMessage,
      String sendNormallyInfoBox,
      String sendSecurely,
      String sendSecurelyMessage,
      String sendSecurelyInfoBox,
      String inviteSomeone,
      String inviteSomeoneMessage,
      String inviteSomeoneInfoBox) {
    this.message = message;
    this.subMessage = subMessage;
    this.sendNormally = sendNormally;
    this.sendNormallyMessage = sendNormallyMessage;
    this.sendNormallyInfoBox = sendNormallyInfoBox;
    this.sendSecurely = sendSecurely;
    this.sendSecurelyMessage = sendSecurelyMessage;
    this.sendSecurelyInfoBox = sendSecurelyInfoBox;
    this.inviteSomeone = inviteSomeone;
    this.inviteSomeoneMessage = inviteSomeoneMessage;
    this.inviteSomeoneInfoBox = inviteSomeoneInfoBox;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @Override
  public String getMessage() {
    return message;
  }

  /**
   * @return The value of the {@code subMessage} attribute
   */
  @Override
  public String getSubMessage() {
    return subMessage;
  }

  /**
   * @return The value of the {@code sendNormally} attribute
   */
  @Override
  public String getSendNormally() {
    return sendNormally;
  }

  /**
   * @return The value of the {@code sendNormallyMessage} attribute
   */
  @Override
  public String getSendNormallyMessage() {
    return sendNormallyMessage;
  }

  /**
   * @return The value of the {@code sendNormallyInfoBox} attribute
   */
  @Override
  public String getSendNormallyInfoBox() {
    return sendNormallyInfoBox;
  }

  /**
   * @return The value of the {@code sendSecurely} attribute
   */
  @Override
  public String getSendSecurely() {
    return sendSecurely;
  }

  /**
   * @return The value of the {@code sendSecurelyMessage} attribute
   */
  @Override
  public String getSendSecurelyMessage() {
    return sendSecurelyMessage;
  }

  /**
   * @return The value of the {@code sendSecurelyInfoBox} attribute
   */
  @Override
  public String getSendSecurelyInfoBox() {
    return sendSecurelyInfoBox;
  }

  /**
   * @return The value of the {@code inviteSomeone} attribute
   */
  @Override
  public String getInviteSomeone() {
    return inviteSomeone;
  }

  /**
   * @return The value of the {@code inviteSomeoneMessage} attribute
   */
  @Override
  public String getInviteSomeoneMessage() {
    return inviteSomeoneMessage;
  }

  /**
   * @return The value of the {@code inviteSomeoneInfoBox} attribute
   */
  @Override
  public String getInviteSomeoneInfoBox() {
    return inviteSomeoneInfoBox;
  }

  /**
   * Copy the current immutable object with a value for {@link #getMessage() message} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHomePageText withMessage(String value) {
    String newValue = Objects.requireNonNull(value, "message");
    if (this.message.equals(newValue)) return this;
    return new ImmutableHomePageText(
        newValue,
        this.subMessage,
        this.sendNormally,
        this.sendNormallyMessage,
        this.sendNormallyInfoBox,
        this.sendSecurely,
        this.sendSecurelyMessage,
        this.sendSecurelyInfoBox,
        this.inviteSomeone,
        this.inviteSomeoneMessage,
        this.inviteSomeoneInfoBox);
  }

  /**
   * Copy the current immutable object with a value for {@link #getSubMessage() subMessage} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subMessage
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHomePageText withSubMessage(String value) {
    String newValue = Objects.requireNonNull(value, "subMessage");
    if (this.subMessage.equals(newValue)) return this;
    return new ImmutableHomePageText(
        this.message,
        newValue,
        this.sendNormally,
        this.sendNormallyMessage,
        this.sendNormallyInfoBox,
        this.sendSecurely,
        this.sendSecurelyMessage,
        this.sendSecurelyInfoBox,
        this.inviteSomeone,
        this.inviteSomeoneMessage,
        this.inviteSomeoneInfoBox);
  }

  /**
   * Copy the current immutable object with a value for {@link #getSendNormally() sendNormally} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendNormally
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHomePageText withSendNormally(String value) {
    String newValue = Objects.requireNonNull(value, "sendNormally");
    if (this.sendNormally.equals(newValue)) return this;
    return new ImmutableHomePageText(
        this.message,
        this.subMessage,
        newValue,
        this.sendNormallyMessage,
        this.sendNormallyInfoBox,
        this.sendSecurely,
        this.sendSecurelyMessage,
        this.sendSecurelyInfoBox,
        this.inviteSomeone,
        this.inviteSomeoneMessage,
        this.inviteSomeoneInfoBox);
  }

  /**
   * Copy the current immutable object with a value for {@link #getSendNormallyMessage() sendNormallyMessage} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendNormallyMessage
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHomePageText withSendNormallyMessage(String value) {
    String newValue = Objects.requireNonNull(value, "sendNormallyMessage");
    if (this.sendNormallyMessage.equals(newValue)) return this;
    return new ImmutableHomePageText(
        this.message,
        this.subMessage,
        this.sendNormally,
        newValue,
        this.sendNormallyInfoBox,
        this.sendSecurely,
        this.sendSecurelyMessage,
        this.sendSecurelyInfoBox,
        this.inviteSomeone,
        this.inviteSomeoneMessage,
        this.inviteSomeoneInfoBox);
  }

  /**
   * Copy the current immutable object with a value for {@link #getSendNormallyInfoBox() sendNormallyInfoBox} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendNormallyInfoBox
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHomePageText withSendNormallyInfoBox(String value) {
    String newValue = Objects.requireNonNull(value, "sendNormallyInfoBox");
    if (this.sendNormallyInfoBox.equals(newValue)) return this;
    return new ImmutableHomePageText(
        this.message,
        this.subMessage,
        this.sendNormally,
        this.sendNormallyMessage,
        newValue,
        this.sendSecurely,
        this.sendSecurelyMessage,
        this.sendSecurelyInfoBox,
        this.inviteSomeone,
        this.inviteSomeoneMessage,
        this.inviteSomeoneInfoBox);
  }

  /**
   * Copy the current immutable object with a value for {@link #getSendSecurely() sendSecurely} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendSecurely
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHomePageText withSendSecurely(String value) {
    String newValue = Objects.requireNonNull(value, "sendSecurely");
    if (this.sendSecurely.equals(newValue)) return this;
    return new ImmutableHomePageText(
        this.message,
        this.subMessage,
        this.sendNormally,
        this.sendNormallyMessage,
        this.sendNormallyInfoBox,
        newValue,
        this.sendSecurelyMessage,
        this.sendSecurelyInfoBox,
        this.inviteSomeone,
        this.inviteSomeoneMessage,
        this.inviteSomeoneInfoBox);
  }

  /**
   * Copy the current immutable object with a value for {@link #getSendSecurelyMessage() sendSecurelyMessage} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendSecurelyMessage
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHomePageText withSendSecurelyMessage(String value) {
    String newValue = Objects.requireNonNull(value, "sendSecurelyMessage");
    if (this.sendSecurelyMessage.equals(newValue)) return this;
    return new ImmutableHomePageText(
        this.message,
        this.subMessage,
        this.sendNormally,
        this.sendNormallyMessage,
        this.sendNormallyInfoBox,
        this.sendSecurely,
        newValue,
        this.sendSecurelyInfoBox,
        this.inviteSomeone,
        this.inviteSomeoneMessage,
        this.inviteSomeoneInfoBox);
  }

  /**
   * Copy the current immutable object with a value for {@link #getSendSecurelyInfoBox() sendSecurelyInfoBox} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendSecurelyInfoBox
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHomePageText withSendSecurelyInfoBox(String value) {
    String newValue = Objects.requireNonNull(value, "sendSecurelyInfoBox");
    if (this.sendSecurelyInfoBox.equals(newValue)) return this;
    return new ImmutableHomePageText(
        this.message,
        this.subMessage,
        this.sendNormally,
        this.sendNormallyMessage,
        this.sendNormallyInfoBox,
        this.sendSecurely,
        this.sendSecurelyMessage,
        newValue,
        this.inviteSomeone,
        this.inviteSomeoneMessage,
        this.inviteSomeoneInfoBox);
  }

  /**
   * Copy the current immutable object with a value for {@link #getInviteSomeone() inviteSomeone} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inviteSomeone
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHomePageText withInviteSomeone(String value) {
    String newValue = Objects.requireNonNull(value, "inviteSomeone");
    if (this.inviteSomeone.equals(newValue)) return this;
    return new ImmutableHomePageText(
        this.message,
        this.subMessage,
        this.sendNormally,
        this.sendNormallyMessage,
        this.sendNormallyInfoBox,
        this.sendSecurely,
        this.sendSecurelyMessage,
        this.sendSecurelyInfoBox,
        newValue,
        this.inviteSomeoneMessage,
        this.inviteSomeoneInfoBox);
  }

  /**
   * Copy the current immutable object with a value for {@link #getInviteSomeoneMessage() inviteSomeoneMessage} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inviteSomeoneMessage
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHomePageText withInviteSomeoneMessage(String value) {
    String newValue = Objects.requireNonNull(value, "inviteSomeoneMessage");
    if (this.inviteSomeoneMessage.equals(newValue)) return this;
    return new ImmutableHomePageText(
        this.message,
        this.subMessage,
        this.sendNormally,
        this.sendNormallyMessage,
        this.sendNormallyInfoBox,
        this.sendSecurely,
        this.sendSecurelyMessage,
        this.sendSecurelyInfoBox,
        this.inviteSomeone,
        newValue,
        this.inviteSomeoneInfoBox);
  }

  /**
   * Copy the current immutable object with a value for {@link #getInviteSomeoneInfoBox() inviteSomeoneInfoBox} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inviteSomeoneInfoBox
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHomePageText withInviteSomeoneInfoBox(String value) {
    String newValue = Objects.requireNonNull(value, "inviteSomeoneInfoBox");
    if (this.inviteSomeoneInfoBox.equals(newValue)) return this;
    return new ImmutableHomePageText(
        this.message,
        this.subMessage,
        this.sendNormally,
        this.sendNormallyMessage,
        this.sendNormallyInfoBox,
        this.sendSecurely,
        this.sendSecurelyMessage,
        this.sendSecurelyInfoBox,
        this.inviteSomeone,
        this.inviteSomeoneMessage,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHomePageText
        && equalTo((ImmutableHomePageText) another);
  }

  private boolean equalTo(ImmutableHomePageText another) {
    return message.equals(another.message)
        && subMessage.equals(another.subMessage)
        && sendNormally.equals(another.sendNormally)
        && sendNormallyMessage.equals(another.sendNormallyMessage)
        && sendNormallyInfoBox.equals(another.sendNormallyInfoBox)
        && sendSecurely.equals(another.sendSecurely)
        && sendSecurelyMessage.equals(another.sendSecurelyMessage)
        && sendSecurelyInfoBox.equals(another.sendSecurelyInfoBox)
        && inviteSomeone.equals(another.inviteSomeone)
        && inviteSomeoneMessage.equals(another.inviteSomeoneMessage)
        && inviteSomeoneInfoBox.equals(another.inviteSomeoneInfoBox);
  }

  /**
   * Computes a hash code from attributes: {@code message}, {@code subMessage}, {@code sendNormally}, {@code sendNormallyMessage}, {@code sendNormallyInfoBox}, {@code sendSecurely}, {@code sendSecurelyMessage}, {@code sendSecurelyInfoBox}, {@code inviteSomeone}, {@code inviteSomeoneMessage}, {@code inviteSomeoneInfoBox}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + message.hashCode();
    h += (h << 5) + subMessage.hashCode();
    h += (h << 5) + sendNormally.hashCode();
    h += (h << 5) + sendNormallyMessage.hashCode();
    h += (h << 5) + sendNormallyInfoBox.hashCode();
    h += (h << 5) + sendSecurely.hashCode();
    h += (h << 5) + sendSecurelyMessage.hashCode();
    h += (h << 5) + sendSecurelyInfoBox.hashCode();
    h += (h << 5) + inviteSomeone.hashCode();
    h += (h << 5) + inviteSomeoneMessage.hashCode();
    h += (h << 5) + inviteSomeoneInfoBox.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "HomePageText{"
        + "message=" + message
        + ", subMessage=" + subMessage
        + ", sendNormally=" + sendNormally
        + ", sendNormallyMessage=" + sendNormallyMessage
        + ", sendNormallyInfoBox=" + sendNormallyInfoBox
        + ", sendSecurely=" + sendSecurely
        + ", sendSecurelyMessage=" + sendSecurelyMessage
        + ", sendSecurelyInfoBox=" + sendSecurelyInfoBox
        + ", inviteSomeone=" + inviteSomeone
        + ", inviteSomeoneMessage=" + inviteSomeoneMessage
        + ", inviteSomeoneInfoBox=" + inviteSomeoneInfoBox
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link HomePageText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HomePageText instance
   */
  public static ImmutableHomePageText copyOf(HomePageText instance) {
    if (instance instanceof ImmutableHomePageText) {
      return (ImmutableHomePageText) instance;
    }
    return ImmutableHomePageText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHomePageText ImmutableHomePageText}.
   * <pre>
   * ImmutableHomePageText.builder()
   *    .message(String) // required {@link HomePageText#getMessage() message}
   *    .subMessage(String) // required {@link HomePageText#getSubMessage() subMessage}
   *    .sendNormally(String) // required {@link HomePageText#getSendNormally() sendNormally}
   *    .sendNormallyMessage(String) // required {@link HomePageText#getSendNormallyMessage() sendNormallyMessage}
   *    .sendNormallyInfoBox(String) // required {@link HomePageText#getSendNormallyInfoBox() sendNormallyInfoBox}
   *    .sendSecurely(String) // required {@link HomePageText#getSendSecurely() sendSecurely}
   *    .sendSecurelyMessage(String) // required {@link HomePageText#getSendSecurelyMessage() sendSecurelyMessage}
   *    .sendSecurelyInfoBox(String) // required {@link HomePageText#getSendSecurelyInfoBox() sendSecurelyInfoBox}
   *    .inviteSomeone(String) // required {@link HomePageText#getInviteSomeone() inviteSomeone}
   *    .inviteSomeoneMessage(String) // required {@link HomePageText#getInviteSomeoneMessage() inviteSomeoneMessage}
   *    .inviteSomeoneInfoBox(String) // required {@link HomePageText#getInviteSomeoneInfoBox() inviteSomeoneInfoBox}
   *    .build();
   * </pre>
   * @return A new ImmutableHomePageText builder
   */
  public static ImmutableHomePageText.Builder builder() {
    return new ImmutableHomePageText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHomePageText ImmutableHomePageText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HomePageText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private static final long INIT_BIT_SUB_MESSAGE = 0x2L;
    private static final long INIT_BIT_SEND_NORMALLY = 0x4L;
    private static final long INIT_BIT_SEND_NORMALLY_MESSAGE = 0x8L;
    private static final long INIT_BIT_SEND_NORMALLY_INFO_BOX = 0x10L;
    private static final long INIT_BIT_SEND_SECURELY = 0x20L;
    private static final long INIT_BIT_SEND_SECURELY_MESSAGE = 0x40L;
    private static final long INIT_BIT_SEND_SECURELY_INFO_BOX = 0x80L;
    private static final long INIT_BIT_INVITE_SOMEONE = 0x100L;
    private static final long INIT_BIT_INVITE_SOMEONE_MESSAGE = 0x200L;
    private static final long INIT_BIT_INVITE_SOMEONE_INFO_BOX = 0x400L;
    private long initBits = 0x7ffL;

    private String message;
    private String subMessage;
    private String sendNormally;
    private String sendNormallyMessage;
    private String sendNormallyInfoBox;
    private String sendSecurely;
    private String sendSecurelyMessage;
    private String sendSecurelyInfoBox;
    private String inviteSomeone;
    private String inviteSomeoneMessage;
    private String inviteSomeoneInfoBox;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HomePageText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(HomePageText instance) {
      Objects.requireNonNull(instance, "instance");
      message(instance.getMessage());
      subMessage(instance.getSubMessage());
      sendNormally(instance.getSendNormally());
      sendNormallyMessage(instance.getSendNormallyMessage());
      sendNormallyInfoBox(instance.getSendNormallyInfoBox());
      sendSecurely(instance.getSendSecurely());
      sendSecurelyMessage(instance.getSendSecurelyMessage());
      sendSecurelyInfoBox(instance.getSendSecurelyInfoBox());
      inviteSomeone(instance.getInviteSomeone());
      inviteSomeoneMessage(instance.getInviteSomeoneMessage());
      inviteSomeoneInfoBox(instance.getInviteSomeoneInfoBox());
      return this;
    }

    /**
     * Initializes the value for the {@link HomePageText#getMessage() message} attribute.
     * @param message The value for message
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link HomePageText#getSubMessage() subMessage} attribute.
     * @param subMessage The value for subMessage
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subMessage(String subMessage) {
      this.subMessage = Objects.requireNonNull(subMessage, "subMessage");
      initBits &= ~INIT_BIT_SUB_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link HomePageText#getSendNormally() sendNormally} attribute.
     * @param sendNormally The value for sendNormally
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendNormally(String sendNormally) {
      this.sendNormally = Objects.requireNonNull(sendNormally, "sendNormally");
      initBits &= ~INIT_BIT_SEND_NORMALLY;
      return this;
    }

    /**
     * Initializes the value for the {@link HomePageText#getSendNormallyMessage() sendNormallyMessage} attribute.
     * @param sendNormallyMessage The value for sendNormallyMessage
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendNormallyMessage(String sendNormallyMessage) {
      this.sendNormallyMessage = Objects.requireNonNull(sendNormallyMessage, "sendNormallyMessage");
      initBits &= ~INIT_BIT_SEND_NORMALLY_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link HomePageText#getSendNormallyInfoBox() sendNormallyInfoBox} attribute.
     * @param sendNormallyInfoBox The value for sendNormallyInfoBox
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendNormallyInfoBox(String sendNormallyInfoBox) {
      this.sendNormallyInfoBox = Objects.requireNonNull(sendNormallyInfoBox, "sendNormallyInfoBox");
      initBits &= ~INIT_BIT_SEND_NORMALLY_INFO_BOX;
      return this;
    }

    /**
     * Initializes the value for the {@link HomePageText#getSendSecurely() sendSecurely} attribute.
     * @param sendSecurely The value for sendSecurely
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendSecurely(String sendSecurely) {
      this.sendSecurely = Objects.requireNonNull(sendSecurely, "sendSecurely");
      initBits &= ~INIT_BIT_SEND_SECURELY;
      return this;
    }

    /**
     * Initializes the value for the {@link HomePageText#getSendSecurelyMessage() sendSecurelyMessage} attribute.
     * @param sendSecurelyMessage The value for sendSecurelyMessage
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendSecurelyMessage(String sendSecurelyMessage) {
      this.sendSecurelyMessage = Objects.requireNonNull(sendSecurelyMessage, "sendSecurelyMessage");
      initBits &= ~INIT_BIT_SEND_SECURELY_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link HomePageText#getSendSecurelyInfoBox() sendSecurelyInfoBox} attribute.
     * @param sendSecurelyInfoBox The value for sendSecurelyInfoBox
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendSecurelyInfoBox(String sendSecurelyInfoBox) {
      this.sendSecurelyInfoBox = Objects.requireNonNull(sendSecurelyInfoBox, "sendSecurelyInfoBox");
      initBits &= ~INIT_BIT_SEND_SECURELY_INFO_BOX;
      return this;
    }

    /**
     * Initializes the value for the {@link HomePageText#getInviteSomeone() inviteSomeone} attribute.
     * @param inviteSomeone The value for inviteSomeone
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inviteSomeone(String inviteSomeone) {
      this.inviteSomeone = Objects.requireNonNull(inviteSomeone, "inviteSomeone");
      initBits &= ~INIT_BIT_INVITE_SOMEONE;
      return this;
    }

    /**
     * Initializes the value for the {@link HomePageText#getInviteSomeoneMessage() inviteSomeoneMessage} attribute.
     * @param inviteSomeoneMessage The value for inviteSomeoneMessage
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inviteSomeoneMessage(String inviteSomeoneMessage) {
      this.inviteSomeoneMessage = Objects.requireNonNull(inviteSomeoneMessage, "inviteSomeoneMessage");
      initBits &= ~INIT_BIT_INVITE_SOMEONE_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link HomePageText#getInviteSomeoneInfoBox() inviteSomeoneInfoBox} attribute.
     * @param inviteSomeoneInfoBox The value for inviteSomeoneInfoBox
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inviteSomeoneInfoBox(String inviteSomeoneInfoBox) {
      this.inviteSomeoneInfoBox = Objects.requireNonNull(inviteSomeoneInfoBox, "inviteSomeoneInfoBox");
      initBits &= ~INIT_BIT_INVITE_SOMEONE_INFO_BOX;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHomePageText ImmutableHomePageText}.
     * @return An immutable instance of HomePageText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHomePageText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHomePageText(
          message,
          subMessage,
          sendNormally,
          sendNormallyMessage,
          sendNormallyInfoBox,
          sendSecurely,
          sendSecurelyMessage,
          sendSecurelyInfoBox,
          inviteSomeone,
          inviteSomeoneMessage,
          inviteSomeoneInfoBox);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      if ((initBits & INIT_BIT_SUB_MESSAGE) != 0) attributes.add("subMessage");
      if ((initBits & INIT_BIT_SEND_NORMALLY) != 0) attributes.add("sendNormally");
      if ((initBits & INIT_BIT_SEND_NORMALLY_MESSAGE) != 0) attributes.add("sendNormallyMessage");
      if ((initBits & INIT_BIT_SEND_NORMALLY_INFO_BOX) != 0) attributes.add("sendNormallyInfoBox");
      if ((initBits & INIT_BIT_SEND_SECURELY) != 0) attributes.add("sendSecurely");
      if ((initBits & INIT_BIT_SEND_SECURELY_MESSAGE) != 0) attributes.add("sendSecurelyMessage");
      if ((initBits & INIT_BIT_SEND_SECURELY_INFO_BOX) != 0) attributes.add("sendSecurelyInfoBox");
      if ((initBits & INIT_BIT_INVITE_SOMEONE) != 0) attributes.add("inviteSomeone");
      if ((initBits & INIT_BIT_INVITE_SOMEONE_MESSAGE) != 0) attributes.add("inviteSomeoneMessage");
      if ((initBits & INIT_BIT_INVITE_SOMEONE_INFO_BOX) != 0) attributes.add("inviteSomeoneInfoBox");
      return "Cannot build HomePageText, some of required attributes are not set " + attributes;
    }
  }
}
