package com.gardania.portal.shared.outlookweb;

import com.gardania.portal.shared.security.PasswordType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PreSavedMetadata", generator = "Immutables")
public final class ImmutablePreSavedMetadata
    implements PreSavedMetadata
{
  private final String password;
  private final PasswordType passwordType;
  private final String senderEmailAddress;

  private ImmutablePreSavedMetadata(
      String password,
      PasswordType passwordType,
      String senderEmailAddress)
  {
    this.password = password;
    this.passwordType = passwordType;
    this.senderEmailAddress = senderEmailAddress;
  }

  @Override
  public String getPassword() {
    return password;
  }

  @Override
  public PasswordType getPasswordType() {
    return passwordType;
  }

  @Override
  public String getSenderEmailAddress() {
    return senderEmailAddress;
  }

  public final ImmutablePreSavedMetadata withPassword(String value) {
    String newValue = Objects.requireNonNull(value, "password");
    if (this.password.equals(newValue)) return this;
    return new ImmutablePreSavedMetadata(newValue, this.passwordType, this.senderEmailAddress);
  }

  public final ImmutablePreSavedMetadata withPasswordType(PasswordType value) {
    if (this.passwordType == value) return this;
    PasswordType newValue = Objects.requireNonNull(value, "passwordType");
    if (this.passwordType.equals(newValue)) return this;
    return new ImmutablePreSavedMetadata(this.password, newValue, this.senderEmailAddress);
  }

  public final ImmutablePreSavedMetadata withSenderEmailAddress(String value) {
    String newValue = Objects.requireNonNull(value, "senderEmailAddress");
    if (this.senderEmailAddress.equals(newValue)) return this;
    return new ImmutablePreSavedMetadata(this.password, this.passwordType, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePreSavedMetadata
        && equalTo((ImmutablePreSavedMetadata) another);
  }

  private boolean equalTo(ImmutablePreSavedMetadata another) {
    return password.equals(another.password)
        && passwordType.equals(another.passwordType)
        && senderEmailAddress.equals(another.senderEmailAddress);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + password.hashCode();
    h += (h << 5) + passwordType.hashCode();
    h += (h << 5) + senderEmailAddress.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PreSavedMetadata{"
        + "password=" + password
        + ", passwordType=" + passwordType
        + ", senderEmailAddress=" + senderEmailAddress
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PreSavedMetadata} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PreSavedMetadata instance
   */
  public static ImmutablePreSavedMetadata copyOf(PreSavedMetadata instance) {
    if (instance instanceof ImmutablePreSavedMetadata) {
      return (ImmutablePreSavedMetadata) instance;
    }
    return ImmutablePreSavedMetadata.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePreSavedMetadata ImmutablePreSavedMetadata}.
   * <pre>
   * ImmutablePreSavedMetadata.builder()
   *    .password(String) // required {@link PreSavedMetadata#getPassword() password}
   *    .passwordType(com.gardania.portal.shared.security.PasswordType) // required {@link PreSavedMetadata#getPasswordType() passwordType}
   *    .senderEmailAddress(String) // required {@link PreSavedMetadata#getSenderEmailAddress() senderEmailAddress}
   *    .build();
   * </pre>
   * @return A new ImmutablePreSavedMetadata builder
   */
  public static ImmutablePreSavedMetadata.Builder builder() {
    return new ImmutablePreSavedMetadata.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePreSavedMetadata ImmutablePreSavedMetadata}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PreSavedMetadata", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PASSWORD = 0x1L;
    private static final long INIT_BIT_PASSWORD_TYPE = 0x2L;
    private static final long INIT_BIT_SENDER_EMAIL_ADDRESS = 0x4L;
    private long initBits = 0x7L;

    private String password;
    private PasswordType passwordType;
    private String senderEmailAddress;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PreSavedMetadata} instance. Regular attribute values
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PreSavedMetadata instance) {
      Objects.requireNonNull(instance, "instance");
      password(instance.getPassword());
      passwordType(instance.getPasswordType());
      senderEmailAddress(instance.getSenderEmailAddress());
      return this;
    }

    /**
     * Initializes the value for the {@link PreSavedMetadata#getPassword() password} attribute.
     * @param password The value for password 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder password(String password) {
      this.password = Objects.requireNonNull(password, "password");
      initBits &= ~INIT_BIT_PASSWORD;
      return this;
    }

    /**
     * Initializes the value for the {@link PreSavedMetadata#getPasswordType() passwordType} attribute.
     * @param passwordType The value for passwordType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passwordType(PasswordType passwordType) {
      this.passwordType = Objects.requireNonNull(passwordType, "passwordType");
      initBits &= ~INIT_BIT_PASSWORD_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link PreSavedMetadata#getSenderEmailAddress() senderEmailAddress} attribute.
     * @param senderEmailAddress The value for senderEmailAddress 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder senderEmailAddress(String senderEmailAddress) {
      this.senderEmailAddress = Objects.requireNonNull(senderEmailAddress, "senderEmailAddress");
      initBits &= ~INIT_BIT_SENDER_EMAIL_ADDRESS;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePreSavedMetadata ImmutablePreSavedMetadata}.
     * @return An immutable instance of PreSavedMetadata
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePreSavedMetadata build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePreSavedMetadata(password, passwordType, senderEmailAddress);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PASSWORD) != 0) attributes.add("password");
      if ((initBits & INIT_BIT_PASSWORD_TYPE) != 0) attributes.add("passwordType");
      if ((initBits & INIT_BIT_SENDER_EMAIL_ADDRESS) != 0) attributes.add("senderEmailAddress");
      return "Cannot build PreSavedMetadata, some of required attributes are not set " + attributes;
    }
  }
}
