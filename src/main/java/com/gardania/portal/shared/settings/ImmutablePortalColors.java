package com.gardania.portal.shared.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link PortalColors}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutablePortalColors.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutablePortalColors.copyOf(portalColors)}.
 */
@SuppressWarnings({"all"})
@Generated(from = "PortalColors", generator = "Immutables")
public final class ImmutablePortalColors implements PortalColors {
  private final String primaryColor;
  private final String secondaryColor;
  private final String tertiaryColor;
  private final String accentColor;
  private final String disabledColor;
  private final String styleColor;

  private ImmutablePortalColors(
      String primaryColor,
      String secondaryColor,
      String tertiaryColor,
      String accentColor,
      String disabledColor,
      String styleColor) {
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
    this.tertiaryColor = tertiaryColor;
    this.accentColor = accentColor;
    this.disabledColor = disabledColor;
    this.styleColor = styleColor;
  }

  /**
   * @return The value of the {@code primaryColor} attribute
   */
  @Override
  public String getPrimaryColor() {
    return primaryColor;
  }

  /**
   * @return The value of the {@code secondaryColor} attribute
   */
  @Override
  public String getSecondaryColor() {
    return secondaryColor;
  }

  /**
   * @return The value of the {@code tertiaryColor} attribute
   */
  @Override
  public String getTertiaryColor() {
    return tertiaryColor;
  }

  /**
   * @return The value of the {@code accentColor} attribute
   */
  @Override
  public String getAccentColor() {
    return accentColor;
  }

  /**
   * @return The value of the {@code disabledColor} attribute
   */
  @Override
  public String getDisabledColor() {
    return disabledColor;
  }

  /**
   * @return The value of the {@code styleColor} attribute
   */
  @Override
  public String getStyleColor() {
    return styleColor;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalColors#getPrimaryColor() primaryColor} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryColor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalColors withPrimaryColor(String value) {
    String newValue = Objects.requireNonNull(value, "primaryColor");
    if (this.primaryColor.equals(newValue)) return this;
    return new ImmutablePortalColors(
        newValue,
        this.secondaryColor,
        this.tertiaryColor,
        this.accentColor,
        this.disabledColor,
        this.styleColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalColors#getSecondaryColor() secondaryColor} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryColor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalColors withSecondaryColor(String value) {
    String newValue = Objects.requireNonNull(value, "secondaryColor");
    if (this.secondaryColor.equals(newValue)) return this;
    return new ImmutablePortalColors(
        this.primaryColor,
        newValue,
        this.tertiaryColor,
        this.accentColor,
        this.disabledColor,
        this.styleColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalColors#getTertiaryColor() tertiaryColor} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryColor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalColors withTertiaryColor(String value) {
    String newValue = Objects.requireNonNull(value, "tertiaryColor");
    if (this.tertiaryColor.equals(newValue)) return this;
    return new ImmutablePortalColors(
        this.primaryColor,
        this.secondaryColor,
        newValue,
        this.accentColor,
        this.disabledColor,
        this.styleColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalColors#getAccentColor() accentColor} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accentColor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalColors withAccentColor(String value) {
    String newValue = Objects.requireNonNull(value, "accentColor");
    if (this.accentColor.equals(newValue)) return this;
    return new ImmutablePortalColors(
        this.primaryColor,
        this.secondaryColor,
        this.tertiaryColor,
        newValue,
        this.disabledColor,
        this.styleColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalColors#getDisabledColor() disabledColor} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for disabledColor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalColors withDisabledColor(String value) {
    String newValue = Objects.requireNonNull(value, "disabledColor");
    if (this.disabledColor.equals(newValue)) return this;
    return new ImmutablePortalColors(
        this.primaryColor,
        this.secondaryColor,
        this.tertiaryColor,
        this.accentColor,
        newValue,
        this.styleColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalColors#getStyleColor() styleColor} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for styleColor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalColors withStyleColor(String value) {
    String newValue = Objects.requireNonNull(value, "styleColor");
    if (this.styleColor.equals(newValue)) return this;
    return new ImmutablePortalColors(
        this.primaryColor,
        this.secondaryColor,
        this.tertiaryColor,
        this.accentColor,
        this.disabledColor,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePortalColors} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePortalColors
        && equalTo((ImmutablePortalColors) another);
  }

  private boolean equalTo(ImmutablePortalColors another) {
    return primaryColor.equals(another.primaryColor)
        && secondaryColor.equals(another.secondaryColor)
        && tertiaryColor.equals(another.tertiaryColor)
        && accentColor.equals(another.accentColor)
        && disabledColor.equals(another.disabledColor)
        && styleColor.equals(another.styleColor);
  }

  /**
   * Computes a hash code from attributes: {@code primaryColor}, {@code secondaryColor}, {@code tertiaryColor}, {@code accentColor}, {@code disabledColor}, {@code styleColor}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + primaryColor.hashCode();
    h += (h << 5) + secondaryColor.hashCode();
    h += (h << 5) + tertiaryColor.hashCode();
    h += (h << 5) + accentColor.hashCode();
    h += (h << 5) + disabledColor.hashCode();
    h += (h << 5) + styleColor.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PortalColors} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PortalColors{"
        + "primaryColor=" + primaryColor
        + ", secondaryColor=" + secondaryColor
        + ", tertiaryColor=" + tertiaryColor
        + ", accentColor=" + accentColor
        + ", disabledColor=" + disabledColor
        + ", styleColor=" + styleColor
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PortalColors} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PortalColors instance
   */
  public static ImmutablePortalColors copyOf(PortalColors instance) {
    if (instance instanceof ImmutablePortalColors) {
      return (ImmutablePortalColors) instance;
    }
    return ImmutablePortalColors.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePortalColors ImmutablePortalColors}.
   * <pre>
   * ImmutablePortalColors.builder()
   *    .primaryColor(String) // required {@link PortalColors#getPrimaryColor() primaryColor}
   *    .secondaryColor(String) // required {@link PortalColors#getSecondaryColor() secondaryColor}
   *    .tertiaryColor(String) // required {@link PortalColors#getTertiaryColor() tertiaryColor}
   *    .accentColor(String) // required {@link PortalColors#getAccentColor() accentColor}
   *    .disabledColor(String) // required {@link PortalColors#getDisabledColor() disabledColor}
   *    .styleColor(String) // required {@link PortalColors#getStyleColor() styleColor}
   *    .build();
   * </pre>
   * @return A new ImmutablePortalColors builder
   */
  public static ImmutablePortalColors.Builder builder() {
    return new ImmutablePortalColors.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePortalColors ImmutablePortalColors}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PortalColors", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_COLOR = 0x1L;
    private static final long INIT_BIT_SECONDARY_COLOR = 0x2L;
    private static final long INIT_BIT_TERTIARY_COLOR = 0x4L;
    private static final long INIT_BIT_ACCENT_COLOR = 0x8L;
    private static final long INIT_BIT_DISABLED_COLOR = 0x10L;
    private static final long INIT_BIT_STYLE_COLOR = 0x20L;
    private long initBits = 0x3fL;

    private String primaryColor;
    private String secondaryColor;
    private String tertiaryColor;
    private String accentColor;
    private String disabledColor;
    private String styleColor;

    private Builder() {
    }

    /**
     * Copy fill values from the given instance into this builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PortalColors instance) {
      Objects.requireNonNull(instance, "instance");
      primaryColor(instance.getPrimaryColor());
      secondaryColor(instance.getSecondaryColor());
      tertiaryColor(instance.getTertiaryColor());
      accentColor(instance.getAccentColor());
      disabledColor(instance.getDisabledColor());
      styleColor(instance.getStyleColor());
      return this;
    }

    /**
     * Initializes the value for the {@link PortalColors#getPrimaryColor() primaryColor} attribute.
     * @param primaryColor The value for primaryColor 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder primaryColor(String primaryColor) {
      this.primaryColor = Objects.requireNonNull(primaryColor, "primaryColor");
      initBits &= ~INIT_BIT_PRIMARY_COLOR;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalColors#getSecondaryColor() secondaryColor} attribute.
     * @param secondaryColor The value for secondaryColor 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secondaryColor(String secondaryColor) {
      this.secondaryColor = Objects.requireNonNull(secondaryColor, "secondaryColor");
      initBits &= ~INIT_BIT_SECONDARY_COLOR;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalColors#getTertiaryColor() tertiaryColor} attribute.
     * @param tertiaryColor The value for tertiaryColor 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tertiaryColor(String tertiaryColor) {
      this.tertiaryColor = Objects.requireNonNull(tertiaryColor, "tertiaryColor");
      initBits &= ~INIT_BIT_TERTIARY_COLOR;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalColors#getAccentColor() accentColor} attribute.
     * @param accentColor The value for accentColor 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accentColor(String accentColor) {
      this.accentColor = Objects.requireNonNull(accentColor, "accentColor");
      initBits &= ~INIT_BIT_ACCENT_COLOR;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalColors#getDisabledColor() disabledColor} attribute.
     * @param disabledColor The value for disabledColor 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder disabledColor(String disabledColor) {
      this.disabledColor = Objects.requireNonNull(disabledColor, "disabledColor");
      initBits &= ~INIT_BIT_DISABLED_COLOR;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalColors#getStyleColor() styleColor} attribute.
     * @param styleColor The value for styleColor 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder styleColor(String styleColor) {
      this.styleColor = Objects.requireNonNull(styleColor, "styleColor");
      initBits &= ~INIT_BIT_STYLE_COLOR;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePortalColors ImmutablePortalColors}.
     * @return An immutable instance of PortalColors
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePortalColors build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePortalColors(
          primaryColor,
          secondaryColor,
          tertiaryColor,
          accentColor,
          disabledColor,
          styleColor);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_COLOR) != 0) attributes.add("primaryColor");
      if ((initBits & INIT_BIT_SECONDARY_COLOR) != 0) attributes.add("secondaryColor");
      if ((initBits & INIT_BIT_TERTIARY_COLOR) != 0) attributes.add("tertiaryColor");
      if ((initBits & INIT_BIT_ACCENT_COLOR) != 0) attributes.add("accentColor");
      if ((initBits & INIT_BIT_DISABLED_COLOR) != 0) attributes.add("disabledColor");
      if ((initBits & INIT_BIT_STYLE_COLOR) != 0) attributes.add("styleColor");
      return "Cannot build PortalColors, some of required attributes are not set " + attributes;
    }
  }
}
