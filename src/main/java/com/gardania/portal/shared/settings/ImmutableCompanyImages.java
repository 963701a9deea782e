package com.gardania.portal.shared.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link CompanyImages}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableCompanyImages.builder()}.
 */
@Generated(from = "CompanyImages", generator = "Immutables")
public final class ImmutableCompanyImages implements CompanyImages {
  private final String logo;
  private final String background;

  private ImmutableCompanyImages(String logo, String background) {
    this.logo = logo;
    this.background = background;
  }

  /**
   * @return The value of the {@code logo} attribute
   */
  @Override
  public String getLogo() {
    return logo;
  }

  /**
   * @return The value of the {@code background} attribute
   */
  @Override
  public String getBackground() {
    return background;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompanyImages#getLogo() logo} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompanyImages withLogo(String value) {
    String newValue = Objects.requireNonNull(value, "logo");
    if (this.logo.equals(newValue)) return this;
    return new ImmutableCompanyImages(newValue, this.background);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompanyImages#getBackground() background} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for background
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompanyImages withBackground(String value) {
    String newValue = Objects.requireNonNull(value, "background");
    if (this.background.equals(newValue)) return this;
    return new ImmutableCompanyImages(this.logo, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCompanyImages} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCompanyImages
        && equalTo((ImmutableCompanyImages) another);
  }

  private boolean equalTo(ImmutableCompanyImages another) {
    return logo.equals(another.logo)
        && background.equals(another.background);
  }

  /**
   * Computes a hash code from attributes: {@code logo}, {@code background}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + logo.hashCode();
    h += (h << 5) + background.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CompanyImages} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CompanyImages{"
        + "logo=" + logo
        + ", background=" + background
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CompanyImages} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CompanyImages instance
   */
  public static ImmutableCompanyImages copyOf(CompanyImages instance) {
    if (instance instanceof ImmutableCompanyImages) {
      return (ImmutableCompanyImages) instance;
    }
    return ImmutableCompanyImages.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCompanyImages ImmutableCompanyImages}.
   * <pre>
   * ImmutableCompanyImages.builder()
   *    .logo(String) // required {@link CompanyImages#getLogo() logo}
   *    .background(String) // required {@link CompanyImages#getBackground() background}
   *    .build();
   * </pre>
   * @return A new ImmutableCompanyImages builder
   */
  public static ImmutableCompanyImages.Builder builder() {
    return new ImmutableCompanyImages.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCompanyImages ImmutableCompanyImages}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CompanyImages", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LOGO = 0x1L;
    private static final long INIT_BIT_BACKGROUND = 0x2L;
    private long initBits = 0x3L;

    private String logo;
    private String background;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CompanyImages} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CompanyImages instance) {
      Objects.requireNonNull(instance, "instance");
      logo(instance.getLogo());
      background(instance.getBackground());
      return this;
    }

    /**
     * Initializes the value for the {@link CompanyImages#getLogo() logo} attribute.
     * @param logo The value for logo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder logo(String logo) {
      this.logo = Objects.requireNonNull(logo, "logo");
      initBits &= ~INIT_BIT_LOGO;
      return this;
    }

    /**
     * Initializes the value for the {@link CompanyImages#getBackground() background} attribute.
     * @param background The value for background 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder background(String background) {
      this.background = Objects.requireNonNull(background, "background");
      initBits &= ~INIT_BIT_BACKGROUND;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCompanyImages ImmutableCompanyImages}.
     * @return An immutable instance of CompanyImages
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCompanyImages build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCompanyImages(logo, background);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LOGO) != 0) attributes.add("logo");
      if ((initBits & INIT_BIT_BACKGROUND) != 0) attributes.add("background");
      return "Cannot build CompanyImages, some of required attributes are not set " + attributes;
    }
  }
}
