package com.gardania.portal.shared.translations.portal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from="SendSecurelyPageText", generator="Immutables")
public final class ImmutableSendSecurelyPageText implements SendSecurelyPageText {
  private final String step;
  private final String title;
  private final String subtitle;
  private final ChecksText checks;
  private final String infoBoxText;
  private final String optional;
  private final String required;
  private final String recipientsInfoBox;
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
  private final String messageOrFilesRequiredMessage;

  private ImmutableSendSecurelyPageText(
      String step,
      String title,
      String subtitle,
      ChecksText checks,
      String infoBoxText,
      String optional,
      String required,
      String recipientsInfoBox,
      String sendInfoRecipients,
      String sendInfoFiles,
      String sendingTitle,
      String sendingUploadFinishedTitle,
      String finishedTitle,
      String finishedSubtitle,
      String errorTitle,
      String cancelledTitle,
      String actionButtonText,
      String cancelButtonText,
      String messageOrFilesRequiredMessage) {
    this.step = step;
    this.title = title;
    this.subtitle = subtitle;
    this.checks = checks;
    this.infoBoxText = infoBoxText;
    this.optional = optional;
    this.required = required;
    this.recipientsInfoBox = recipientsInfoBox;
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
    this.messageOrFilesRequiredMessage = messageOrFilesRequiredMessage;
  }

  @Override
  public String getStep() {
    return step;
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
  public ChecksText getChecks() {
    return checks;
  }

  @Override
  public String getInfoBoxText() {
    return infoBoxText;
  }

  @Override
  public String getOptional() {
    return optional;
  }

  @Override
  public String getRequired() {
    return required;
  }

  @Override
  public String getRecipientsInfoBox() {
    return recipientsInfoBox;
  }

  @Override
  public String getSendInfoRecipients() {
    return sendInfoRecipients;
  }

  @Override
  public String getSendInfoFiles() {
    return sendInfoFiles;
  }

  @Override
  public String getSendingTitle() {
    return sendingTitle;
  }

  @Override
  public String getSendingUploadFinishedTitle() {
    return sendingUploadFinishedTitle;
  }

  @Override
  public String getFinishedTitle() {
    return finishedTitle;
  }

  @Override
  public String getFinishedSubtitle() {
    return finishedSubtitle;
  }

  @Override
  public String getErrorTitle() {
    return errorTitle;
  }

  @Override
  public String getCancelledTitle() {
    return cancelledTitle;
  }

  @Override
  public String getActionButtonText() {
    return actionButtonText;
  }

  @Override
  public String getCancelButtonText() {
    return cancelButtonText;
  }

  @Override
  public String getMessageOrFilesRequiredMessage() {
    return messageOrFilesRequiredMessage;
  }

  public final ImmutableSendSecurelyPageText withStep(String value) {
    String newValue = Objects.requireNonNull(value, "step");
    if (this.step.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        newValue,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        newValue,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withSubtitle(String value) {
    String newValue = Objects.requireNonNull(value, "subtitle");
    if (this.subtitle.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        newValue,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withChecks(ChecksText value) {
    if (this.checks == value) return this;
    ChecksText newValue = Objects.requireNonNull(value, "checks");
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        newValue,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withInfoBoxText(String value) {
    String newValue = Objects.requireNonNull(value, "infoBoxText");
    if (this.infoBoxText.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        newValue,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withOptional(String value) {
    String newValue = Objects.requireNonNull(value, "optional");
    if (this.optional.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        newValue,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withRequired(String value) {
    String newValue = Objects.requireNonNull(value, "required");
    if (this.required.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        newValue,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withRecipientsInfoBox(String value) {
    String newValue = Objects.requireNonNull(value, "recipientsInfoBox");
    if (this.recipientsInfoBox.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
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
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withSendInfoRecipients(String value) {
    String newValue = Objects.requireNonNull(value, "sendInfoRecipients");
    if (this.sendInfoRecipients.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        newValue,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withSendInfoFiles(String value) {
    String newValue = Objects.requireNonNull(value, "sendInfoFiles");
    if (this.sendInfoFiles.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        newValue,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withSendingTitle(String value) {
    String newValue = Objects.requireNonNull(value, "sendingTitle");
    if (this.sendingTitle.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        newValue,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withSendingUploadFinishedTitle(String value) {
    String newValue = Objects.requireNonNull(value, "sendingUploadFinishedTitle");
    if (this.sendingUploadFinishedTitle.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        newValue,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withFinishedTitle(String value) {
    String newValue = Objects.requireNonNull(value, "finishedTitle");
    if (this.finishedTitle.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        newValue,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withFinishedSubtitle(String value) {
    String newValue = Objects.requireNonNull(value, "finishedSubtitle");
    if (this.finishedSubtitle.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        newValue,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withErrorTitle(String value) {
    String newValue = Objects.requireNonNull(value, "errorTitle");
    if (this.errorTitle.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        newValue,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withCancelledTitle(String value) {
    String newValue = Objects.requireNonNull(value, "cancelledTitle");
    if (this.cancelledTitle.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        newValue,
        this.actionButtonText,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withActionButtonText(String value) {
    String newValue = Objects.requireNonNull(value, "actionButtonText");
    if (this.actionButtonText.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        newValue,
        this.cancelButtonText,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withCancelButtonText(String value) {
    String newValue = Objects.requireNonNull(value, "cancelButtonText");
    if (this.cancelButtonText.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        newValue,
        this.messageOrFilesRequiredMessage);
  }

  public final ImmutableSendSecurelyPageText withMessageOrFilesRequiredMessage(String value) {
    String newValue = Objects.requireNonNull(value, "messageOrFilesRequiredMessage");
    if (this.messageOrFilesRequiredMessage.equals(newValue)) return this;
    return new ImmutableSendSecurelyPageText(
        this.step,
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.optional,
        this.required,
        this.recipientsInfoBox,
        this.sendInfoRecipients,
        this.sendInfoFiles,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendSecurelyPageText
        && equalTo((ImmutableSendSecurelyPageText) another);
  }

  private boolean equalTo(ImmutableSendSecurelyPageText another) {
    return step.equals(another.step)
        && title.equals(another.title)
        && subtitle.equals(another.subtitle)
        && checks.equals(another.checks)
        && infoBoxText.equals(another.infoBoxText)
        && optional.equals(another.optional)
        && required.equals(another.required)
        && recipientsInfoBox.equals(another.recipientsInfoBox)
        && sendInfoRecipients.equals(another.sendInfoRecipients)
        && sendInfoFiles.equals(another.sendInfoFiles)
        && sendingTitle.equals(another.sendingTitle)
        && sendingUploadFinishedTitle.equals(another.sendingUploadFinishedTitle)
        && finishedTitle.equals(another.finishedTitle)
        && finishedSubtitle.equals(another.finishedSubtitle)
        && errorTitle.equals(another.errorTitle)
        && cancelledTitle.equals(another.cancelledTitle)
        && actionButtonText.equals(another.actionButtonText)
        && cancelButtonText.equals(another.cancelButtonText)
        && messageOrFilesRequiredMessage.equals(another.messageOrFilesRequiredMessage);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + step.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + subtitle.hashCode();
    h += (h << 5) + checks.hashCode();
    h += (h << 5) + infoBoxText.hashCode();
    h += (h << 5) + optional.hashCode();
    h += (h << 5) + required.hashCode();
    h += (h << 5) + recipientsInfoBox.hashCode();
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
    h += (h << 5) + messageOrFilesRequiredMessage.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SendSecurelyPageText{"
        + "step=" + step
        + ", title=" + title
        + ", subtitle=" + subtitle
        + ", checks=" + checks
        + ", infoBoxText=" + infoBoxText
        + ", optional=" + optional
        + ", required=" + required
        + ", recipientsInfoBox=" + recipientsInfoBox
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
        + ", messageOrFilesRequiredMessage=" + messageOrFilesRequiredMessage
        + "}";
  }

  public static ImmutableSendSecurelyPageText copyOf(SendSecurelyPageText instance) {
    if (instance instanceof ImmutableSendSecurelyPageText) {
      return (ImmutableSendSecurelyPageText) instance;
    }
    return ImmutableSendSecurelyPageText.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from="SendSecurelyPageText", generator="Immutables")
  public static final class Builder {
    private static final long INIT_BIT_STEP = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_SUBTITLE = 0x4L;
    private static final long INIT_BIT_CHECKS = 0x8L;
    private static final long INIT_BIT_INFO_BOX_TEXT = 0x10L;
    private static final long INIT_BIT_OPTIONAL = 0x20L;
    private static final long INIT_BIT_REQUIRED = 0x40L;
    private static final long INIT_BIT_RECIPIENTS_INFO_BOX = 0x80L;
    private static final long INIT_BIT_SEND_INFO_RECIPIENTS = 0x100L;
    private static final long INIT_BIT_SEND_INFO_FILES = 0x200L;
    private static final long INIT_BIT_SENDING_TITLE = 0x400L;
    private static final long INIT_BIT_SENDING_UPLOAD_FINISHED_TITLE = 0x800L;
    private static final long INIT_BIT_FINISHED_TITLE = 0x1000L;
    private static final long INIT_BIT_FINISHED_SUBTITLE = 0x2000L;
    private static final long INIT_BIT_ERROR_TITLE = 0x4000L;
    private static final long INIT_BIT_CANCELLED_TITLE = 0x8000L;
    private static final long INIT_BIT_ACTION_BUTTON_TEXT = 0x10000L;
    private static final long INIT_BIT_CANCEL_BUTTON_TEXT = 0x20000L;
    private static final long INIT_BIT_MESSAGE_OR_FILES_REQUIRED_MESSAGE = 0x40000L;
    private long initBits = 0x7ffffL;

    private String step;
    private String title;
    private String subtitle;
    private ChecksText checks;
    private String infoBoxText;
    private String optional;
    private String required;
    private String recipientsInfoBox;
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
    private String messageOrFilesRequiredMessage;

    private Builder() {
    }

    public final Builder from(SendSecurelyPageText instance) {
      Objects.requireNonNull(instance, "instance");
      step(instance.getStep());
      title(instance.getTitle());
      subtitle(instance.getSubtitle());
      checks(instance.getChecks());
      infoBoxText(instance.getInfoBoxText());
      optional(instance.getOptional());
      required(instance.getRequired());
      recipientsInfoBox(instance.getRecipientsInfoBox());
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
      messageOrFilesRequiredMessage(instance.getMessageOrFilesRequiredMessage());
      return this;
    }

    public final Builder step(String step) {
      this.step = Objects.requireNonNull(step, "step");
      initBits &= ~INIT_BIT_STEP;
      return this;
    }

    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    public final Builder subtitle(String subtitle) {
      this.subtitle = Objects.requireNonNull(subtitle, "subtitle");
      initBits &= ~INIT_BIT_SUBTITLE;
      return this;
    }

    public final Builder checks(ChecksText checks) {
      this.checks = Objects.requireNonNull(checks, "checks");
      initBits &= ~INIT_BIT_CHECKS;
      return this;
    }

    public final Builder infoBoxText(String infoBoxText) {
      this.infoBoxText = Objects.requireNonNull(infoBoxText, "infoBoxText");
      initBits &= ~INIT_BIT_INFO_BOX_TEXT;
      return this;
    }

    public final Builder optional(String optional) {
      this.optional = Objects.requireNonNull(optional, "optional");
      initBits &= ~INIT_BIT_OPTIONAL;
      return this;
    }

    public final Builder required(String required) {
      this.required = Objects.requireNonNull(required, "required");
      initBits &= ~INIT_BIT_REQUIRED;
      return this;
    }

    public final Builder recipientsInfoBox(String recipientsInfoBox) {
      this.recipientsInfoBox = Objects.requireNonNull(recipientsInfoBox, "recipientsInfoBox");
      initBits &= ~INIT_BIT_RECIPIENTS_INFO_BOX;
      return this;
    }

    public final Builder sendInfoRecipients(String sendInfoRecipients) {
      this.sendInfoRecipients = Objects.requireNonNull(sendInfoRecipients, "sendInfoRecipients");
      initBits &= ~INIT_BIT_SEND_INFO_RECIPIENTS;
      return this;
    }

    public final Builder sendInfoFiles(String sendInfoFiles) {
      this.sendInfoFiles = Objects.requireNonNull(sendInfoFiles, "sendInfoFiles");
      initBits &= ~INIT_BIT_SEND_INFO_FILES;
      return this;
    }

    public final Builder sendingTitle(String sendingTitle) {
      this.sendingTitle = Objects.requireNonNull(sendingTitle, "sendingTitle");
      initBits &= ~INIT_BIT_SENDING_TITLE;
      return this;
    }

    public final Builder sendingUploadFinishedTitle(String sendingUploadFinishedTitle) {
      this.sendingUploadFinishedTitle = Objects.requireNonNull(sendingUploadFinishedTitle, "sendingUploadFinishedTitle");
      initBits &= ~INIT_BIT_SENDING_UPLOAD_FINISHED_TITLE;
      return this;
    }

    public final Builder finishedTitle(String finishedTitle) {
      this.finishedTitle = Objects.requireNonNull(finishedTitle, "finishedTitle");
      initBits &= ~INIT_BIT_FINISHED_TITLE;
      return this;
    }

    public final Builder finishedSubtitle(String finishedSubtitle) {
      this.finishedSubtitle = Objects.requireNonNull(finishedSubtitle, "finishedSubtitle");
      initBits &= ~INIT_BIT_FINISHED_SUBTITLE;
      return this;
    }

    public final Builder errorTitle(String errorTitle) {
      this.errorTitle = Objects.requireNonNull(errorTitle, "errorTitle");
      initBits &= ~INIT_BIT_ERROR_TITLE;
      return this;
    }

    public final Builder cancelledTitle(String cancelledTitle) {
      this.cancelledTitle = Objects.requireNonNull(cancelledTitle, "cancelledTitle");
      initBits &= ~INIT_BIT_CANCELLED_TITLE;
      return this;
    }

    public final Builder actionButtonText(String actionButtonText) {
      this.actionButtonText = Objects.requireNonNull(actionButtonText, "actionButtonText");
      initBits &= ~INIT_BIT_ACTION_BUTTON_TEXT;
      return this;
    }

    public final Builder cancelButtonText(String cancelButtonText) {
      this.cancelButtonText = Objects.requireNonNull(cancelButtonText, "cancelButtonText");
      initBits &= ~INIT_BIT_CANCEL_BUTTON_TEXT;
      return this;
    }

    public final Builder messageOrFilesRequiredMessage(String messageOrFilesRequiredMessage) {
      this.messageOrFilesRequiredMessage = Objects.requireNonNull(messageOrFilesRequiredMessage, "messageOrFilesRequiredMessage");
      initBits &= ~INIT_BIT_MESSAGE_OR_FILES_REQUIRED_MESSAGE;
      return this;
    }

    public ImmutableSendSecurelyPageText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendSecurelyPageText(
          step,
          title,
          subtitle,
          checks,
          infoBoxText,
          optional,
          required,
          recipientsInfoBox,
          sendInfoRecipients,
          sendInfoFiles,
          sendingTitle,
          sendingUploadFinishedTitle,
          finishedTitle,
          finishedSubtitle,
          errorTitle,
          cancelledTitle,
          actionButtonText,
          cancelButtonText,
          messageOrFilesRequiredMessage);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STEP) != 0) attributes.add("step");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_SUBTITLE) != 0) attributes.add("subtitle");
      if ((initBits & INIT_BIT_CHECKS) != 0) attributes.add("checks");
      if ((initBits & INIT_BIT_INFO_BOX_TEXT) != 0) attributes.add("infoBoxText");
      if ((initBits & INIT_BIT_OPTIONAL) != 0) attributes.add("optional");
      if ((initBits & INIT_BIT_REQUIRED) != 0) attributes.add("required");
      if ((initBits & INIT_BIT_RECIPIENTS_INFO_BOX) != 0) attributes.add("recipientsInfoBox");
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
      if ((initBits & INIT_BIT_MESSAGE_OR_FILES_REQUIRED_MESSAGE) != 0) attributes.add("messageOrFilesRequiredMessage");
      return "Cannot build SendSecurelyPageText, some of required attributes are not set " + attributes;
    }
  }
}
