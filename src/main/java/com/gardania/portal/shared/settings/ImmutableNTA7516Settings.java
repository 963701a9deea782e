package com.gardania.portal.shared.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link NTA7516Settings}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableNTA7516Settings.builder()}.
 */
@Generated(from = "NTA7516Settings", generator = "Immutables")
public final class ImmutableNTA7516Settings implements NTA7516Settings {
  private final boolean isEnabled;

  private ImmutableNTA7516Settings(boolean isEnabled) {
    this.isEnabled = isEnabled;
  }

  /**
   * @return The value of the {@code isEnabled} attribute
   */
  @Override
  public boolean isEnabled() {
    return isEnabled;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NTA7516Settings#isEnabled() isEnabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNTA7516Settings withIsEnabled(boolean value) {
    if (this.isEnabled == value) return this;
    return new ImmutableNTA7516Settings(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNTA7516Settings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNTA7516Settings
        && equalTo((ImmutableNTA7516Settings) another);
  }

  private boolean equalTo(ImmutableNTA7516Settings another) {
    return isEnabled == another.isEnabled;
  }

  /**
   * Computes a hash code from attributes: {@code isEnabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(isEnabled);
    return h;
  }

  /**
   * Prints the immutable value {@code NTA7516Settings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NTA7516Settings{"
        + "isEnabled=" + isEnabled
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link NTA7516Settings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NTA7516Settings instance
   */
  public static ImmutableNTA7516Settings copyOf(NTA7516Settings instance) {
    if (instance instanceof ImmutableNTA7516Settings) {
      return (ImmutableNTA7516Settings) instance;
    }
    return ImmutableNTA7516Settings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNTA7516Settings ImmutableNTA7516Settings}.
   * <pre>
   * ImmutableNTA7516Settings.builder()
   *    .isEnabled(boolean) // required {@link NTA7516Settings#isEnabled() isEnabled}
   *    .build();
   * </pre>
   * @return A new ImmutableNTA7516Settings builder
   */
  public static ImmutableNTA7516Settings.Builder builder() {
    return new ImmutableNTA7516Settings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNTA7516Settings ImmutableNTA7516Settings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "NTA7516Settings", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IS_ENABLED = 0x1L;
    private long initBits = 0x1L;

    private boolean isEnabled;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code NTA7516Settings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NTA7516Settings instance) {
      Objects.requireNonNull(instance, "instance");
      isEnabled(instance.isEnabled());
      return this;
    }

    /**
     * Initializes the value for the {@link NTA7516Settings#isEnabled() isEnabled} attribute.
     * @param isEnabled The value for isEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
      initBits &= ~INIT_BIT_IS_ENABLED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNTA7516Settings ImmutableNTA7516Settings}.
     * @return An immutable instance of NTA7516Settings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNTA7516Settings build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNTA7516Settings(isEnabled);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_ENABLED) != 0) attributes.add("isEnabled");
      return "Cannot build NTA7516Settings, some of required attributes are not set " + attributes;
    }
  }
}
