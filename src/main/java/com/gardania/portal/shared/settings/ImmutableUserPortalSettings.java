package com.gardania.portal.shared.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link UserPortalSettings}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableUserPortalSettings.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableUserPortalSettings.copyOf(userPortalSettings)}.
 */
@SuppressWarnings({"all"})
@Generated(from = "UserPortalSettings", generator = "Immutables")
public final class ImmutableUserPortalSettings implements UserPortalSettings {
  private final String companyName;
  private final String defaultLanguage;
  private final StyleSettings styleSettings;

  private ImmutableUserPortalSettings(
      String companyName,
      String defaultLanguage,
      StyleSettings styleSettings) {
    this.companyName = companyName;
    this.defaultLanguage = defaultLanguage;
    this.styleSettings = styleSettings;
  }

  /**
   * @return The value of the {@code companyName} attribute
   */
  @Override
  public String getCompanyName() {
    return companyName;
  }

  /**
   * @return The value of the {@code defaultLanguage} attribute
   */
  @Override
  public String getDefaultLanguage() {
    return defaultLanguage;
  }

  /**
   * @return The value of the {@code styleSettings} attribute
   */
  @Override
  public StyleSettings getStyleSettings() {
    return styleSettings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UserPortalSettings#getCompanyName() companyName} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for companyName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUserPortalSettings withCompanyName(String value) {
    String newValue = Objects.requireNonNull(value, "companyName");
    if (this.companyName.equals(newValue)) return this;
    return new ImmutableUserPortalSettings(newValue, this.defaultLanguage, this.styleSettings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UserPortalSettings#getDefaultLanguage() defaultLanguage} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defaultLanguage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUserPortalSettings withDefaultLanguage(String value) {
    String newValue = Objects.requireNonNull(value, "defaultLanguage");
    if (this.defaultLanguage.equals(newValue)) return this;
    return new ImmutableUserPortalSettings(this.companyName, newValue, this.styleSettings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UserPortalSettings#getStyleSettings() styleSettings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for styleSettings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUserPortalSettings withStyleSettings(StyleSettings value) {
    if (this.styleSettings == value) return this;
    StyleSettings newValue = Objects.requireNonNull(value, "styleSettings");
    return new ImmutableUserPortalSettings(this.companyName, this.defaultLanguage, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUserPortalSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUserPortalSettings
        && equalTo((ImmutableUserPortalSettings) another);
  }

  private boolean equalTo(ImmutableUserPortalSettings another) {
    return companyName.equals(another.companyName)
        && defaultLanguage.equals(another.defaultLanguage)
        && styleSettings.equals(another.styleSettings);
  }

  /**
   * Computes a hash code from attributes: {@code companyName}, {@code defaultLanguage}, {@code styleSettings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + companyName.hashCode();
    h += (h << 5) + defaultLanguage.hashCode();
    h += (h << 5) + styleSettings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UserPortalSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UserPortalSettings{"
        + "companyName=" + companyName
        + ", defaultLanguage=" + defaultLanguage
        + ", styleSettings=" + styleSettings
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link UserPortalSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UserPortalSettings instance
   */
  public static ImmutableUserPortalSettings copyOf(UserPortalSettings instance) {
    if (instance instanceof ImmutableUserPortalSettings) {
      return (ImmutableUserPortalSettings) instance;
    }
    return ImmutableUserPortalSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUserPortalSettings ImmutableUserPortalSettings}.
   * <pre>
   * ImmutableUserPortalSettings.builder()
   *    .companyName(String) // required {@link UserPortalSettings#getCompanyName() companyName}
   *    .defaultLanguage(String) // required {@link UserPortalSettings#getDefaultLanguage() defaultLanguage}
   *    .styleSettings(com.gardania.portal.shared.settings.StyleSettings) // required {@link UserPortalSettings#getStyleSettings() styleSettings}
   *    .build();
   * </pre>
   * @return A new ImmutableUserPortalSettings builder
   */
  public static ImmutableUserPortalSettings.Builder builder() {
    return new ImmutableUserPortalSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUserPortalSettings ImmutableUserPortalSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UserPortalSettings", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_COMPANY_NAME = 0x1L;
    private static final long INIT_BIT_DEFAULT_LANGUAGE = 0x2L;
    private static final long INIT_BIT_STYLE_SETTINGS = 0x4L;
    private long initBits = 0x7L;

    private String companyName;
    private String defaultLanguage;
    private StyleSettings styleSettings;

    private Builder() {
    }

    /**
     * Copy fill values from the given instance into this builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UserPortalSettings instance) {
      Objects.requireNonNull(instance, "instance");
      companyName(instance.getCompanyName());
      defaultLanguage(instance.getDefaultLanguage());
      styleSettings(instance.getStyleSettings());
      return this;
    }

    /**
     * Initializes the value for the {@link UserPortalSettings#getCompanyName() companyName} attribute.
     * @param companyName The value for companyName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder companyName(String companyName) {
      this.companyName = Objects.requireNonNull(companyName, "companyName");
      initBits &= ~INIT_BIT_COMPANY_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link UserPortalSettings#getDefaultLanguage() defaultLanguage} attribute.
     * @param defaultLanguage The value for defaultLanguage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder defaultLanguage(String defaultLanguage) {
      this.defaultLanguage = Objects.requireNonNull(defaultLanguage, "defaultLanguage");
      initBits &= ~INIT_BIT_DEFAULT_LANGUAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link UserPortalSettings#getStyleSettings() styleSettings} attribute.
     * @param styleSettings The value for styleSettings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder styleSettings(StyleSettings styleSettings) {
      this.styleSettings = Objects.requireNonNull(styleSettings, "styleSettings");
      initBits &= ~INIT_BIT_STYLE_SETTINGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUserPortalSettings ImmutableUserPortalSettings}.
     * @return An immutable instance of UserPortalSettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUserPortalSettings build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUserPortalSettings(companyName, defaultLanguage, styleSettings);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_COMPANY_NAME) != 0) attributes.add("companyName");
      if ((initBits & INIT_BIT_DEFAULT_LANGUAGE) != 0) attributes.add("defaultLanguage");
      if ((initBits & INIT_BIT_STYLE_SETTINGS) != 0) attributes.add("styleSettings");
      return "Cannot build UserPortalSettings, some of required attributes are not set " + attributes;
    }
  }
}
