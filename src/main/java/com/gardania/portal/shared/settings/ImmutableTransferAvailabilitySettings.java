package com.gardania.portal.shared.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link TransferAvailabilitySettings}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableTransferAvailabilitySettings.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableTransferAvailabilitySettings.copyOf(transferAvailabilitySettings)}.
 */
@SuppressWarnings({"all"})
@Generated(from = "TransferAvailabilitySettings", generator = "Immutables")
public final class ImmutableTransferAvailabilitySettings implements TransferAvailabilitySettings {
  private final int timesDownloadable;
  private final int daysAvailable;
  private final boolean isTimesDownloadableEditable;
  private final boolean isDaysAvailableEditable;

  private ImmutableTransferAvailabilitySettings(
      int timesDownloadable,
      int daysAvailable,
      boolean isTimesDownloadableEditable,
      boolean isDaysAvailableEditable) {
    this.timesDownloadable = timesDownloadable;
    this.daysAvailable = daysAvailable;
    this.isTimesDownloadableEditable = isTimesDownloadableEditable;
    this.isDaysAvailableEditable = isDaysAvailableEditable;
  }

  /**
   * @return The value of the {@code timesDownloadable} attribute
   */
  @Override
  public int getTimesDownloadable() {
    return timesDownloadable;
  }

  /**
   * @return The value of the {@code daysAvailable} attribute
   */
  @Override
  public int getDaysAvailable() {
    return daysAvailable;
  }

  /**
   * @return The value of the {@code isTimesDownloadableEditable} attribute
   */
  @Override
  public boolean isTimesDownloadableEditable() {
    return isTimesDownloadableEditable;
  }

  /**
   * @return The value of the {@code isDaysAvailableEditable} attribute
   */
  @Override
  public boolean isDaysAvailableEditable() {
    return isDaysAvailableEditable;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TransferAvailabilitySettings#getTimesDownloadable() timesDownloadable} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timesDownloadable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTransferAvailabilitySettings withTimesDownloadable(int value) {
    if (this.timesDownloadable == value) return this;
    return new ImmutableTransferAvailabilitySettings(value, this.daysAvailable, this.isTimesDownloadableEditable, this.isDaysAvailableEditable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TransferAvailabilitySettings#getDaysAvailable() daysAvailable} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for daysAvailable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTransferAvailabilitySettings withDaysAvailable(int value) {
    if (this.daysAvailable == value) return this;
    return new ImmutableTransferAvailabilitySettings(this.timesDownloadable, value, this.isTimesDownloadableEditable, this.isDaysAvailableEditable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TransferAvailabilitySettings#isTimesDownloadableEditable() isTimesDownloadableEditable} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isTimesDownloadableEditable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTransferAvailabilitySettings withIsTimesDownloadableEditable(boolean value) {
    if (this.isTimesDownloadableEditable == value) return this;
    return new ImmutableTransferAvailabilitySettings(this.timesDownloadable, this.daysAvailable, value, this.isDaysAvailableEditable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TransferAvailabilitySettings#isDaysAvailableEditable() isDaysAvailableEditable} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDaysAvailableEditable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTransferAvailabilitySettings withIsDaysAvailableEditable(boolean value) {
    if (this.isDaysAvailableEditable == value) return this;
    return new ImmutableTransferAvailabilitySettings(this.timesDownloadable, this.daysAvailable, this.isTimesDownloadableEditable, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTransferAvailabilitySettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTransferAvailabilitySettings
        && equalTo((ImmutableTransferAvailabilitySettings) another);
  }

  private boolean equalTo(ImmutableTransferAvailabilitySettings another) {
    return timesDownloadable == another.timesDownloadable
        && daysAvailable == another.daysAvailable
        && isTimesDownloadableEditable == another.isTimesDownloadableEditable
        && isDaysAvailableEditable == another.isDaysAvailableEditable;
  }

  /**
   * Computes a hash code from attributes: {@code timesDownloadable}, {@code daysAvailable}, {@code isTimesDownloadableEditable}, {@code isDaysAvailableEditable}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + timesDownloadable;
    h += (h << 5) + daysAvailable;
    h += (h << 5) + Boolean.hashCode(isTimesDownloadableEditable);
    h += (h << 5) + Boolean.hashCode(isDaysAvailableEditable);
    return h;
  }

  /**
   * Prints the immutable value {@code TransferAvailabilitySettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TransferAvailabilitySettings{"
        + "timesDownloadable=" + timesDownloadable
        + ", daysAvailable=" + daysAvailable
        + ", isTimesDownloadableEditable=" + isTimesDownloadableEditable
        + ", isDaysAvailableEditable=" + isDaysAvailableEditable
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TransferAvailabilitySettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TransferAvailabilitySettings instance
   */
  public static ImmutableTransferAvailabilitySettings copyOf(TransferAvailabilitySettings instance) {
    if (instance instanceof ImmutableTransferAvailabilitySettings) {
      return (ImmutableTransferAvailabilitySettings) instance;
    }
    return ImmutableTransferAvailabilitySettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTransferAvailabilitySettings ImmutableTransferAvailabilitySettings}.
   * <pre>
   * ImmutableTransferAvailabilitySettings.builder()
   *    .timesDownloadable(int) // required {@link TransferAvailabilitySettings#getTimesDownloadable() timesDownloadable}
   *    .daysAvailable(int) // required {@link TransferAvailabilitySettings#getDaysAvailable() daysAvailable}
   *    .isTimesDownloadableEditable(boolean) // required {@link TransferAvailabilitySettings#isTimesDownloadableEditable() isTimesDownloadableEditable}
   *    .isDaysAvailableEditable(boolean) // required {@link TransferAvailabilitySettings#isDaysAvailableEditable() isDaysAvailableEditable}
   *    .build();
   * </pre>
   * @return A new ImmutableTransferAvailabilitySettings builder
   */
  public static ImmutableTransferAvailabilitySettings.Builder builder() {
    return new ImmutableTransferAvailabilitySettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTransferAvailabilitySettings ImmutableTransferAvailabilitySettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TransferAvailabilitySettings", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TIMES_DOWNLOADABLE = 0x1L;
    private static final long INIT_BIT_DAYS_AVAILABLE = 0x2L;
    private static final long INIT_BIT_IS_TIMES_DOWNLOADABLE_EDITABLE = 0x4L;
    private static final long INIT_BIT_IS_DAYS_AVAILABLE_EDITABLE = 0x8L;
    private long initBits = 0xfL;

    private int timesDownloadable;
    private int daysAvailable;
    private boolean isTimesDownloadableEditable;
    private boolean isDaysAvailableEditable;

    private Builder() {
    }

    /**
     * Copy fill values from the given instance into this builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TransferAvailabilitySettings instance) {
      Objects.requireNonNull(instance, "instance");
      timesDownloadable(instance.getTimesDownloadable());
      daysAvailable(instance.getDaysAvailable());
      isTimesDownloadableEditable(instance.isTimesDownloadableEditable());
      isDaysAvailableEditable(instance.isDaysAvailableEditable());
      return this;
    }

    /**
     * Initializes the value for the {@link TransferAvailabilitySettings#getTimesDownloadable() timesDownloadable} attribute.
     * @param timesDownloadable The value for timesDownloadable 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timesDownloadable(int timesDownloadable) {
      this.timesDownloadable = timesDownloadable;
      initBits &= ~INIT_BIT_TIMES_DOWNLOADABLE;
      return this;
    }

    /**
     * Initializes the value for the {@link TransferAvailabilitySettings#getDaysAvailable() daysAvailable} attribute.
     * @param daysAvailable The value for daysAvailable 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder daysAvailable(int daysAvailable) {
      this.daysAvailable = daysAvailable;
      initBits &= ~INIT_BIT_DAYS_AVAILABLE;
      return this;
    }

    /**
     * Initializes the value for the {@link TransferAvailabilitySettings#isTimesDownloadableEditable() isTimesDownloadableEditable} attribute.
     * @param isTimesDownloadableEditable The value for isTimesDownloadableEditable 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isTimesDownloadableEditable(boolean isTimesDownloadableEditable) {
      this.isTimesDownloadableEditable = isTimesDownloadableEditable;
      initBits &= ~INIT_BIT_IS_TIMES_DOWNLOADABLE_EDITABLE;
      return this;
    }

    /**
     * Initializes the value for the {@link TransferAvailabilitySettings#isDaysAvailableEditable() isDaysAvailableEditable} attribute.
     * @param isDaysAvailableEditable The value for isDaysAvailableEditable 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isDaysAvailableEditable(boolean isDaysAvailableEditable) {
      this.isDaysAvailableEditable = isDaysAvailableEditable;
      initBits &= ~INIT_BIT_IS_DAYS_AVAILABLE_EDITABLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTransferAvailabilitySettings ImmutableTransferAvailabilitySettings}.
     * @return An immutable instance of TransferAvailabilitySettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTransferAvailabilitySettings build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTransferAvailabilitySettings(
          timesDownloadable,
          daysAvailable,
          isTimesDownloadableEditable,
          isDaysAvailableEditable);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TIMES_DOWNLOADABLE) != 0) attributes.add("timesDownloadable");
      if ((initBits & INIT_BIT_DAYS_AVAILABLE) != 0) attributes.add("daysAvailable");
      if ((initBits & INIT_BIT_IS_TIMES_DOWNLOADABLE_EDITABLE) != 0) attributes.add("isTimesDownloadableEditable");
      if ((initBits & INIT_BIT_IS_DAYS_AVAILABLE_EDITABLE) != 0) attributes.add("isDaysAvailableEditable");
      return "Cannot build TransferAvailabilitySettings, some of required attributes are not set " + attributes;
    }
  }
}
