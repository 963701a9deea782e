package com.gardania.portal.shared.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link NotificationSettings}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableNotificationSettings.builder()}.
 */
@Generated(from = "NotificationSettings", generator = "Immutables")
public final class ImmutableNotificationSettings implements NotificationSettings {
  private final boolean sendTransferSendNotification;
  private final boolean sendOutlookSendNotification;

  private ImmutableNotificationSettings(
      boolean sendTransferSendNotification,
      boolean sendOutlookSendNotification) {
    this.sendTransferSendNotification = sendTransferSendNotification;
    this.sendOutlookSendNotification = sendOutlookSendNotification;
  }

  /**
   * @return The value of the {@code sendTransferSendNotification} attribute
   */
  @Override
  public boolean sendTransferSendNotification() {
    return sendTransferSendNotification;
  }

  /**
   * @return The value of the {@code sendOutlookSendNotification} attribute
   */
  @Override
  public boolean sendOutlookSendNotification() {
    return sendOutlookSendNotification;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NotificationSettings#sendTransferSendNotification() sendTransferSendNotification} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendTransferSendNotification
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationSettings withSendTransferSendNotification(boolean value) {
    if (this.sendTransferSendNotification == value) return this;
    return new ImmutableNotificationSettings(value, this.sendOutlookSendNotification);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NotificationSettings#sendOutlookSendNotification() sendOutlookSendNotification} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendOutlookSendNotification
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNotificationSettings withSendOutlookSendNotification(boolean value) {
    if (this.sendOutlookSendNotification == value) return this;
    return new ImmutableNotificationSettings(this.sendTransferSendNotification, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNotificationSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNotificationSettings
        && equalTo((ImmutableNotificationSettings) another);
  }

  private boolean equalTo(ImmutableNotificationSettings another) {
    return sendTransferSendNotification == another.sendTransferSendNotification
        && sendOutlookSendNotification == another.sendOutlookSendNotification;
  }

  /**
   * Computes a hash code from attributes: {@code sendTransferSendNotification}, {@code sendOutlookSendNotification}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(sendTransferSendNotification);
    h += (h << 5) + Boolean.hashCode(sendOutlookSendNotification);
    return h;
  }

  /**
   * Prints the immutable value {@code NotificationSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NotificationSettings{"
        + "sendTransferSendNotification=" + sendTransferSendNotification
        + ", sendOutlookSendNotification=" + sendOutlookSendNotification
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link NotificationSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NotificationSettings instance
   */
  public static ImmutableNotificationSettings copyOf(NotificationSettings instance) {
    if (instance instanceof ImmutableNotificationSettings) {
      return (ImmutableNotificationSettings) instance;
    }
    return ImmutableNotificationSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNotificationSettings ImmutableNotificationSettings}.
   * <pre>
   * ImmutableNotificationSettings.builder()
   *    .sendTransferSendNotification(boolean) // required {@link NotificationSettings#sendTransferSendNotification() sendTransferSendNotification}
   *    .sendOutlookSendNotification(boolean) // required {@link NotificationSettings#sendOutlookSendNotification() sendOutlookSendNotification}
   *    .build();
   * </pre>
   * @return A new ImmutableNotificationSettings builder
   */
  public static ImmutableNotificationSettings.Builder builder() {
    return new ImmutableNotificationSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNotificationSettings ImmutableNotificationSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "NotificationSettings", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_SEND_TRANSFER_SEND_NOTIFICATION = 0x1L;
    private static final long INIT_BIT_SEND_OUTLOOK_SEND_NOTIFICATION = 0x2L;
    private long initBits = 0x3L;

    private boolean sendTransferSendNotification;
    private boolean sendOutlookSendNotification;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code NotificationSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NotificationSettings instance) {
      Objects.requireNonNull(instance, "instance");
      sendTransferSendNotification(instance.sendTransferSendNotification());
      sendOutlookSendNotification(instance.sendOutlookSendNotification());
      return this;
    }

    /**
     * Initializes the value for the {@link NotificationSettings#sendTransferSendNotification() sendTransferSendNotification} attribute.
     * @param sendTransferSendNotification The value for sendTransferSendNotification 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendTransferSendNotification(boolean sendTransferSendNotification) {
      this.sendTransferSendNotification = sendTransferSendNotification;
      initBits &= ~INIT_BIT_SEND_TRANSFER_SEND_NOTIFICATION;
      return this;
    }

    /**
     * Initializes the value for the {@link NotificationSettings#sendOutlookSendNotification() sendOutlookSendNotification} attribute.
     * @param sendOutlookSendNotification The value for sendOutlookSendNotification 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendOutlookSendNotification(boolean sendOutlookSendNotification) {
      this.sendOutlookSendNotification = sendOutlookSendNotification;
      initBits &= ~INIT_BIT_SEND_OUTLOOK_SEND_NOTIFICATION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNotificationSettings ImmutableNotificationSettings}.
     * @return An immutable instance of NotificationSettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNotificationSettings build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNotificationSettings(sendTransferSendNotification, sendOutlookSendNotification);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SEND_TRANSFER_SEND_NOTIFICATION) != 0) attributes.add("sendTransferSendNotification");
      if ((initBits & INIT_BIT_SEND_OUTLOOK_SEND_NOTIFICATION) != 0) attributes.add("sendOutlookSendNotification");
      return "Cannot build NotificationSettings, some of required attributes are not set " + attributes;
    }
  }
}
