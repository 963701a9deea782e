package com.gardania.portal.shared.translations.portal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SendNormallyPageText", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableSendNormallyPageText implements SendNormallyPageText {
  private final String title;
  private final String subtitle;
  private final ChecksText checks;
  private final String infoBoxText;
  private final String formTitle;
  private final String sendInfoRecipients;
  private final String sendInfoFiles;
  private final String sendingTitle;
  private final String sendingUploadFinishedTitle;
  private final String finishedTitle;
  private final String finishedSubtitle;
  private final String errorTitle;
  private final String cancelledTitle;
  private final String actionButtonText;
  private final String cancelButtonText;

  private ImmutableSendNormallyPageText(
      String title,
      String subtitle,
      ChecksText checks,
      String infoBoxText,
      String formTitle,
      String sendInfoRecipients,
      String sendInfoFiles,
      String sendingTitle,
      String sendingUploadFinishedTitle,
      String finishedTitle,
      String finishedSubtitle,
      String errorTitle,
      String cancelledTitle,
      String actionButtonText,
      String cancelButtonText) {
    this.title = title;
    this.subtitle = subtitle;
    this.checks = checks;
    this.infoBoxText = infoBoxText;
    this.formTitle = formTitle;
    this.sendInfoRecipients = sendInfoRecipients;
    this.sendInfoFiles = sendInfoFiles;
    this.sendingTitle = sendingTitle;
    this.sendingUploadFinishedTitle = sendingUploadFinishedTitle;
    this.finishedTitle = finishedTitle;
    this.finishedSubtitle = finishedSubtitle;
    this.errorTitle = errorTitle;
    this.cancelledTitle = cancelledTitle;
    this.actionButtonText = actionButtonText;
    this.cancelButtonText = cancelButtonText;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String getTitle() {
    return title;
  }

  /**
   * @return The value of the {@code subtitle} attribute
   */
  @Override
  public String getSubtitle() {
    return subtitle;
  }

  /**
   * @return The value of the {@code checks} attribute
   */
  @Override
  public ChecksText getChecks() {
    return checks;
  }

  /**
   * @return The value of the {@code infoBoxText} attribute
   */
  @Override
  public String getInfoBoxText() {
    return infoBoxText;
  }

  /**
   * @return The value of the {@code formTitle} attribute
   */
  @Override
  public String getFormTitle() {
    return formTitle;
  }

  /**
   * @return The value of the {@code sendInfoRecipients} attribute
   */
  @Override
  public String getSendInfoRecipients() {
    return sendInfoRecipients;
  }

  /**
   * @return The value of the {@code sendInfoFiles} attribute
   */
  @Override
  public String getSendInfoFiles() {
    return sendInfoFiles;
  }

  /**
   * @return The value of the {@code sendingTitle} attribute
   */
  @Override
  public String getSendingTitle() {
    return sendingTitle;
  }

  /**
   * @return The value of the {@code sendingUploadFinishedTitle} attribute
   */
  @Override
  public String getSendingUploadFinishedTitle() {
    return sendingUploadFinishedTitle;
  }

  /**
   * @return The value of the {@code finishedTitle} attribute
   */
  @Override
  public String getFinishedTitle() {
    return finishedTitle;
  }

  /**
   * @return The value of the {@code finishedSubtitle} attribute
   */
  @Override
  public String getFinishedSubtitle() {
    return finishedSubtitle;
  }

  /**
   * @return The value of the {@code errorTitle} attribute
   */
  @Override
  public String getErrorTitle() {
    return errorTitle;
  }

  /**
   * @return The value of the {@code cancelledTitle} attribute
   */
  @Override
  public String getCancelledTitle() {
    return cancelledTitle;
  }

  /**
   * @return The value of the {@code actionButtonText} attribute
   */
  @Override
  public String getActionButtonText() {
    return actionButtonText;
  }

  /**
   * @return The value of the {@code cancelButtonText} attribute
   */
  @Override
  public String getCancelButtonText() {
    return cancelButtonText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getTitle() title} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableSendNormallyPageText(
        newValue,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.formTitle,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getSubtitle() subtitle} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subtitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withSubtitle(String value) {
    String newValue = Objects.requireNonNull(value, "subtitle");
    if (this.subtitle.equals(newValue)) return this;
    return new ImmutableSendNormallyPageText(
        this.title,
        newValue,
        this.checks,
        this.infoBoxText,
        this.formTitle,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getChecks() checks} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for checks
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withChecks(ChecksText value) {
    if (this.checks == value) return this;
    ChecksText newValue = Objects.requireNonNull(value, "checks");
    return new ImmutableSendNormallyPageText(
        this.title,
        this.subtitle,
        newValue,
        this.infoBoxText,
        this.formTitle,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getInfoBoxText() infoBoxText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for infoBoxText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withInfoBoxText(String value) {
    String newValue = Objects.requireNonNull(value, "infoBoxText");
    if (this.infoBoxText.equals(newValue)) return this;
    return new ImmutableSendNormallyPageText(
        this.title,
        this.subtitle,
        this.checks,
        newValue,
        this.formTitle,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getFormTitle() formTitle} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for formTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withFormTitle(String value) {
    String newValue = Objects.requireNonNull(value, "formTitle");
    if (this.formTitle.equals(newValue)) return this;
    return new ImmutableSendNormallyPageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        newValue,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getSendInfoRecipients() sendInfoRecipients} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendInfoRecipients
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withSendInfoRecipients(String value) {
    String newValue = Objects.requireNonNull(value, "sendInfoRecipients");
    if (this.sendInfoRecipients.equals(newValue)) return this;
    return new ImmutableSendNormallyPageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.formTitle,
        newValue,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getSendInfoFiles() sendInfoFiles} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendInfoFiles
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withSendInfoFiles(String value) {
    String newValue = Objects.requireNonNull(value, "sendInfoFiles");
    if (this.sendInfoFiles.equals(newValue)) return this;
    return new ImmutableSendNormallyPageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.formTitle,
        this.sendInfoRecipients,
        newValue,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getSendingTitle() sendingTitle} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendingTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withSendingTitle(String value) {
    String newValue = Objects.requireNonNull(value, "sendingTitle");
    if (this.sendingTitle.equals(newValue)) return this;
    return new ImmutableSendNormallyPageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.formTitle,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        newValue,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getSendingUploadFinishedTitle() sendingUploadFinishedTitle} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendingUploadFinishedTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withSendingUploadFinishedTitle(String value) {
    String newValue = Objects.requireNonNull(value, "sendingUploadFinishedTitle");
    if (this.sendingUploadFinishedTitle.equals(newValue)) return this;
    return new ImmutableSendNormallyPageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.formTitle,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        newValue,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getFinishedTitle() finishedTitle} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for finishedTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withFinishedTitle(String value) {
    String newValue = Objects.requireNonNull(value, "finishedTitle");
    if (this.finishedTitle.equals(newValue)) return this;
    return new ImmutableSendNormallyPageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.formTitle,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        newValue,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getFinishedSubtitle() finishedSubtitle} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for finishedSubtitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withFinishedSubtitle(String value) {
    String newValue = Objects.requireNonNull(value, "finishedSubtitle");
    if (this.finishedSubtitle.equals(newValue)) return this;
    return new ImmutableSendNormallyPageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.formTitle,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        newValue,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getErrorTitle() errorTitle} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withErrorTitle(String value) {
    String newValue = Objects.requireNonNull(value, "errorTitle");
    if (this.errorTitle.equals(newValue)) return this;
    return new ImmutableSendNormallyPageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.formTitle,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        newValue,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getCancelledTitle() cancelledTitle} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cancelledTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withCancelledTitle(String value) {
    String newValue = Objects.requireNonNull(value, "cancelledTitle");
    if (this.cancelledTitle.equals(newValue)) return this;
    return new ImmutableSendNormallyPageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.formTitle,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        newValue,
        this.actionButtonText,
        this.cancelButtonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getActionButtonText() actionButtonText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionButtonText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withActionButtonText(String value) {
    String newValue = Objects.requireNonNull(value, "actionButtonText");
    if (this.actionButtonText.equals(newValue)) return this;
    return new ImmutableSendNormallyPageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.formTitle,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        newValue,
        this.cancelButtonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendNormallyPageText#getCancelButtonText() cancelButtonText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cancelButtonText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendNormallyPageText withCancelButtonText(String value) {
    String newValue = Objects.requireNonNull(value, "cancelButtonText");
    if (this.cancelButtonText.equals(newValue)) return this;
    return new ImmutableSendNormallyPageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.formTitle,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendNormallyPageText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendNormallyPageText
        && equalTo((ImmutableSendNormallyPageText) another);
  }

  private boolean equalTo(ImmutableSendNormallyPageText another) {
    return title.equals(another.title)
        && subtitle.equals(another.subtitle)
        && checks.equals(another.checks)
        && infoBoxText.equals(another.infoBoxText)
        && formTitle.equals(another.formTitle)
        && sendInfoRecipients.equals(another.sendInfoRecipients)
        && sendInfoFiles.equals(another.sendInfoFiles)
        && sendingTitle.equals(another.sendingTitle)
        && sendingUploadFinishedTitle.equals(another.sendingUploadFinishedTitle)
        && finishedTitle.equals(another.finishedTitle)
        && finishedSubtitle.equals(another.finishedSubtitle)
        && errorTitle.equals(another.errorTitle)
        && cancelledTitle.equals(another.cancelledTitle)
        && actionButtonText.equals(another.actionButtonText)
        && cancelButtonText.equals(another.cancelButtonText);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code subtitle}, {@code checks}, {@code infoBoxText}, {@code formTitle}, {@code sendInfoRecipients}, {@code sendInfoFiles}, {@code sendingTitle}, {@code sendingUploadFinishedTitle}, {@code finishedTitle}, {@code finishedSubtitle}, {@code errorTitle}, {@code cancelledTitle}, {@code actionButtonText}, {@code cancelButtonText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + subtitle.hashCode();
    h += (h << 5) + checks.hashCode();
    h += (h << 5) + infoBoxText.hashCode();
    h += (h << 5) + formTitle.hashCode();
    h += (h << 5) + sendInfoRecipients.hashCode();
    h += (h << 5) + sendInfoFiles.hashCode();
    h += (h << 5) + sendingTitle.hashCode();
    h += (h << 5) + sendingUploadFinishedTitle.hashCode();
    h += (h << 5) + finishedTitle.hashCode();
    h += (h << 5) + finishedSubtitle.hashCode();
    h += (h << 5) + errorTitle.hashCode();
    h += (h << 5) + cancelledTitle.hashCode();
    h += (h << 5) + actionButtonText.hashCode();
    h += (h << 5) + cancelButtonText.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SendNormallyPageText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendNormallyPageText{"
        + "title=" + title
        + ", subtitle=" + subtitle
        + ", checks=" + checks
        + ", infoBoxText=" + infoBoxText
        + ", formTitle=" + formTitle
        + ", sendInfoRecipients=" + sendInfoRecipients
        + ", sendInfoFiles=" + sendInfoFiles
        + ", sendingTitle=" + sendingTitle
        + ", sendingUploadFinishedTitle=" + sendingUploadFinishedTitle
        + ", finishedTitle=" + finishedTitle
        + ", finishedSubtitle=" + finishedSubtitle
        + ", errorTitle=" + errorTitle
        + ", cancelledTitle=" + cancelledTitle
        + ", actionButtonText=" + actionButtonText
        + ", cancelButtonText=" + cancelButtonText
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SendNormallyPageText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendNormallyPageText instance
   */
  public static ImmutableSendNormallyPageText copyOf(SendNormallyPageText instance) {
    if (instance instanceof ImmutableSendNormallyPageText) {
      return (ImmutableSendNormallyPageText) instance;
    }
    return ImmutableSendNormallyPageText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendNormallyPageText ImmutableSendNormallyPageText}.
   * <pre>
   * ImmutableSendNormallyPageText.builder()
   *    .title(String) // required {@link SendNormallyPageText#getTitle() title}
   *    .subtitle(String) // required {@link SendNormallyPageText#getSubtitle() subtitle}
   *    .checks(com.gardania.portal.shared.translations.portal.ChecksText) // required {@link SendNormallyPageText#getChecks() checks}
   *    .infoBoxText(String) // required {@link SendNormallyPageText#getInfoBoxText() infoBoxText}
   *    .formTitle(String) // required {@link SendNormallyPageText#getFormTitle() formTitle}
   *    .sendInfoRecipients(String) // required {@link SendNormallyPageText#getSendInfoRecipients() sendInfoRecipients}
   *    .sendInfoFiles(String) // required {@link SendNormallyPageText#getSendInfoFiles() sendInfoFiles}
   *    .sendingTitle(String) // required {@link SendNormallyPageText#getSendingTitle() sendingTitle}
   *    .sendingUploadFinishedTitle(String) // required {@link SendNormallyPageText#getSendingUploadFinishedTitle() sendingUploadFinishedTitle}
   *    .finishedTitle(String) // required {@link SendNormallyPageText#getFinishedTitle() finishedTitle}
   *    .finishedSubtitle(String) // required {@link SendNormallyPageText#getFinishedSubtitle() finishedSubtitle}
   *    .errorTitle(String) // required {@link SendNormallyPageText#getErrorTitle() errorTitle}
   *    .cancelledTitle(String) // required {@link SendNormallyPageText#getCancelledTitle() cancelledTitle}
   *    .actionButtonText(String) // required {@link SendNormallyPageText#getActionButtonText() actionButtonText}
   *    .cancelButtonText(String) // required {@link SendNormallyPageText#getCancelButtonText() cancelButtonText}
   *    .build();
   * </pre>
   * @return A new ImmutableSendNormallyPageText builder
   */
  public static ImmutableSendNormallyPageText.Builder builder() {
    return new ImmutableSendNormallyPageText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendNormallyPageText ImmutableSendNormallyPageText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SendNormallyPageText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_SUBTITLE = 0x2L;
    private static final long INIT_BIT_CHECKS = 0x4L;
    private static final long INIT_BIT_INFO_BOX_TEXT = 0x8L;
    private static final long INIT_BIT_FORM_TITLE = 0x10L;
    private static final long INIT_BIT_SEND_INFO_RECIPIENTS = 0x20L;
    private static final long INIT_BIT_SEND_INFO_FILES = 0x40L;
    private static final long INIT_BIT_SENDING_TITLE = 0x80L;
    private static final long INIT_BIT_SENDING_UPLOAD_FINISHED_TITLE = 0x100L;
    private static final long INIT_BIT_FINISHED_TITLE = 0x200L;
    private static final long INIT_BIT_FINISHED_SUBTITLE = 0x400L;
    private static final long INIT_BIT_ERROR_TITLE = 0x800L;
    private static final long INIT_BIT_CANCELLED_TITLE = 0x1000L;
    private static final long INIT_BIT_ACTION_BUTTON_TEXT = 0x2000L;
    private static final long INIT_BIT_CANCEL_BUTTON_TEXT = 0x4000L;
    private long initBits = 0x7fffL;

    private String title;
    private String subtitle;
    private ChecksText checks;
    private String infoBoxText;
    private String formTitle;
    private String sendInfoRecipients;
    private String sendInfoFiles;
    private String sendingTitle;
    private String sendingUploadFinishedTitle;
    private String finishedTitle;
    private String finishedSubtitle;
    private String errorTitle;
    private String cancelledTitle;
    private String actionButtonText;
    private String cancelButtonText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendNormallyPageText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendNormallyPageText instance) {
      Objects.requireNonNull(instance, "instance");
      title(instance.getTitle());
      subtitle(instance.getSubtitle());
      checks(instance.getChecks());
      infoBoxText(instance.getInfoBoxText());
      formTitle(instance.getFormTitle());
      sendInfoRecipients(instance.getSendInfoRecipients());
      sendInfoFiles(instance.getSendInfoFiles());
      sendingTitle(instance.getSendingTitle());
      sendingUploadFinishedTitle(instance.getSendingUploadFinishedTitle());
      finishedTitle(instance.getFinishedTitle());
      finishedSubtitle(instance.getFinishedSubtitle());
      errorTitle(instance.getErrorTitle());
      cancelledTitle(instance.getCancelledTitle());
      actionButtonText(instance.getActionButtonText());
      cancelButtonText(instance.getCancelButtonText());
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getTitle() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getSubtitle() subtitle} attribute.
     * @param subtitle The value for subtitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subtitle(String subtitle) {
      this.subtitle = Objects.requireNonNull(subtitle, "subtitle");
      initBits &= ~INIT_BIT_SUBTITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getChecks() checks} attribute.
     * @param checks The value for checks 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder checks(ChecksText checks) {
      this.checks = Objects.requireNonNull(checks, "checks");
      initBits &= ~INIT_BIT_CHECKS;
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getInfoBoxText() infoBoxText} attribute.
     * @param infoBoxText The value for infoBoxText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder infoBoxText(String infoBoxText) {
      this.infoBoxText = Objects.requireNonNull(infoBoxText, "infoBoxText");
      initBits &= ~INIT_BIT_INFO_BOX_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getFormTitle() formTitle} attribute.
     * @param formTitle The value for formTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder formTitle(String formTitle) {
      this.formTitle = Objects.requireNonNull(formTitle, "formTitle");
      initBits &= ~INIT_BIT_FORM_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getSendInfoRecipients() sendInfoRecipients} attribute.
     * @param sendInfoRecipients The value for sendInfoRecipients 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendInfoRecipients(String sendInfoRecipients) {
      this.sendInfoRecipients = Objects.requireNonNull(sendInfoRecipients, "sendInfoRecipients");
      initBits &= ~INIT_BIT_SEND_INFO_RECIPIENTS;
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getSendInfoFiles() sendInfoFiles} attribute.
     * @param sendInfoFiles The value for sendInfoFiles 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendInfoFiles(String sendInfoFiles) {
      this.sendInfoFiles = Objects.requireNonNull(sendInfoFiles, "sendInfoFiles");
      initBits &= ~INIT_BIT_SEND_INFO_FILES;
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getSendingTitle() sendingTitle} attribute.
     * @param sendingTitle The value for sendingTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendingTitle(String sendingTitle) {
      this.sendingTitle = Objects.requireNonNull(sendingTitle, "sendingTitle");
      initBits &= ~INIT_BIT_SENDING_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getSendingUploadFinishedTitle() sendingUploadFinishedTitle} attribute.
     * @param sendingUploadFinishedTitle The value for sendingUploadFinishedTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendingUploadFinishedTitle(String sendingUploadFinishedTitle) {
      this.sendingUploadFinishedTitle = Objects.requireNonNull(sendingUploadFinishedTitle, "sendingUploadFinishedTitle");
      initBits &= ~INIT_BIT_SENDING_UPLOAD_FINISHED_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getFinishedTitle() finishedTitle} attribute.
     * @param finishedTitle The value for finishedTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder finishedTitle(String finishedTitle) {
      this.finishedTitle = Objects.requireNonNull(finishedTitle, "finishedTitle");
      initBits &= ~INIT_BIT_FINISHED_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getFinishedSubtitle() finishedSubtitle} attribute.
     * @param finishedSubtitle The value for finishedSubtitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder finishedSubtitle(String finishedSubtitle) {
      this.finishedSubtitle = Objects.requireNonNull(finishedSubtitle, "finishedSubtitle");
      initBits &= ~INIT_BIT_FINISHED_SUBTITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getErrorTitle() errorTitle} attribute.
     * @param errorTitle The value for errorTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder errorTitle(String errorTitle) {
      this.errorTitle = Objects.requireNonNull(errorTitle, "errorTitle");
      initBits &= ~INIT_BIT_ERROR_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getCancelledTitle() cancelledTitle} attribute.
     * @param cancelledTitle The value for cancelledTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cancelledTitle(String cancelledTitle) {
      this.cancelledTitle = Objects.requireNonNull(cancelledTitle, "cancelledTitle");
      initBits &= ~INIT_BIT_CANCELLED_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getActionButtonText() actionButtonText} attribute.
     * @param actionButtonText The value for actionButtonText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder actionButtonText(String actionButtonText) {
      this.actionButtonText = Objects.requireNonNull(actionButtonText, "actionButtonText");
      initBits &= ~INIT_BIT_ACTION_BUTTON_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link SendNormallyPageText#getCancelButtonText() cancelButtonText} attribute.
     * @param cancelButtonText The value for cancelButtonText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cancelButtonText(String cancelButtonText) {
      this.cancelButtonText = Objects.requireNonNull(cancelButtonText, "cancelButtonText");
      initBits &= ~INIT_BIT_CANCEL_BUTTON_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendNormallyPageText ImmutableSendNormallyPageText}.
     * @return An immutable instance of SendNormallyPageText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendNormallyPageText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendNormallyPageText(
          title,
          subtitle,
          checks,
          infoBoxText,
          formTitle,
          sendInfoRecipients,
          sendInfoFiles,
          sendingTitle,
          sendingUploadFinishedTitle,
          finishedTitle,
          finishedSubtitle,
          errorTitle,
          cancelledTitle,
          actionButtonText,
          cancelButtonText);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_SUBTITLE) != 0) attributes.add("subtitle");
      if ((initBits & INIT_BIT_CHECKS) != 0) attributes.add("checks");
      if ((initBits & INIT_BIT_INFO_BOX_TEXT) != 0) attributes.add("infoBoxText");
      if ((initBits & INIT_BIT_FORM_TITLE) != 0) attributes.add("formTitle");
      if ((initBits & INIT_BIT_SEND_INFO_RECIPIENTS) != 0) attributes.add("sendInfoRecipients");
      if ((initBits & INIT_BIT_SEND_INFO_FILES) != 0) attributes.add("sendInfoFiles");
      if ((initBits & INIT_BIT_SENDING_TITLE) != 0) attributes.add("sendingTitle");
      if ((initBits & INIT_BIT_SENDING_UPLOAD_FINISHED_TITLE) != 0) attributes.add("sendingUploadFinishedTitle");
      if ((initBits & INIT_BIT_FINISHED_TITLE) != 0) attributes.add("finishedTitle");
      if ((initBits & INIT_BIT_FINISHED_SUBTITLE) != 0) attributes.add("finishedSubtitle");
      if ((initBits & INIT_BIT_ERROR_TITLE) != 0) attributes.add("errorTitle");
      if ((initBits & INIT_BIT_CANCELLED_TITLE) != 0) attributes.add("cancelledTitle");
      if ((initBits & INIT_BIT_ACTION_BUTTON_TEXT) != 0) attributes.add("actionButtonText");
      if ((initBits & INIT_BIT_CANCEL_BUTTON_TEXT) != 0) attributes.add("cancelButtonText");
      return "Cannot build SendNormallyPageText, some of required attributes are not set " + attributes;
    }
  }
}
