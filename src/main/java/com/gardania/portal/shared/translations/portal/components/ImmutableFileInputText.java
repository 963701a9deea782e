package com.gardania.portal.shared.translations.portal.components;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "FileInputText", generator = "Immutables")
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableFileInputText implements FileInputText {
  private final String label;
  private final String placeholder;
  private final String dropPlaceholder;
  private final String addMoreFiles;
  private final String removeAllFiles;
  private final String daysToStore;
  private final String timesDownloadable;
  private final String downloadOptionsSummary;

  private ImmutableFileInputText(
      String label,
      String placeholder,
      String dropPlaceholder,
      String addMoreFiles,
      String removeAllFiles,
      String daysToStore,
      String timesDownloadable,
      String downloadOptionsSummary) {
    this.label = label;
    this.placeholder = placeholder;
    this.dropPlaceholder = dropPlaceholder;
    this.addMoreFiles = addMoreFiles;
    this.removeAllFiles = removeAllFiles;
    this.daysToStore = daysToStore;
    this.timesDownloadable = timesDownloadable;
    this.downloadOptionsSummary = downloadOptionsSummary;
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
   * @return The value of the {@code dropPlaceholder} attribute
   */
  @Override
  public String getDropPlaceholder() {
    return dropPlaceholder;
  }

  /**
   * @return The value of the {@code addMoreFiles} attribute
   */
  @Override
  public String getAddMoreFiles() {
    return addMoreFiles;
  }

  /**
   * @return The value of the {@code removeAllFiles} attribute
   */
  @Override
  public String getRemoveAllFiles() {
    return removeAllFiles;
  }

  /**
   * @return The value of the {@code daysToStore} attribute
   */
  @Override
  public String getDaysToStore() {
    return daysToStore;
  }

  /**
   * @return The value of the {@code timesDownloadable} attribute
   */
  @Override
  public String getTimesDownloadable() {
    return timesDownloadable;
  }

  /**
   * @return The value of the {@code downloadOptionsSummary} attribute
   */
  @Override
  public String getDownloadOptionsSummary() {
    return downloadOptionsSummary;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileInputText#getLabel() label} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileInputText withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutableFileInputText(
        newValue,
        this.placeholder,
        this.dropPlaceholder,
        this.addMoreFiles,
        this.removeAllFiles,
        this.daysToStore,
        this.timesDownloadable,
        this.downloadOptionsSummary);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileInputText#getPlaceholder() placeholder} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for placeholder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileInputText withPlaceholder(String value) {
    String newValue = Objects.requireNonNull(value, "placeholder");
    if (this.placeholder.equals(newValue)) return this;
    return new ImmutableFileInputText(
        this.label,
        newValue,
        this.dropPlaceholder,
        this.addMoreFiles,
        this.removeAllFiles,
        this.daysToStore,
        this.timesDownloadable,
        this.downloadOptionsSummary);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileInputText#getDropPlaceholder() dropPlaceholder} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dropPlaceholder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileInputText withDropPlaceholder(String value) {
    String newValue = Objects.requireNonNull(value, "dropPlaceholder");
    if (this.dropPlaceholder.equals(newValue)) return this;
    return new ImmutableFileInputText(
        this.label,
        this.placeholder,
        newValue,
        this.addMoreFiles,
        this.removeAllFiles,
        this.daysToStore,
        this.timesDownloadable,
        this.downloadOptionsSummary);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileInputText#getAddMoreFiles() addMoreFiles} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for addMoreFiles
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileInputText withAddMoreFiles(String value) {
    String newValue = Objects.requireNonNull(value, "addMoreFiles");
    if (this.addMoreFiles.equals(newValue)) return this;
    return new ImmutableFileInputText(
        this.label,
        this.placeholder,
        this.dropPlaceholder,
        newValue,
        this.removeAllFiles,
        this.daysToStore,
        this.timesDownloadable,
        this.downloadOptionsSummary);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileInputText#getRemoveAllFiles() removeAllFiles} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for removeAllFiles
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileInputText withRemoveAllFiles(String value) {
    String newValue = Objects.requireNonNull(value, "removeAllFiles");
    if (this.removeAllFiles.equals(newValue)) return this;
    return new ImmutableFileInputText(
        this.label,
        this.placeholder,
        this.dropPlaceholder,
        this.addMoreFiles,
        newValue,
        this.daysToStore,
        this.timesDownloadable,
        this.downloadOptionsSummary);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileInputText#getDaysToStore() daysToStore} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for daysToStore
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileInputText withDaysToStore(String value) {
    String newValue = Objects.requireNonNull(value, "daysToStore");
    if (this.daysToStore.equals(newValue)) return this;
    return new ImmutableFileInputText(
        this.label,
        this.placeholder,
        this.dropPlaceholder,
        this.addMoreFiles,
        this.removeAllFiles,
        newValue,
        this.timesDownloadable,
        this.downloadOptionsSummary);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileInputText#getTimesDownloadable() timesDownloadable} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timesDownloadable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileInputText withTimesDownloadable(String value) {
    String newValue = Objects.requireNonNull(value, "timesDownloadable");
    if (this.timesDownloadable.equals(newValue)) return this;
    return new ImmutableFileInputText(
        this.label,
        this.placeholder,
        this.dropPlaceholder,
        this.addMoreFiles,
        this.removeAllFiles,
        this.daysToStore,
        newValue,
        this.downloadOptionsSummary);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileInputText#getDownloadOptionsSummary() downloadOptionsSummary} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for downloadOptionsSummary
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileInputText withDownloadOptionsSummary(String value) {
    String newValue = Objects.requireNonNull(value, "downloadOptionsSummary");
    if (this.downloadOptionsSummary.equals(newValue)) return this;
    return new ImmutableFileInputText(
        this.label,
        this.placeholder,
        this.dropPlaceholder,
        this.addMoreFiles,
        this.removeAllFiles,
        this.daysToStore,
        this.timesDownloadable,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFileInputText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFileInputText
        && equalTo((ImmutableFileInputText) another);
  }

  private boolean equalTo(ImmutableFileInputText another) {
    return label.equals(another.label)
        && placeholder.equals(another.placeholder)
        && dropPlaceholder.equals(another.dropPlaceholder)
        && addMoreFiles.equals(another.addMoreFiles)
        && removeAllFiles.equals(another.removeAllFiles)
        && daysToStore.equals(another.daysToStore)
        && timesDownloadable.equals(another.timesDownloadable)
        && downloadOptionsSummary.equals(another.downloadOptionsSummary);
  }

  /**
   * Computes a hash code from attributes: {@code label}, {@code placeholder}, {@code dropPlaceholder}, {@code addMoreFiles}, {@code removeAllFiles}, {@code daysToStore}, {@code timesDownloadable}, {@code downloadOptionsSummary}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + label.hashCode();
    h += (h << 5) + placeholder.hashCode();
    h += (h << 5) + dropPlaceholder.hashCode();
    h += (h << 5) + addMoreFiles.hashCode();
    h += (h << 5) + removeAllFiles.hashCode();
    h += (h << 5) + daysToStore.hashCode();
    h += (h << 5) + timesDownloadable.hashCode();
    h += (h << 5) + downloadOptionsSummary.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FileInputText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FileInputText{"
        + "label=" + label
        + ", placeholder=" + placeholder
        + ", dropPlaceholder=" + dropPlaceholder
        + ", addMoreFiles=" + addMoreFiles
        + ", removeAllFiles=" + removeAllFiles
        + ", daysToStore=" + daysToStore
        + ", timesDownloadable=" + timesDownloadable
        + ", downloadOptionsSummary=" + downloadOptionsSummary
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FileInputText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FileInputText instance
   */
  public static ImmutableFileInputText copyOf(FileInputText instance) {
    if (instance instanceof ImmutableFileInputText) {
      return (ImmutableFileInputText) instance;
    }
    return ImmutableFileInputText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFileInputText ImmutableFileInputText}.
   * <pre>
   * ImmutableFileInputText.builder()
   *    .label(String) // required {@link FileInputText#getLabel() label}
   *    .placeholder(String) // required {@link FileInputText#getPlaceholder() placeholder}
   *    .dropPlaceholder(String) // required {@link FileInputText#getDropPlaceholder() dropPlaceholder}
   *    .addMoreFiles(String) // required {@link FileInputText#getAddMoreFiles() addMoreFiles}
   *    .removeAllFiles(String) // required {@link FileInputText#getRemoveAllFiles() removeAllFiles}
   *    .daysToStore(String) // required {@link FileInputText#getDaysToStore() daysToStore}
   *    .timesDownloadable(String) // required {@link FileInputText#getTimesDownloadable() timesDownloadable}
   *    .downloadOptionsSummary(String) // required {@link FileInputText#getDownloadOptionsSummary() downloadOptionsSummary}
   *    .build();
   * </pre>
   * @return A new ImmutableFileInputText builder
   */
  public static ImmutableFileInputText.Builder builder() {
    return new ImmutableFileInputText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFileInputText ImmutableFileInputText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FileInputText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long INIT_BIT_PLACEHOLDER = 0x2L;
    private static final long INIT_BIT_DROP_PLACEHOLDER = 0x4L;
    private static final long INIT_BIT_ADD_MORE_FILES = 0x8L;
    private static final long INIT_BIT_REMOVE_ALL_FILES = 0x10L;
    private static final long INIT_BIT_DAYS_TO_STORE = 0x20L;
    private static final long INIT_BIT_TIMES_DOWNLOADABLE = 0x40L;
    private static final long INIT_BIT_DOWNLOAD_OPTIONS_SUMMARY = 0x80L;
    private long initBits = 0xffL;

    private String label;
    private String placeholder;
    private String dropPlaceholder;
    private String addMoreFiles;
    private String removeAllFiles;
    private String daysToStore;
    private String timesDownloadable;
    private String downloadOptionsSummary;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FileInputText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FileInputText instance) {
      Objects.requireNonNull(instance, "instance");
      label(instance.getLabel());
      placeholder(instance.getPlaceholder());
      dropPlaceholder(instance.getDropPlaceholder());
      addMoreFiles(instance.getAddMoreFiles());
      removeAllFiles(instance.getRemoveAllFiles());
      daysToStore(instance.getDaysToStore());
      timesDownloadable(instance.getTimesDownloadable());
      downloadOptionsSummary(instance.getDownloadOptionsSummary());
      return this;
    }

    /**
     * Initializes the value for the {@link FileInputText#getLabel() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link FileInputText#getPlaceholder() placeholder} attribute.
     * @param placeholder The value for placeholder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder placeholder(String placeholder) {
      this.placeholder = Objects.requireNonNull(placeholder, "placeholder");
      initBits &= ~INIT_BIT_PLACEHOLDER;
      return this;
    }

    /**
     * Initializes the value for the {@link FileInputText#getDropPlaceholder() dropPlaceholder} attribute.
     * @param dropPlaceholder The value for dropPlaceholder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dropPlaceholder(String dropPlaceholder) {
      this.dropPlaceholder = Objects.requireNonNull(dropPlaceholder, "dropPlaceholder");
      initBits &= ~INIT_BIT_DROP_PLACEHOLDER;
      return this;
    }

    /**
     * Initializes the value for the {@link FileInputText#getAddMoreFiles() addMoreFiles} attribute.
     * @param addMoreFiles The value for addMoreFiles 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMoreFiles(String addMoreFiles) {
      this.addMoreFiles = Objects.requireNonNull(addMoreFiles, "addMoreFiles");
      initBits &= ~INIT_BIT_ADD_MORE_FILES;
      return this;
    }

    /**
     * Initializes the value for the {@link FileInputText#getRemoveAllFiles() removeAllFiles} attribute.
     * @param removeAllFiles The value for removeAllFiles 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder removeAllFiles(String removeAllFiles) {
      this.removeAllFiles = Objects.requireNonNull(removeAllFiles, "removeAllFiles");
      initBits &= ~INIT_BIT_REMOVE_ALL_FILES;
      return this;
    }

    /**
     * Initializes the value for the {@link FileInputText#getDaysToStore() daysToStore} attribute.
     * @param daysToStore The value for daysToStore 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder daysToStore(String daysToStore) {
      this.daysToStore = Objects.requireNonNull(daysToStore, "daysToStore");
      initBits &= ~INIT_BIT_DAYS_TO_STORE;
      return this;
    }

    /**
     * Initializes the value for the {@link FileInputText#getTimesDownloadable() timesDownloadable} attribute.
     * @param timesDownloadable The value for timesDownloadable 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timesDownloadable(String timesDownloadable) {
      this.timesDownloadable = Objects.requireNonNull(timesDownloadable, "timesDownloadable");
      initBits &= ~INIT_BIT_TIMES_DOWNLOADABLE;
      return this;
    }

    /**
     * Initializes the value for the {@link FileInputText#getDownloadOptionsSummary() downloadOptionsSummary} attribute.
     * @param downloadOptionsSummary The value for downloadOptionsSummary 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder downloadOptionsSummary(String downloadOptionsSummary) {
      this.downloadOptionsSummary = Objects.requireNonNull(downloadOptionsSummary, "downloadOptionsSummary");
      initBits &= ~INIT_BIT_DOWNLOAD_OPTIONS_SUMMARY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFileInputText ImmutableFileInputText}.
     * @return An immutable instance of FileInputText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFileInputText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFileInputText(
          label,
          placeholder,
          dropPlaceholder,
          addMoreFiles,
          removeAllFiles,
          daysToStore,
          timesDownloadable,
          downloadOptionsSummary);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      if ((initBits & INIT_BIT_PLACEHOLDER) != 0) attributes.add("placeholder");
      if ((initBits & INIT_BIT_DROP_PLACEHOLDER) != 0) attributes.add("dropPlaceholder");
      if ((initBits & INIT_BIT_ADD_MORE_FILES) != 0) attributes.add("addMoreFiles");
      if ((initBits & INIT_BIT_REMOVE_ALL_FILES) != 0) attributes.add("removeAllFiles");
      if ((initBits & INIT_BIT_DAYS_TO_STORE) != 0) attributes.add("daysToStore");
      if ((initBits & INIT_BIT_TIMES_DOWNLOADABLE) != 0) attributes.add("timesDownloadable");
      if ((initBits & INIT_BIT_DOWNLOAD_OPTIONS_SUMMARY) != 0) attributes.add("downloadOptionsSummary");
      return "Cannot build FileInputText, some of required attributes are not set " + attributes;
    }
  }
}
