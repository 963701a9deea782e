package com.gardania.portal.shared.translations.portal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link SignUpPageText}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSignUpPageText.builder()}.
 */
@Generated(from = "SignUpPageText", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableSignUpPageText implements SignUpPageText {
  private final String allowedTitle;
  private final String allowedSubtitle;
  private final String forbiddenTitle;
  private final String forbiddenSubtitle;
  private final String successMessage;
  private final String successSubMessage;
  private final String successInfoBox;
  private final String startOverButton;
  private final String signUpButton;
  private final String useCookie;

  private ImmutableSignUpPageText(
      String allowedTitle,
      String allowedSubtitle,
      String forbiddenTitle,
      String forbiddenSubtitle,
      String successMessage,
      String successSubMessage,
      String successInfoBox,
      String startOverButton,
      String signUpButton,
      String useCookie) {
    this.allowedTitle = allowedTitle;
    this.allowedSubtitle = allowedSubtitle;
    this.forbiddenTitle = forbiddenTitle;
    this.forbiddenSubtitle = forbiddenSubtitle;
    this.successMessage = successMessage;
    this.successSubMessage = successSubMessage;
    this.successInfoBox = successInfoBox;
    this.startOverButton = startOverButton;
    this.signUpButton = signUpButton;
    this.useCookie = useCookie;
  }

  /**
   * @return The value of the {@code allowedTitle} attribute
   */
  @Override
  public String getAllowedTitle() {
    return allowedTitle;
  }

  /**
   * @return The value of the {@code allowedSubtitle} attribute
   */
  @Override
  public String getAllowedSubtitle() {
    return allowedSubtitle;
  }

  /**
   * @return The value of the {@code forbiddenTitle} attribute
   */
  @Override
  public String getForbiddenTitle() {
    return forbiddenTitle;
  }

  /**
   * @return The value of the {@code forbiddenSubtitle} attribute
   */
  @Override
  public String getForbiddenSubtitle() {
    return forbiddenSubtitle;
  }

  /**
   * @return The value of the {@code successMessage} attribute
   */
  @Override
  public String getSuccessMessage() {
    return successMessage;
  }

  /**
   * @return The value of the {@code successSubMessage} attribute
   */
  @Override
  public String getSuccessSubMessage() {
    return successSubMessage;
  }

  /**
   * @return The value of the {@code successInfoBox} attribute
   */
  @Override
  public String getSuccessInfoBox() {
    return successInfoBox;
  }

  /**
   * @return The value of the {@code startOverButton} attribute
   */
  @Override
  public String getStartOverButton() {
    return startOverButton;
  }

  /**
   * @return The value of the {@code signUpButton} attribute
   */
  @Override
  public String getSignUpButton() {
    return signUpButton;
  }

  /**
   * @return The value of the {@code useCookie} attribute
   */
  @Override
  public String getUseCookie() {
    return useCookie;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SignUpPageText#getAllowedTitle() allowedTitle} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for allowedTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSignUpPageText withAllowedTitle(String value) {
    String newValue = Objects.requireNonNull(value, "allowedTitle");
    if (this.allowedTitle.equals(newValue)) return this;
    return new ImmutableSignUpPageText(
        newValue,
        this.allowedSubtitle,
        this.forbiddenTitle,
        this.forbiddenSubtitle,
        this.successMessage,
        this.successSubMessage,
        this.successInfoBox,
        this.startOverButton,
        this.signUpButton,
        this.useCookie);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SignUpPageText#getAllowedSubtitle() allowedSubtitle} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for allowedSubtitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSignUpPageText withAllowedSubtitle(String value) {
    String newValue = Objects.requireNonNull(value, "allowedSubtitle");
    if (this.allowedSubtitle.equals(newValue)) return this;
    return new ImmutableSignUpPageText(
        this.allowedTitle,
        newValue,
        this.forbiddenTitle,
        this.forbiddenSubtitle,
        this.successMessage,
        this.successSubMessage,
        this.successInfoBox,
        this.startOverButton,
        this.signUpButton,
        this.useCookie);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SignUpPageText#getForbiddenTitle() forbiddenTitle} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forbiddenTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSignUpPageText withForbiddenTitle(String value) {
    String newValue = Objects.requireNonNull(value, "forbiddenTitle");
    if (this.forbiddenTitle.equals(newValue)) return this;
    return new ImmutableSignUpPageText(
        this.allowedTitle,
        this.allowedSubtitle,
        newValue,
        this.forbiddenSubtitle,
        this.successMessage,
        this.successSubMessage,
        this.successInfoBox,
        this.startOverButton,
        this.signUpButton,
        this.useCookie);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SignUpPageText#getForbiddenSubtitle() forbiddenSubtitle} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forbiddenSubtitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSignUpPageText withForbiddenSubtitle(String value) {
    String newValue = Objects.requireNonNull(value, "forbiddenSubtitle");
    if (this.forbiddenSubtitle.equals(newValue)) return this;
    return new ImmutableSignUpPageText(
        this.allowedTitle,
        this.allowedSubtitle,
        this.forbiddenTitle,
        newValue,
        this.successMessage,
        this.successSubMessage,
        this.successInfoBox,
        this.startOverButton,
        this.signUpButton,
        this.useCookie);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SignUpPageText#getSuccessMessage() successMessage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for successMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSignUpPageText withSuccessMessage(String value) {
    String newValue = Objects.requireNonNull(value, "successMessage");
    if (this.successMessage.equals(newValue)) return this;
    return new ImmutableSignUpPageText(
        this.allowedTitle,
        this.allowedSubtitle,
        this.forbiddenTitle,
        this.forbiddenSubtitle,
        newValue,
        this.successSubMessage,
        this.successInfoBox,
        this.startOverButton,
        this.signUpButton,
        this.useCookie);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SignUpPageText#getSuccessSubMessage() successSubMessage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for successSubMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSignUpPageText withSuccessSubMessage(String value) {
    String newValue = Objects.requireNonNull(value, "successSubMessage");
    if (this.successSubMessage.equals(newValue)) return this;
    return new ImmutableSignUpPageText(
        this.allowedTitle,
        this.allowedSubtitle,
        this.forbiddenTitle,
        this.forbiddenSubtitle,
        this.successMessage,
        newValue,
        this.successInfoBox,
        this.startOverButton,
        this.signUpButton,
        this.useCookie);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SignUpPageText#getSuccessInfoBox() successInfoBox} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for successInfoBox
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSignUpPageText withSuccessInfoBox(String value) {
    String newValue = Objects.requireNonNull(value, "successInfoBox");
    if (this.successInfoBox.equals(newValue)) return this;
    return new ImmutableSignUpPageText(
        this.allowedTitle,
        this.allowedSubtitle,
        this.forbiddenTitle,
        this.forbiddenSubtitle,
        this.successMessage,
        this.successSubMessage,
        newValue,
        this.startOverButton,
        this.signUpButton,
        this.useCookie);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SignUpPageText#getStartOverButton() startOverButton} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startOverButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSignUpPageText withStartOverButton(String value) {
    String newValue = Objects.requireNonNull(value, "startOverButton");
    if (this.startOverButton.equals(newValue)) return this;
    return new ImmutableSignUpPageText(
        this.allowedTitle,
        this.allowedSubtitle,
        this.forbiddenTitle,
        this.forbiddenSubtitle,
        this.successMessage,
        this.successSubMessage,
        this.successInfoBox,
        newValue,
        this.signUpButton,
        this.useCookie);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SignUpPageText#getSignUpButton() signUpButton} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for signUpButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSignUpPageText withSignUpButton(String value) {
    String newValue = Objects.requireNonNull(value, "signUpButton");
    if (this.signUpButton.equals(newValue)) return this;
    return new ImmutableSignUpPageText(
        this.allowedTitle,
        this.allowedSubtitle,
        this.forbiddenTitle,
        this.forbiddenSubtitle,
        this.successMessage,
        this.successSubMessage,
        this.successInfoBox,
        this.startOverButton,
        newValue,
        this.useCookie);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SignUpPageText#getUseCookie() useCookie} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for useCookie
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSignUpPageText withUseCookie(String value) {
    String newValue = Objects.requireNonNull(value, "useCookie");
    if (this.useCookie.equals(newValue)) return this;
    return new ImmutableSignUpPageText(
        this.allowedTitle,
        this.allowedSubtitle,
        this.forbiddenTitle,
        this.forbiddenSubtitle,
        this.successMessage,
        this.successSubMessage,
        this.successInfoBox,
        this.startOverButton,
        this.signUpButton,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSignUpPageText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSignUpPageText
        && equalTo((ImmutableSignUpPageText) another);
  }

  private boolean equalTo(ImmutableSignUpPageText another) {
    return allowedTitle.equals(another.allowedTitle)
        && allowedSubtitle.equals(another.allowedSubtitle)
        && forbiddenTitle.equals(another.forbiddenTitle)
        && forbiddenSubtitle.equals(another.forbiddenSubtitle)
        && successMessage.equals(another.successMessage)
        && successSubMessage.equals(another.successSubMessage)
        && successInfoBox.equals(another.successInfoBox)
        && startOverButton.equals(another.startOverButton)
        && signUpButton.equals(another.signUpButton)
        && useCookie.equals(another.useCookie);
  }

  /**
   * Computes a hash code from attributes: {@code allowedTitle}, {@code allowedSubtitle}, {@code forbiddenTitle}, {@code forbiddenSubtitle}, {@code successMessage}, {@code successSubMessage}, {@code successInfoBox}, {@code startOverButton}, {@code signUpButton}, {@code useCookie}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + allowedTitle.hashCode();
    h += (h << 5) + allowedSubtitle.hashCode();
    h += (h << 5) + forbiddenTitle.hashCode();
    h += (h << 5) + forbiddenSubtitle.hashCode();
    h += (h << 5) + successMessage.hashCode();
    h += (h << 5) + successSubMessage.hashCode();
    h += (h << 5) + successInfoBox.hashCode();
    h += (h << 5) + startOverButton.hashCode();
    h += (h << 5) + signUpButton.hashCode();
    h += (h << 5) + useCookie.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SignUpPageText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SignUpPageText{"
        + "allowedTitle=" + allowedTitle
        + ", allowedSubtitle=" + allowedSubtitle
        + ", forbiddenTitle=" + forbiddenTitle
        + ", forbiddenSubtitle=" + forbiddenSubtitle
        + ", successMessage=" + successMessage
        + ", successSubMessage=" + successSubMessage
        + ", successInfoBox=" + successInfoBox
        + ", startOverButton=" + startOverButton
        + ", signUpButton=" + signUpButton
        + ", useCookie=" + useCookie
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SignUpPageText} value.
   * If the instance is already an {@code ImmutableSignUpPageText}, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SignUpPageText instance
   */
  public static ImmutableSignUpPageText copyOf(SignUpPageText instance) {
    if (instance instanceof ImmutableSignUpPageText) {
      return (ImmutableSignUpPageText) instance;
    }
    return ImmutableSignUpPageText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSignUpPageText ImmutableSignUpPageText}.
   * <pre>
   * ImmutableSignUpPageText.builder()
   *    .allowedTitle(String) // required {@link SignUpPageText#getAllowedTitle() allowedTitle}
   *    .allowedSubtitle(String) // required {@link SignUpPageText#getAllowedSubtitle() allowedSubtitle}
   *    .forbiddenTitle(String) // required {@link SignUpPageText#getForbiddenTitle() forbiddenTitle}
   *    .forbiddenSubtitle(String) // required {@link SignUpPageText#getForbiddenSubtitle() forbiddenSubtitle}
   *    .successMessage(String) // required {@link SignUpPageText#getSuccessMessage() successMessage}
   *    .successSubMessage(String) // required {@link SignUpPageText#getSuccessSubMessage() successSubMessage}
   *    .successInfoBox(String) // required {@link SignUpPageText#getSuccessInfoBox() successInfoBox}
   *    .startOverButton(String) // required {@link SignUpPageText#getStartOverButton() startOverButton}
   *    .signUpButton(String) // required {@link SignUpPageText#getSignUpButton() signUpButton}
   *    .useCookie(String) // required {@link SignUpPageText#getUseCookie() useCookie}
   *    .build();
   * </pre>
   * @return A new ImmutableSignUpPageText builder
   */
  public static ImmutableSignUpPageText.Builder builder() {
    return new ImmutableSignUpPageText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSignUpPageText ImmutableSignUpPageText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SignUpPageText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ALLOWED_TITLE = 0x1L;
    private static final long INIT_BIT_ALLOWED_SUBTITLE = 0x2L;
    private static final long INIT_BIT_FORBIDDEN_TITLE = 0x4L;
    private static final long INIT_BIT_FORBIDDEN_SUBTITLE = 0x8L;
    private static final long INIT_BIT_SUCCESS_MESSAGE = 0x10L;
    private static final long INIT_BIT_SUCCESS_SUB_MESSAGE = 0x20L;
    private static final long INIT_BIT_SUCCESS_INFO_BOX = 0x40L;
    private static final long INIT_BIT_START_OVER_BUTTON = 0x80L;
    private static final long INIT_BIT_SIGN_UP_BUTTON = 0x100L;
    private static final long INIT_BIT_USE_COOKIE = 0x200L;
    private long initBits = 0x3ffL;

    private String allowedTitle;
    private String allowedSubtitle;
    private String forbiddenTitle;
    private String forbiddenSubtitle;
    private String successMessage;
    private String successSubMessage;
    private String successInfoBox;
    private String startOverButton;
    private String signUpButton;
    private String useCookie;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SignUpPageText} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SignUpPageText instance) {
      Objects.requireNonNull(instance, "instance");
      allowedTitle(instance.getAllowedTitle());
      allowedSubtitle(instance.getAllowedSubtitle());
      forbiddenTitle(instance.getForbiddenTitle());
      forbiddenSubtitle(instance.getForbiddenSubtitle());
      successMessage(instance.getSuccessMessage());
      successSubMessage(instance.getSuccessSubMessage());
      successInfoBox(instance.getSuccessInfoBox());
      startOverButton(instance.getStartOverButton());
      signUpButton(instance.getSignUpButton());
      useCookie(instance.getUseCookie());
      return this;
    }

    /**
     * Initializes the value for the {@link SignUpPageText#getAllowedTitle() allowedTitle} attribute.
     * @param allowedTitle The value for allowedTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder allowedTitle(String allowedTitle) {
      this.allowedTitle = Objects.requireNonNull(allowedTitle, "allowedTitle");
      initBits &= ~INIT_BIT_ALLOWED_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SignUpPageText#getAllowedSubtitle() allowedSubtitle} attribute.
     * @param allowedSubtitle The value for allowedSubtitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder allowedSubtitle(String allowedSubtitle) {
      this.allowedSubtitle = Objects.requireNonNull(allowedSubtitle, "allowedSubtitle");
      initBits &= ~INIT_BIT_ALLOWED_SUBTITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SignUpPageText#getForbiddenTitle() forbiddenTitle} attribute.
     * @param forbiddenTitle The value for forbiddenTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder forbiddenTitle(String forbiddenTitle) {
      this.forbiddenTitle = Objects.requireNonNull(forbiddenTitle, "forbiddenTitle");
      initBits &= ~INIT_BIT_FORBIDDEN_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SignUpPageText#getForbiddenSubtitle() forbiddenSubtitle} attribute.
     * @param forbiddenSubtitle The value for forbiddenSubtitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder forbiddenSubtitle(String forbiddenSubtitle) {
      this.forbiddenSubtitle = Objects.requireNonNull(forbiddenSubtitle, "forbiddenSubtitle");
      initBits &= ~INIT_BIT_FORBIDDEN_SUBTITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SignUpPageText#getSuccessMessage() successMessage} attribute.
     * @param successMessage The value for successMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder successMessage(String successMessage) {
      this.successMessage = Objects.requireNonNull(successMessage, "successMessage");
      initBits &= ~INIT_BIT_SUCCESS_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link SignUpPageText#getSuccessSubMessage() successSubMessage} attribute.
     * @param successSubMessage The value for successSubMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder successSubMessage(String successSubMessage) {
      this.successSubMessage = Objects.requireNonNull(successSubMessage, "successSubMessage");
      initBits &= ~INIT_BIT_SUCCESS_SUB_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link SignUpPageText#getSuccessInfoBox() successInfoBox} attribute.
     * @param successInfoBox The value for successInfoBox 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder successInfoBox(String successInfoBox) {
      this.successInfoBox = Objects.requireNonNull(successInfoBox, "successInfoBox");
      initBits &= ~INIT_BIT_SUCCESS_INFO_BOX;
      return this;
    }

    /**
     * Initializes the value for the {@link SignUpPageText#getStartOverButton() startOverButton} attribute.
     * @param startOverButton The value for startOverButton 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder startOverButton(String startOverButton) {
      this.startOverButton = Objects.requireNonNull(startOverButton, "startOverButton");
      initBits &= ~INIT_BIT_START_OVER_BUTTON;
      return this;
    }

    /**
     * Initializes the value for the {@link SignUpPageText#getSignUpButton() signUpButton} attribute.
     * @param signUpButton The value for signUpButton 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder signUpButton(String signUpButton) {
      this.signUpButton = Objects.requireNonNull(signUpButton, "signUpButton");
      initBits &= ~INIT_BIT_SIGN_UP_BUTTON;
      return this;
    }

    /**
     * Initializes the value for the {@link SignUpPageText#getUseCookie() useCookie} attribute.
     * @param useCookie The value for useCookie 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder useCookie(String useCookie) {
      this.useCookie = Objects.requireNonNull(useCookie, "useCookie");
      initBits &= ~INIT_BIT_USE_COOKIE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSignUpPageText ImmutableSignUpPageText}.
     * @return An immutable instance of SignUpPageText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSignUpPageText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSignUpPageText(
          allowedTitle,
          allowedSubtitle,
          forbiddenTitle,
          forbiddenSubtitle,
          successMessage,
          successSubMessage,
          successInfoBox,
          startOverButton,
          signUpButton,
          useCookie);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ALLOWED_TITLE) != 0) attributes.add("allowedTitle");
      if ((initBits & INIT_BIT_ALLOWED_SUBTITLE) != 0) attributes.add("allowedSubtitle");
      if ((initBits & INIT_BIT_FORBIDDEN_TITLE) != 0) attributes.add("forbiddenTitle");
      if ((initBits & INIT_BIT_FORBIDDEN_SUBTITLE) != 0) attributes.add("forbiddenSubtitle");
      if ((initBits & INIT_BIT_SUCCESS_MESSAGE) != 0) attributes.add("successMessage");
      if ((initBits & INIT_BIT_SUCCESS_SUB_MESSAGE) != 0) attributes.add("successSubMessage");
      if ((initBits & INIT_BIT_SUCCESS_INFO_BOX) != 0) attributes.add("successInfoBox");
      if ((initBits & INIT_BIT_START_OVER_BUTTON) != 0) attributes.add("startOverButton");
      if ((initBits & INIT_BIT_SIGN_UP_BUTTON) != 0) attributes.add("signUpButton");
      if ((initBits & INIT_BIT_USE_COOKIE) != 0) attributes.add("useCookie");
      return "Cannot build SignUpPageText, some of required attributes are not set " + attributes;
    }
  }
}
