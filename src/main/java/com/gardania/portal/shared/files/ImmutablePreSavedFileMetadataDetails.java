package com.gardania.portal.shared.files;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PreSavedFileMetadataDetails", generator = "Immutables")
public final class ImmutablePreSavedFileMetadataDetails
    implements PreSavedFileMetadataDetails
{
  private final String filename;
  private final String location;
  private final long size;
  private final String checksum;

  private ImmutablePreSavedFileMetadataDetails(
      String filename,
      String location,
      long size,
      String checksum)
  {
    this.filename = filename;
    this.location = location;
    this.size = size;
    this.checksum = checksum;
  }

  @Override
  public String getFilename() {
    return filename;
  }

  @Override
  public String getLocation() {
    return location;
  }

  @Override
  public long getSize() {
    return size;
  }

  @Override
  public String getChecksum() {
    return checksum;
  }

  public final ImmutablePreSavedFileMetadataDetails withFilename(String value) {
    String newValue = Objects.requireNonNull(value, "filename");
    if (this.filename.equals(newValue)) return this;
    return new ImmutablePreSavedFileMetadataDetails(newValue, this.location, this.size, this.checksum);
  }

  public final ImmutablePreSavedFileMetadataDetails withLocation(String value) {
    String newValue = Objects.requireNonNull(value, "location");
    if (this.location.equals(newValue)) return this;
    return new ImmutablePreSavedFileMetadataDetails(this.filename, newValue, this.size, this.checksum);
  }

  public final ImmutablePreSavedFileMetadataDetails withSize(long value) {
    if (this.size == value) return this;
    return new ImmutablePreSavedFileMetadataDetails(this.filename, this.location, value, this.checksum);
  }

  public final ImmutablePreSavedFileMetadataDetails withChecksum(String value) {
    String newValue = Objects.requireNonNull(value, "checksum");
    if (this.checksum.equals(newValue)) return this;
    return new ImmutablePreSavedFileMetadataDetails(this.filename, this.location, this.size, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePreSavedFileMetadataDetails
        && equalTo((ImmutablePreSavedFileMetadataDetails) another);
  }

  private boolean equalTo(ImmutablePreSavedFileMetadataDetails another) {
    return filename.equals(another.filename)
        && location.equals(another.location)
        && size == another.size
        && checksum.equals(another.checksum);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + filename.hashCode();
    h += (h << 5) + location.hashCode();
    h += (h << 5) + Long.hashCode(size);
    h += (h << 5) + checksum.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PreSavedFileMetadataDetails{"
        + "filename=" + filename
        + ", location=" + location
        + ", size=" + size
        + ", checksum=" + checksum
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PreSavedFileMetadataDetails} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PreSavedFileMetadataDetails instance
   */
  public static ImmutablePreSavedFileMetadataDetails copyOf(PreSavedFileMetadataDetails instance) {
    if (instance instanceof ImmutablePreSavedFileMetadataDetails) {
      return (ImmutablePreSavedFileMetadataDetails) instance;
    }
    return ImmutablePreSavedFileMetadataDetails.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePreSavedFileMetadataDetails ImmutablePreSavedFileMetadataDetails}.
   * <pre>
   * ImmutablePreSavedFileMetadataDetails.builder()
   *    .filename(String) // required {@link PreSavedFileMetadataDetails#getFilename() filename}
   *    .location(String) // required {@link PreSavedFileMetadataDetails#getLocation() location}
   *    .size(long) // required {@link PreSavedFileMetadataDetails#getSize() size}
   *    .checksum(String) // required {@link PreSavedFileMetadataDetails#getChecksum() checksum}
   *    .build();
   * </pre>
   * @return A new ImmutablePreSavedFileMetadataDetails builder
   */
  public static ImmutablePreSavedFileMetadataDetails.Builder builder() {
    return new ImmutablePreSavedFileMetadataDetails.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePreSavedFileMetadataDetails ImmutablePreSavedFileMetadataDetails}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PreSavedFileMetadataDetails", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_FILENAME = 0x1L;
    private static final long INIT_BIT_LOCATION = 0x2L;
    private static final long INIT_BIT_SIZE = 0x4L;
    private static final long INIT_BIT_CHECKSUM = 0x8L;
    private long initBits = 0xfL;

    private String filename;
    private String location;
    private long size;
    private String checksum;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PreSavedFileMetadataDetails} instance. Regular attribute values
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PreSavedFileMetadataDetails instance) {
      Objects.requireNonNull(instance, "instance");
      filename(instance.getFilename());
      location(instance.getLocation());
      size(instance.getSize());
      checksum(instance.getChecksum());
      return this;
    }

    /**
     * Initializes the value for the {@link PreSavedFileMetadataDetails#getFilename() filename} attribute.
     * @param filename The value for filename 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filename(String filename) {
      this.filename = Objects.requireNonNull(filename, "filename");
      initBits &= ~INIT_BIT_FILENAME;
      return this;
    }

    /**
     * Initializes the value for the {@link PreSavedFileMetadataDetails#getLocation() location} attribute.
     * @param location The value for location 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder location(String location) {
      this.location = Objects.requireNonNull(location, "location");
      initBits &= ~INIT_BIT_LOCATION;
      return this;
    }

    /**
     * Initializes the value for the {@link PreSavedFileMetadataDetails#getSize() size} attribute.
     * @param size The value for size 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder size(long size) {
      this.size = size;
      initBits &= ~INIT_BIT_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link PreSavedFileMetadataDetails#getChecksum() checksum} attribute.
     * @param checksum The value for checksum 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder checksum(String checksum) {
      this.checksum = Objects.requireNonNull(checksum, "checksum");
      initBits &= ~INIT_BIT_CHECKSUM;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePreSavedFileMetadataDetails ImmutablePreSavedFileMetadataDetails}.
     * @return An immutable instance of PreSavedFileMetadataDetails
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePreSavedFileMetadataDetails build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePreSavedFileMetadataDetails(filename, location, size, checksum);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FILENAME) != 0) attributes.add("filename");
      if ((initBits & INIT_BIT_LOCATION) != 0) attributes.add("location");
      if ((initBits & INIT_BIT_SIZE) != 0) attributes.add("size");
      if ((initBits & INIT_BIT_CHECKSUM) != 0) attributes.add("checksum");
      return "Cannot build PreSavedFileMetadataDetails, some of required attributes are not set " + attributes;
    }
  }
}
