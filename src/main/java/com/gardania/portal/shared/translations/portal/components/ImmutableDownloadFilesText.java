package com.gardania.portal.shared.translations.portal.components;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DownloadFilesText", generator = "Immutables")
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableDownloadFilesText implements DownloadFilesText {
  private final String label;
  private final String availabilityInfo;
  private final String downloadAll;
  private final String timesDownloadableTooltip;

  private ImmutableDownloadFilesText(
      String label,
      String availabilityInfo,
      String downloadAll,
      String timesDownloadableTooltip) {
    this.label = label;
    this.availabilityInfo = availabilityInfo;
    this.downloadAll = downloadAll;
    this.timesDownloadableTooltip = timesDownloadableTooltip;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @Override
  public String getLabel() {
    return label;
  }

  /**
   * @return The value of the {@code availabilityInfo} attribute
   */
  @Override
  public String getAvailabilityInfo() {
    return availabilityInfo;
  }

  /**
   * @return The value of the {@code downloadAll} attribute
   */
  @Override
  public String getDownloadAll() {
    return downloadAll;
  }

  /**
   * @return The value of the {@code timesDownloadableTooltip} attribute
   */
  @Override
  public String getTimesDownloadableTooltip() {
    return timesDownloadableTooltip;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadFilesText#getLabel() label} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadFilesText withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutableDownloadFilesText(
        newValue,
        this.availabilityInfo,
        this.downloadAll,
        this.timesDownloadableTooltip);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadFilesText#getAvailabilityInfo() availabilityInfo} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for availabilityInfo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadFilesText withAvailabilityInfo(String value) {
    String newValue = Objects.requireNonNull(value, "availabilityInfo");
    if (this.availabilityInfo.equals(newValue)) return this;
    return new ImmutableDownloadFilesText(this.label, newValue, this.downloadAll, this.timesDownloadableTooltip);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadFilesText#getDownloadAll() downloadAll} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for downloadAll
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadFilesText withDownloadAll(String value) {
    String newValue = Objects.requireNonNull(value, "downloadAll");
    if (this.downloadAll.equals(newValue)) return this;
    return new ImmutableDownloadFilesText(this.label, this.availabilityInfo, newValue, this.timesDownloadableTooltip);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DownloadFilesText#getTimesDownloadableTooltip() timesDownloadableTooltip} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timesDownloadableTooltip
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDownloadFilesText withTimesDownloadableTooltip(String value) {
    String newValue = Objects.requireNonNull(value, "timesDownloadableTooltip");
    if (this.timesDownloadableTooltip.equals(newValue)) return this;
    return new ImmutableDownloadFilesText(this.label, this.availabilityInfo, this.downloadAll, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDownloadFilesText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDownloadFilesText
        && equalTo((ImmutableDownloadFilesText) another);
  }

  private boolean equalTo(ImmutableDownloadFilesText another) {
    return label.equals(another.label)
        && availabilityInfo.equals(another.availabilityInfo)
        && downloadAll.equals(another.downloadAll)
        && timesDownloadableTooltip.equals(another.timesDownloadableTooltip);
  }

  /**
   * Computes a hash code from attributes: {@code label}, {@code availabilityInfo}, {@code downloadAll}, {@code timesDownloadableTooltip}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + label.hashCode();
    h += (h << 5) + availabilityInfo.hashCode();
    h += (h << 5) + downloadAll.hashCode();
    h += (h << 5) + timesDownloadableTooltip.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DownloadFilesText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DownloadFilesText{"
        + "label=" + label
        + ", availabilityInfo=" + availabilityInfo
        + ", downloadAll=" + downloadAll
        + ", timesDownloadableTooltip=" + timesDownloadableTooltip
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DownloadFilesText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DownloadFilesText instance
   */
  public static ImmutableDownloadFilesText copyOf(DownloadFilesText instance) {
    if (instance instanceof ImmutableDownloadFilesText) {
      return (ImmutableDownloadFilesText) instance;
    }
    return ImmutableDownloadFilesText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDownloadFilesText ImmutableDownloadFilesText}.
   * <pre>
   * ImmutableDownloadFilesText.builder()
   *    .label(String) // required {@link DownloadFilesText#getLabel() label}
   *    .availabilityInfo(String) // required {@link DownloadFilesText#getAvailabilityInfo() availabilityInfo}
   *    .downloadAll(String) // required {@link DownloadFilesText#getDownloadAll() downloadAll}
   *    .timesDownloadableTooltip(String) // required {@link DownloadFilesText#getTimesDownloadableTooltip() timesDownloadableTooltip}
   *    .build();
   * </pre>
   * @return A new ImmutableDownloadFilesText builder
   */
  public static ImmutableDownloadFilesText.Builder builder() {
    return new ImmutableDownloadFilesText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDownloadFilesText ImmutableDownloadFilesText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DownloadFilesText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long INIT_BIT_AVAILABILITY_INFO = 0x2L;
    private static final long INIT_BIT_DOWNLOAD_ALL = 0x4L;
    private static final long INIT_BIT_TIMES_DOWNLOADABLE_TOOLTIP = 0x8L;
    private long initBits = 0xfL;

    private String label;
    private String availabilityInfo;
    private String downloadAll;
    private String timesDownloadableTooltip;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DownloadFilesText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DownloadFilesText instance) {
      Objects.requireNonNull(instance, "instance");
      label(instance.getLabel());
      availabilityInfo(instance.getAvailabilityInfo());
      downloadAll(instance.getDownloadAll());
      timesDownloadableTooltip(instance.getTimesDownloadableTooltip());
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesText#getLabel() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesText#getAvailabilityInfo() availabilityInfo} attribute.
     * @param availabilityInfo The value for availabilityInfo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder availabilityInfo(String availabilityInfo) {
      this.availabilityInfo = Objects.requireNonNull(availabilityInfo, "availabilityInfo");
      initBits &= ~INIT_BIT_AVAILABILITY_INFO;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesText#getDownloadAll() downloadAll} attribute.
     * @param downloadAll The value for downloadAll 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder downloadAll(String downloadAll) {
      this.downloadAll = Objects.requireNonNull(downloadAll, "downloadAll");
      initBits &= ~INIT_BIT_DOWNLOAD_ALL;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesText#getTimesDownloadableTooltip() timesDownloadableTooltip} attribute.
     * @param timesDownloadableTooltip The value for timesDownloadableTooltip 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timesDownloadableTooltip(String timesDownloadableTooltip) {
      this.timesDownloadableTooltip = Objects.requireNonNull(timesDownloadableTooltip, "timesDownloadableTooltip");
      initBits &= ~INIT_BIT_TIMES_DOWNLOADABLE_TOOLTIP;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDownloadFilesText ImmutableDownloadFilesText}.
     * @return An immutable instance of DownloadFilesText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDownloadFilesText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDownloadFilesText(
          label,
          availabilityInfo,
          downloadAll,
          timesDownloadableTooltip);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      if ((initBits & INIT_BIT_AVAILABILITY_INFO) != 0) attributes.add("availabilityInfo");
      if ((initBits & INIT_BIT_DOWNLOAD_ALL) != 0) attributes.add("downloadAll");
      if ((initBits & INIT_BIT_TIMES_DOWNLOADABLE_TOOLTIP) != 0) attributes.add("timesDownloadableTooltip");
      return "Cannot build DownloadFilesText, some of required attributes are not set " + attributes;
    }
  }
}
