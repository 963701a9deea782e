package com.gardania.portal.shared.translations.portal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link BlockPageText}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBlockPageText.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableBlockPageText.copyOf(instance)}
 */
@Generated(from = "BlockPageText", generator = "Immutables")
public final class ImmutableBlockPageText
    implements BlockPageText {
  private final String title;
  private final String subtitle;
  private final String blockButton;
  private final String recipientsLabel;
  private final String filesLabel;
  private final String secureMessageText;
  private final String successMessage;

  private ImmutableBlockPageText(
      String title,
      String subtitle,
      String blockButton,
      String recipientsLabel,
      String filesLabel,
      String secureMessageText,
      String successMessage) {
    this.title = title;
    this.subtitle = subtitle;
    this.blockButton = blockButton;
    this.recipientsLabel = recipientsLabel;
    this.filesLabel = filesLabel;
    this.secureMessageText = secureMessageText;
    this.successMessage = successMessage;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public String getBlockButton() {
    return blockButton;
  }

  @Override
  public String getRecipientsLabel() {
    return recipientsLabel;
  }

  @Override
  public String getFilesLabel() {
    return filesLabel;
  }

  @Override
  public String getSecureMessageText() {
    return secureMessageText;
  }

  @Override
  public String getSuccessMessage() {
    return successMessage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlockPageText#getTitle() title} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for title
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBlockPageText withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableBlockPageText(
        newValue,
        this.subtitle,
        this.blockButton,
        this.recipientsLabel,
        this.filesLabel,
        this.secureMessageText,
        this.successMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlockPageText#getSubtitle() subtitle} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for subtitle
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBlockPageText withSubtitle(String value) {
    String newValue = Objects.requireNonNull(value, "subtitle");
    if (this.subtitle.equals(newValue)) return this;
    return new ImmutableBlockPageText(
        this.title,
        newValue,
        this.blockButton,
        this.recipientsLabel,
        this.filesLabel,
        this.secureMessageText,
        this.successMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlockPageText#getBlockButton() blockButton} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for blockButton
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBlockPageText withBlockButton(String value) {
    String newValue = Objects.requireNonNull(value, "blockButton");
    if (this.blockButton.equals(newValue)) return this;
    return new ImmutableBlockPageText(
        this.title,
        this.subtitle,
        newValue,
        this.recipientsLabel,
        this.filesLabel,
        this.secureMessageText,
        this.successMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlockPageText#getRecipientsLabel() recipientsLabel} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for recipientsLabel
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBlockPageText withRecipientsLabel(String value) {
    String newValue = Objects.requireNonNull(value, "recipientsLabel");
    if (this.recipientsLabel.equals(newValue)) return this;
    return new ImmutableBlockPageText(
        this.title,
        this.subtitle,
        this.blockButton,
        newValue,
        this.filesLabel,
        this.secureMessageText,
        this.successMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlockPageText#getFilesLabel() filesLabel} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for filesLabel
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBlockPageText withFilesLabel(String value) {
    String newValue = Objects.requireNonNull(value, "filesLabel");
    if (this.filesLabel.equals(newValue)) return this;
    return new ImmutableBlockPageText(
        this.title,
        this.subtitle,
        this.blockButton,
        this.recipientsLabel,
        newValue,
        this.secureMessageText,
        this.successMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlockPageText#getSecureMessageText() secureMessageText} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for secureMessageText
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBlockPageText withSecureMessageText(String value) {
    String newValue = Objects.requireNonNull(value, "secureMessageText");
    if (this.secureMessageText.equals(newValue)) return this;
    return new ImmutableBlockPageText(
        this.title,
        this.subtitle,
        this.blockButton,
        this.recipientsLabel,
        this.filesLabel,
        newValue,
        this.successMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlockPageText#getSuccessMessage() successMessage} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for successMessage
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBlockPageText withSuccessMessage(String value) {
    String newValue = Objects.requireNonNull(value, "successMessage");
    if (this.successMessage.equals(newValue)) return this;
    return new ImmutableBlockPageText(
        this.title,
        this.subtitle,
        this.blockButton,
        this.recipientsLabel,
        this.filesLabel,
        this.secureMessageText,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBlockPageText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBlockPageText
        && equalTo((ImmutableBlockPageText) another);
  }

  private boolean equalTo(ImmutableBlockPageText another) {
    return title.equals(another.title)
        && subtitle.equals(another.subtitle)
        && blockButton.equals(another.blockButton)
        && recipientsLabel.equals(another.recipientsLabel)
        && filesLabel.equals(another.filesLabel)
        && secureMessageText.equals(another.secureMessageText)
        && successMessage.equals(another.successMessage);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code subtitle}, {@code blockButton}, {@code recipientsLabel}, {@code filesLabel}, {@code secureMessageText}, {@code successMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + subtitle.hashCode();
    h += (h << 5) + blockButton.hashCode();
    h += (h << 5) + recipientsLabel.hashCode();
    h += (h << 5) + filesLabel.hashCode();
    h += (h << 5) + secureMessageText.hashCode();
    h += (h << 5) + successMessage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BlockPageText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BlockPageText{"
        + "title=" + title
        + ", subtitle=" + subtitle
        + ", blockButton=" + blockButton
        + ", recipientsLabel=" + recipientsLabel
        + ", filesLabel=" + filesLabel
        + ", secureMessageText=" + secureMessageText
        + ", successMessage=" + successMessage
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link BlockPageText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BlockPageText instance
   */
  public static ImmutableBlockPageText copyOf(BlockPageText instance) {
    if (instance instanceof ImmutableBlockPageText) {
      return (ImmutableBlockPageText) instance;
    }
    return ImmutableBlockPageText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBlockPageText ImmutableBlockPageText}.
   * <pre>
   * ImmutableBlockPageText.builder()
   *    .title(String) // required {@link BlockPageText#getTitle() title}
   *    .subtitle(String) // required {@link BlockPageText#getSubtitle() subtitle}
   *    .blockButton(String) // required {@link BlockPageText#getBlockButton() blockButton}
   *    .recipientsLabel(String) // required {@link BlockPageText#getRecipientsLabel() recipientsLabel}
   *    .filesLabel(String) // required {@link BlockPageText#getFilesLabel() filesLabel}
   *    .secureMessageText(String) // required {@link BlockPageText#getSecureMessageText() secureMessageText}
   *    .successMessage(String) // required {@link BlockPageText#getSuccessMessage() successMessage}
   *    .build();
   * </pre>
   * @return A new ImmutableBlockPageText builder
   */
  public static ImmutableBlockPageText.Builder builder() {
    return new ImmutableBlockPageText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBlockPageText ImmutableBlockPageText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BlockPageText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_SUBTITLE = 0x2L;
    private static final long INIT_BIT_BLOCK_BUTTON = 0x4L;
    private static final long INIT_BIT_RECIPIENTS_LABEL = 0x8L;
    private static final long INIT_BIT_FILES_LABEL = 0x10L;
    private static final long INIT_BIT_SECURE_MESSAGE_TEXT = 0x20L;
    private static final long INIT_BIT_SUCCESS_MESSAGE = 0x40L;
    private long initBits = 0x7fL;

    private String title;
    private String subtitle;
    private String blockButton;
    private String recipientsLabel;
    private String filesLabel;
    private String secureMessageText;
    private String successMessage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BlockPageText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BlockPageText instance) {
      Objects.requireNonNull(instance, "instance");
      title(instance.getTitle());
      subtitle(instance.getSubtitle());
      blockButton(instance.getBlockButton());
      recipientsLabel(instance.getRecipientsLabel());
      filesLabel(instance.getFilesLabel());
      secureMessageText(instance.getSecureMessageText());
      successMessage(instance.getSuccessMessage());
      return this;
    }

    /**
     * Initializes the value for the {@link BlockPageText#getTitle() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link BlockPageText#getSubtitle() subtitle} attribute.
     * @param subtitle The value for subtitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subtitle(String subtitle) {
      this.subtitle = Objects.requireNonNull(subtitle, "subtitle");
      initBits &= ~INIT_BIT_SUBTITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link BlockPageText#getBlockButton() blockButton} attribute.
     * @param blockButton The value for blockButton 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder blockButton(String blockButton) {
      this.blockButton = Objects.requireNonNull(blockButton, "blockButton");
      initBits &= ~INIT_BIT_BLOCK_BUTTON;
      return this;
    }

    /**
     * Initializes the value for the {@link BlockPageText#getRecipientsLabel() recipientsLabel} attribute.
     * @param recipientsLabel The value for recipientsLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder recipientsLabel(String recipientsLabel) {
      this.recipientsLabel = Objects.requireNonNull(recipientsLabel, "recipientsLabel");
      initBits &= ~INIT_BIT_RECIPIENTS_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link BlockPageText#getFilesLabel() filesLabel} attribute.
     * @param filesLabel The value for filesLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filesLabel(String filesLabel) {
      this.filesLabel = Objects.requireNonNull(filesLabel, "filesLabel");
      initBits &= ~INIT_BIT_FILES_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link BlockPageText#getSecureMessageText() secureMessageText} attribute.
     * @param secureMessageText The value for secureMessageText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secureMessageText(String secureMessageText) {
      this.secureMessageText = Objects.requireNonNull(secureMessageText, "secureMessageText");
      initBits &= ~INIT_BIT_SECURE_MESSAGE_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link BlockPageText#getSuccessMessage() successMessage} attribute.
     * @param successMessage The value for successMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder successMessage(String successMessage) {
      this.successMessage = Objects.requireNonNull(successMessage, "successMessage");
      initBits &= ~INIT_BIT_SUCCESS_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBlockPageText ImmutableBlockPageText}.
     * @return An immutable instance of BlockPageText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBlockPageText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBlockPageText(
          title,
          subtitle,
          blockButton,
          recipientsLabel,
          filesLabel,
          secureMessageText,
          successMessage);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_SUBTITLE) != 0) attributes.add("subtitle");
      if ((initBits & INIT_BIT_BLOCK_BUTTON) != 0) attributes.add("blockButton");
      if ((initBits & INIT_BIT_RECIPIENTS_LABEL) != 0) attributes.add("recipientsLabel");
      if ((initBits & INIT_BIT_FILES_LABEL) != 0) attributes.add("filesLabel");
      if ((initBits & INIT_BIT_SECURE_MESSAGE_TEXT) != 0) attributes.add("secureMessageText");
      if ((initBits & INIT_BIT_SUCCESS_MESSAGE) != 0) attributes.add("successMessage");
      return "Cannot build BlockPageText, some of required attributes are not set " + attributes;
    }
  }
}
