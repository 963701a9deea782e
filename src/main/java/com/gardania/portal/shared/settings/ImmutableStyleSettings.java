package com.gardania.portal.shared.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link StyleSettings}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableStyleSettings.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableStyleSettings.copyOf(styleSettings)}.
 */
@SuppressWarnings({"all"})
@Generated(from = "StyleSettings", generator = "Immutables")
public final class ImmutableStyleSettings implements StyleSettings {
  private final CompanyImages images;
  private final PortalColors colors;

  private ImmutableStyleSettings(CompanyImages images, PortalColors colors) {
    this.images = images;
    this.colors = colors;
  }

  /**
   * @return The value of the {@code images} attribute
   */
  @Override
  public CompanyImages getImages() {
    return images;
  }

  /**
   * @return The value of the {@code colors} attribute
   */
  @Override
  public PortalColors getColors() {
    return colors;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StyleSettings#getImages() images} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for images
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStyleSettings withImages(CompanyImages value) {
    if (this.images == value) return this;
    CompanyImages newValue = Objects.requireNonNull(value, "images");
    return new ImmutableStyleSettings(newValue, this.colors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StyleSettings#getColors() colors} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for colors
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStyleSettings withColors(PortalColors value) {
    if (this.colors == value) return this;
    PortalColors newValue = Objects.requireNonNull(value, "colors");
    return new ImmutableStyleSettings(this.images, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStyleSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStyleSettings
        && equalTo((ImmutableStyleSettings) another);
  }

  private boolean equalTo(ImmutableStyleSettings another) {
    return images.equals(another.images)
        && colors.equals(another.colors);
  }

  /**
   * Computes a hash code from attributes: {@code images}, {@code colors}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + images.hashCode();
    h += (h << 5) + colors.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StyleSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StyleSettings{"
        + "images=" + images
        + ", colors=" + colors
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link StyleSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StyleSettings instance
   */
  public static ImmutableStyleSettings copyOf(StyleSettings instance) {
    if (instance instanceof ImmutableStyleSettings) {
      return (ImmutableStyleSettings) instance;
    }
    return ImmutableStyleSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStyleSettings ImmutableStyleSettings}.
   * <pre>
   * ImmutableStyleSettings.builder()
   *    .images(com.gardania.portal.shared.settings.CompanyImages) // required {@link StyleSettings#getImages() images}
   *    .colors(com.gardania.portal.shared.settings.PortalColors) // required {@link StyleSettings#getColors() colors}
   *    .build();
   * </pre>
   * @return A new ImmutableStyleSettings builder
   */
  public static ImmutableStyleSettings.Builder builder() {
    return new ImmutableStyleSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStyleSettings ImmutableStyleSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StyleSettings", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IMAGES = 0x1L;
    private static final long INIT_BIT_COLORS = 0x2L;
    private long initBits = 0x3L;

    private CompanyImages images;
    private PortalColors colors;

    private Builder() {
    }

    /**
     * Copy fill values from the given instance into this builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StyleSettings instance) {
      Objects.requireNonNull(instance, "instance");
      images(instance.getImages());
      colors(instance.getColors());
      return this;
    }

    /**
     * Initializes the value for the {@link StyleSettings#getImages() images} attribute.
     * @param images The value for images 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder images(CompanyImages images) {
      this.images = Objects.requireNonNull(images, "images");
      initBits &= ~INIT_BIT_IMAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link StyleSettings#getColors() colors} attribute.
     * @param colors The value for colors 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder colors(PortalColors colors) {
      this.colors = Objects.requireNonNull(colors, "colors");
      initBits &= ~INIT_BIT_COLORS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStyleSettings ImmutableStyleSettings}.
     * @return An immutable instance of StyleSettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStyleSettings build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStyleSettings(images, colors);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IMAGES) != 0) attributes.add("images");
      if ((initBits & INIT_BIT_COLORS) != 0) attributes.add("colors");
      return "Cannot build StyleSettings, some of required attributes are not set " + attributes;
    }
  }
}
