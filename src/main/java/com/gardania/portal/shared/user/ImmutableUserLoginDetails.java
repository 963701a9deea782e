package com.gardania.portal.shared.user;

import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

@SuppressWarnings("all")
@Generated(from = "UserLoginDetails", generator = "Immutables")
public final class ImmutableUserLoginDetails implements UserLoginDetails {
  private final String idFromRequest;
  private final String idFromSession;
  private final String idFromCookie;
  private final String sentSmsToken;
  private final String providedSmsToken;

  private ImmutableUserLoginDetails(
      String idFromRequest,
      String idFromSession,
      String idFromCookie,
      String sentSmsToken,
      String providedSmsToken) {
    this.idFromRequest = idFromRequest;
    this.idFromSession = idFromSession;
    this.idFromCookie = idFromCookie;
    this.sentSmsToken = sentSmsToken;
    this.providedSmsToken = providedSmsToken;
  }

  /**
   * @return The value of the {@code idFromRequest} attribute
   */
  @Override
  public Optional<String> idFromRequest() {
    return Optional.ofNullable(idFromRequest);
  }

  /**
   * @return The value of the {@code idFromSession} attribute
   */
  @Override
  public Optional<String> idFromSession() {
    return Optional.ofNullable(idFromSession);
  }

  /**
   * @return The value of the {@code idFromCookie} attribute
   */
  @Override
  public Optional<String> idFromCookie() {
    return Optional.ofNullable(idFromCookie);
  }

  /**
   * @return The value of the {@code sentSmsToken} attribute
   */
  @Override
  public Optional<String> sentSmsToken() {
    return Optional.ofNullable(sentSmsToken);
  }

  /**
   * @return The value of the {@code providedSmsToken} attribute
   */
  @Override
  public Optional<String> providedSmsToken() {
    return Optional.ofNullable(providedSmsToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UserLoginDetails#idFromRequest() idFromRequest} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for idFromRequest
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUserLoginDetails withIdFromRequest(String value) {
    String newValue = Objects.requireNonNull(value, "idFromRequest");
    if (Objects.equals(this.idFromRequest, newValue)) return this;
    return new ImmutableUserLoginDetails(newValue, this.idFromSession, this.idFromCookie, this.sentSmsToken, this.providedSmsToken);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link UserLoginDetails#idFromRequest() idFromRequest} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for idFromRequest
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUserLoginDetails withIdFromRequest(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.idFromRequest, value)) return this;
    return new ImmutableUserLoginDetails(value, this.idFromSession, this.idFromCookie, this.sentSmsToken, this.providedSmsToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UserLoginDetails#idFromSession() idFromSession} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for idFromSession
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUserLoginDetails withIdFromSession(String value) {
    String newValue = Objects.requireNonNull(value, "idFromSession");
    if (Objects.equals(this.idFromSession, newValue)) return this;
    return new ImmutableUserLoginDetails(this.idFromRequest, newValue, this.idFromCookie, this.sentSmsToken, this.providedSmsToken);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link UserLoginDetails#idFromSession() idFromSession} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for idFromSession
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUserLoginDetails withIdFromSession(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.idFromSession, value)) return this;
    return new ImmutableUserLoginDetails(this.idFromRequest, value, this.idFromCookie, this.sentSmsToken, this.providedSmsToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UserLoginDetails#idFromCookie() idFromCookie} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for idFromCookie
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUserLoginDetails withIdFromCookie(String value) {
    String newValue = Objects.requireNonNull(value, "idFromCookie");
    if (Objects.equals(this.idFromCookie, newValue)) return this;
    return new ImmutableUserLoginDetails(this.idFromRequest, this.idFromSession, newValue, this.sentSmsToken, this.providedSmsToken);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link UserLoginDetails#idFromCookie() idFromCookie} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for idFromCookie
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUserLoginDetails withIdFromCookie(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.idFromCookie, value)) return this;
    return new ImmutableUserLoginDetails(this.idFromRequest, this.idFromSession, value, this.sentSmsToken, this.providedSmsToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UserLoginDetails#sentSmsToken() sentSmsToken} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sentSmsToken
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUserLoginDetails withSentSmsToken(String value) {
    String newValue = Objects.requireNonNull(value, "sentSmsToken");
    if (Objects.equals(this.sentSmsToken, newValue)) return this;
    return new ImmutableUserLoginDetails(this.idFromRequest, this.idFromSession, this.idFromCookie, newValue, this.providedSmsToken);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link UserLoginDetails#sentSmsToken() sentSmsToken} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for sentSmsToken
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUserLoginDetails withSentSmsToken(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.sentSmsToken, value)) return this;
    return new ImmutableUserLoginDetails(this.idFromRequest, this.idFromSession, this.idFromCookie, value, this.providedSmsToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UserLoginDetails#providedSmsToken() providedSmsToken} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for providedSmsToken
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUserLoginDetails withProvidedSmsToken(String value) {
    String newValue = Objects.requireNonNull(value, "providedSmsToken");
    if (Objects.equals(this.providedSmsToken, newValue)) return this;
    return new ImmutableUserLoginDetails(this.idFromRequest, this.idFromSession, this.idFromCookie, this.sentSmsToken, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link UserLoginDetails#providedSmsToken() providedSmsToken} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for providedSmsToken
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUserLoginDetails withProvidedSmsToken(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.providedSmsToken, value)) return this;
    return new ImmutableUserLoginDetails(this.idFromRequest, this.idFromSession, this.idFromCookie, this.sentSmsToken, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUserLoginDetails} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUserLoginDetails
        && equalTo((ImmutableUserLoginDetails) another);
  }

  private boolean equalTo(ImmutableUserLoginDetails another) {
    return Objects.equals(idFromRequest, another.idFromRequest)
        && Objects.equals(idFromSession, another.idFromSession)
        && Objects.equals(idFromCookie, another.idFromCookie)
        && Objects.equals(sentSmsToken, another.sentSmsToken)
        && Objects.equals(providedSmsToken, another.providedSmsToken);
  }

  /**
   * Computes a hash code from attributes: {@code idFromRequest}, {@code idFromSession}, {@code idFromCookie}, {@code sentSmsToken}, {@code providedSmsToken}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(idFromRequest);
    h += (h << 5) + Objects.hashCode(idFromSession);
    h += (h << 5) + Objects.hashCode(idFromCookie);
    h += (h << 5) + Objects.hashCode(sentSmsToken);
    h += (h << 5) + Objects.hashCode(providedSmsToken);
    return h;
  }

  /**
   * Prints the immutable value {@code UserLoginDetails} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("UserLoginDetails{");
    if (idFromRequest != null) {
      builder.append("idFromRequest=").append(idFromRequest);
    }
    if (idFromSession != null) {
      if (builder.length() > 17) builder.append(", ");
      builder.append("idFromSession=").append(idFromSession);
    }
    if (idFromCookie != null) {
      if (builder.length() > 17) builder.append(", ");
      builder.append("idFromCookie=").append(idFromCookie);
    }
    if (sentSmsToken != null) {
      if (builder.length() > 17) builder.append(", ");
      builder.append("sentSmsToken=").append(sentSmsToken);
    }
    if (providedSmsToken != null) {
      if (builder.length() > 17) builder.append(", ");
      builder.append("providedSmsToken=").append(providedSmsToken);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link UserLoginDetails} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UserLoginDetails instance
   */
  public static ImmutableUserLoginDetails copyOf(UserLoginDetails instance) {
    if (instance instanceof ImmutableUserLoginDetails) {
      return (ImmutableUserLoginDetails) instance;
    }
    return ImmutableUserLoginDetails.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUserLoginDetails ImmutableUserLoginDetails}.
   * @return A new ImmutableUserLoginDetails builder
   */
  public static ImmutableUserLoginDetails.Builder builder() {
    return new ImmutableUserLoginDetails.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUserLoginDetails ImmutableUserLoginDetails}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UserLoginDetails", generator = "Immutables")
  public static final class Builder {
    private String idFromRequest;
    private String idFromSession;
    private String idFromCookie;
    private String sentSmsToken;
    private String providedSmsToken;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UserLoginDetails} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UserLoginDetails instance) {
      Objects.requireNonNull(instance, "instance");
      Optional<String> idFromRequestOptional = instance.idFromRequest();
      if (idFromRequestOptional.isPresent()) {
        idFromRequest(idFromRequestOptional);
      }
      Optional<String> idFromSessionOptional = instance.idFromSession();
      if (idFromSessionOptional.isPresent()) {
        idFromSession(idFromSessionOptional);
      }
      Optional<String> idFromCookieOptional = instance.idFromCookie();
      if (idFromCookieOptional.isPresent()) {
        idFromCookie(idFromCookieOptional);
      }
      Optional<String> sentSmsTokenOptional = instance.sentSmsToken();
      if (sentSmsTokenOptional.isPresent()) {
        sentSmsToken(sentSmsTokenOptional);
      }
      Optional<String> providedSmsTokenOptional = instance.providedSmsToken();
      if (providedSmsTokenOptional.isPresent()) {
        providedSmsToken(providedSmsTokenOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link UserLoginDetails#idFromRequest() idFromRequest} attribute.
     * @param idFromRequest The value for idFromRequest 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder idFromRequest(String idFromRequest) {
      this.idFromRequest = Objects.requireNonNull(idFromRequest, "idFromRequest");
      return this;
    }

    /**
     * Initializes the optional value {@link UserLoginDetails#idFromRequest() idFromRequest} to idFromRequest.
     * @param idFromRequest The value for idFromRequest
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder idFromRequest(Optional<String> idFromRequest) {
      this.idFromRequest = idFromRequest.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link UserLoginDetails#idFromSession() idFromSession} attribute.
     * @param idFromSession The value for idFromSession 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder idFromSession(String idFromSession) {
      this.idFromSession = Objects.requireNonNull(idFromSession, "idFromSession");
      return this;
    }

    /**
     * Initializes the optional value {@link UserLoginDetails#idFromSession() idFromSession} to idFromSession.
     * @param idFromSession The value for idFromSession
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder idFromSession(Optional<String> idFromSession) {
      this.idFromSession = idFromSession.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link UserLoginDetails#idFromCookie() idFromCookie} attribute.
     * @param idFromCookie The value for idFromCookie 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder idFromCookie(String idFromCookie) {
      this.idFromCookie = Objects.requireNonNull(idFromCookie, "idFromCookie");
      return this;
    }

    /**
     * Initializes the optional value {@link UserLoginDetails#idFromCookie() idFromCookie} to idFromCookie.
     * @param idFromCookie The value for idFromCookie
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder idFromCookie(Optional<String> idFromCookie) {
      this.idFromCookie = idFromCookie.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link UserLoginDetails#sentSmsToken() sentSmsToken} attribute.
     * @param sentSmsToken The value for sentSmsToken 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sentSmsToken(String sentSmsToken) {
      this.sentSmsToken = Objects.requireNonNull(sentSmsToken, "sentSmsToken");
      return this;
    }

    /**
     * Initializes the optional value {@link UserLoginDetails#sentSmsToken() sentSmsToken} to sentSmsToken.
     * @param sentSmsToken The value for sentSmsToken
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sentSmsToken(Optional<String> sentSmsToken) {
      this.sentSmsToken = sentSmsToken.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link UserLoginDetails#providedSmsToken() providedSmsToken} attribute.
     * @param providedSmsToken The value for providedSmsToken 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder providedSmsToken(String providedSmsToken) {
      this.providedSmsToken = Objects.requireNonNull(providedSmsToken, "providedSmsToken");
      return this;
    }

    /**
     * Initializes the optional value {@link UserLoginDetails#providedSmsToken() providedSmsToken} to providedSmsToken.
     * @param providedSmsToken The value for providedSmsToken
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder providedSmsToken(Optional<String> providedSmsToken) {
      this.providedSmsToken = providedSmsToken.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableUserLoginDetails ImmutableUserLoginDetails}.
     * @return An immutable instance of UserLoginDetails
     */
    public ImmutableUserLoginDetails build() {
      return new ImmutableUserLoginDetails(idFromRequest, idFromSession, idFromCookie, sentSmsToken, providedSmsToken);
    }
  }
}
