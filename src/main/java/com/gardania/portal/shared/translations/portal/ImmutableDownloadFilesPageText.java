package com.gardania.portal.shared.translations.portal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DownloadFilesPageText", generator = "Immutables")
public final class ImmutableDownloadFilesPageText
    implements DownloadFilesPageText {

  private final String title;
  private final String infoPanelTitle;
  private final String infoPanelSubtitle;
  private final String infoPanelButtonText;
  private final String messageLabel;
  private final String sendingTitle;
  private final String sendingUploadFinishedTitle;
  private final String finishedTitle;
  private final String finishedSubtitle;
  private final String errorTitle;
  private final String cancelledTitle;
  private final String actionButtonText;
  private final String cancelButtonText;

  private ImmutableDownloadFilesPageText(
      String title, 
      String infoPanelTitle, 
      String infoPanelSubtitle, 
      String infoPanelButtonText, 
      String messageLabel, 
      String sendingTitle, 
      String sendingUploadFinishedTitle, 
      String finishedTitle, 
      String finishedSubtitle, 
      String errorTitle, 
      String cancelledTitle, 
      String actionButtonText, 
      String cancelButtonText) {
    this.title = title;
    this.infoPanelTitle = infoPanelTitle;
    this.infoPanelSubtitle = infoPanelSubtitle;
    this.infoPanelButtonText = infoPanelButtonText;
    this.messageLabel = messageLabel;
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
   * @return The value of the {@code infoPanelTitle} attribute
   */
  @Override
  public String getInfoPanelTitle() {
    return infoPanelTitle;
  }

  /**
   * @return The value of the {@code infoPanelSubtitle} attribute
   */
  @Override
  public String getInfoPanelSubtitle() {
    return infoPanelSubtitle;
  }

  /**
   * @return The value of the {@code infoPanelButtonText} attribute
   */
  @Override
  public String getInfoPanelButtonText() {
    return infoPanelButtonText;
  }

  /**
   * @return The value of the {@code messageLabel} attribute
   */
  @Override
  public String getMessageLabel() {
    return messageLabel;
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
   * Copy the current immutable object with a value for the {@link DownloadFilesPageText#getTitle() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadFilesPageText withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableDownloadFilesPageText(
        newValue,
        this.infoPanelTitle,
        this.infoPanelSubtitle,
        this.infoPanelButtonText,
        this.messageLabel,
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
   * Copy the current immutable object with a value for the {@link DownloadFilesPageText#getInfoPanelTitle() infoPanelTitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for infoPanelTitle
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadFilesPageText withInfoPanelTitle(String value) {
    String newValue = Objects.requireNonNull(value, "infoPanelTitle");
    if (this.infoPanelTitle.equals(newValue)) return this;
    return new ImmutableDownloadFilesPageText(
        this.title,
        newValue,
        this.infoPanelSubtitle,
        this.infoPanelButtonText,
        this.messageLabel,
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
   * Copy the current immutable object with a value for the {@link DownloadFilesPageText#getInfoPanelSubtitle() infoPanelSubtitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for infoPanelSubtitle
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadFilesPageText withInfoPanelSubtitle(String value) {
    String newValue = Objects.requireNonNull(value, "infoPanelSubtitle");
    if (this.infoPanelSubtitle.equals(newValue)) return this;
    return new ImmutableDownloadFilesPageText(
        this.title,
        this.infoPanelTitle,
        newValue,
        this.infoPanelButtonText,
        this.messageLabel,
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
   * Copy the current immutable object with a value for the {@link DownloadFilesPageText#getInfoPanelButtonText() infoPanelButtonText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for infoPanelButtonText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadFilesPageText withInfoPanelButtonText(String value) {
    String newValue = Objects.requireNonNull(value, "infoPanelButtonText");
    if (this.infoPanelButtonText.equals(newValue)) return this;
    return new ImmutableDownloadFilesPageText(
        this.title,
        this.infoPanelTitle,
        this.infoPanelSubtitle,
        newValue,
        this.messageLabel,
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
   * Copy the current immutable object with a value for the {@link DownloadFilesPageText#getMessageLabel() messageLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadFilesPageText withMessageLabel(String value) {
    String newValue = Objects.requireNonNull(value, "messageLabel");
    if (this.messageLabel.equals(newValue)) return this;
    return new ImmutableDownloadFilesPageText(
        this.title,
        this.infoPanelTitle,
        this.infoPanelSubtitle,
        this.infoPanelButtonText,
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
   * Copy the current immutable object with a value for the {@link DownloadFilesPageText#getSendingTitle() sendingTitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendingTitle
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadFilesPageText withSendingTitle(String value) {
    String newValue = Objects.requireNonNull(value, "sendingTitle");
    if (this.sendingTitle.equals(newValue)) return this;
    return new ImmutableDownloadFilesPageText(
        this.title,
        this.infoPanelTitle,
        this.infoPanelSubtitle,
        this.infoPanelButtonText,
        this.messageLabel,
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
   * Copy the current immutable object with a value for the {@link DownloadFilesPageText#getSendingUploadFinishedTitle() sendingUploadFinishedTitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendingUploadFinishedTitle
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadFilesPageText withSendingUploadFinishedTitle(String value) {
    String newValue = Objects.requireNonNull(value, "sendingUploadFinishedTitle");
    if (this.sendingUploadFinishedTitle.equals(newValue)) return this;
    return new ImmutableDownloadFilesPageText(
        this.title,
        this.infoPanelTitle,
        this.infoPanelSubtitle,
        this.infoPanelButtonText,
        this.messageLabel,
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
   * Copy the current immutable object with a value for the {@link DownloadFilesPageText#getFinishedTitle() finishedTitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for finishedTitle
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadFilesPageText withFinishedTitle(String value) {
    String newValue = Objects.requireNonNull(value, "finishedTitle");
    if (this.finishedTitle.equals(newValue)) return this;
    return new ImmutableDownloadFilesPageText(
        this.title,
        this.infoPanelTitle,
        this.infoPanelSubtitle,
        this.infoPanelButtonText,
        this.messageLabel,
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
   * Copy the current immutable object with a value for the {@link DownloadFilesPageText#getFinishedSubtitle() finishedSubtitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for finishedSubtitle
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadFilesPageText withFinishedSubtitle(String value) {
    String newValue = Objects.requireNonNull(value, "finishedSubtitle");
    if (this.finishedSubtitle.equals(newValue)) return this;
    return new ImmutableDownloadFilesPageText(
        this.title,
        this.infoPanelTitle,
        this.infoPanelSubtitle,
        this.infoPanelButtonText,
        this.messageLabel,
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
   * Copy the current immutable object with a value for the {@link DownloadFilesPageText#getErrorTitle() errorTitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorTitle
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadFilesPageText withErrorTitle(String value) {
    String newValue = Objects.requireNonNull(value, "errorTitle");
    if (this.errorTitle.equals(newValue)) return this;
    return new ImmutableDownloadFilesPageText(
        this.title,
        this.infoPanelTitle,
        this.infoPanelSubtitle,
        this.infoPanelButtonText,
        this.messageLabel,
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
   * Copy the current immutable object with a value for the {@link DownloadFilesPageText#getCancelledTitle() cancelledTitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cancelledTitle
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadFilesPageText withCancelledTitle(String value) {
    String newValue = Objects.requireNonNull(value, "cancelledTitle");
    if (this.cancelledTitle.equals(newValue)) return this;
    return new ImmutableDownloadFilesPageText(
        this.title,
        this.infoPanelTitle,
        this.infoPanelSubtitle,
        this.infoPanelButtonText,
        this.messageLabel,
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
   * Copy the current immutable object with a value for the {@link DownloadFilesPageText#getActionButtonText() actionButtonText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionButtonText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadFilesPageText withActionButtonText(String value) {
    String newValue = Objects.requireNonNull(value, "actionButtonText");
    if (this.actionButtonText.equals(newValue)) return this;
    return new ImmutableDownloadFilesPageText(
        this.title,
        this.infoPanelTitle,
        this.infoPanelSubtitle,
        this.infoPanelButtonText,
        this.messageLabel,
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
   * Copy the current immutable object with a value for the {@link DownloadFilesPageText#getCancelButtonText() cancelButtonText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cancelButtonText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadFilesPageText withCancelButtonText(String value) {
    String newValue = Objects.requireNonNull(value, "cancelButtonText");
    if (this.cancelButtonText.equals(newValue)) return this;
    return new ImmutableDownloadFilesPageText(
        this.title,
        this.infoPanelTitle,
        this.infoPanelSubtitle,
        this.infoPanelButtonText,
        this.messageLabel,
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDownloadFilesPageText
        && equalTo((ImmutableDownloadFilesPageText) another);
  }

  private boolean equalTo(ImmutableDownloadFilesPageText another) {
    return title.equals(another.title)
        && infoPanelTitle.equals(another.infoPanelTitle)
        && infoPanelSubtitle.equals(another.infoPanelSubtitle)
        && infoPanelButtonText.equals(another.infoPanelButtonText)
        && messageLabel.equals(another.messageLabel)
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
   * Computes a hash code from attributes: {@code title}, {@code infoPanelTitle}, {@code infoPanelSubtitle}, {@code infoPanelButtonText}, {@code messageLabel}, {@code sendingTitle}, {@code sendingUploadFinishedTitle}, {@code finishedTitle}, {@code finishedSubtitle}, {@code errorTitle}, {@code cancelledTitle}, {@code actionButtonText}, {@code cancelButtonText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + infoPanelTitle.hashCode();
    h += (h << 5) + infoPanelSubtitle.hashCode();
    h += (h << 5) + infoPanelButtonText.hashCode();
    h += (h << 5) + messageLabel.hashCode();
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
   * Prints the immutable value {@code DownloadFilesPageText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DownloadFilesPageText{"
        + "title=" + title
        + ", infoPanelTitle=" + infoPanelTitle
        + ", infoPanelSubtitle=" + infoPanelSubtitle
        + ", infoPanelButtonText=" + infoPanelButtonText
        + ", messageLabel=" + messageLabel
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
   * Creates an immutable copy of a {@link DownloadFilesPageText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DownloadFilesPageText instance
   */
  public static ImmutableDownloadFilesPageText copyOf(DownloadFilesPageText instance) {
    if (instance instanceof ImmutableDownloadFilesPageText) {
      return (ImmutableDownloadFilesPageText) instance;
    }
    return ImmutableDownloadFilesPageText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDownloadFilesPageText ImmutableDownloadFilesPageText}.
   * <pre>
   * ImmutableDownloadFilesPageText.builder()
   *    .title(String) // required {@link DownloadFilesPageText#getTitle() title}
   *    .infoPanelTitle(String) // required {@link DownloadFilesPageText#getInfoPanelTitle() infoPanelTitle}
   *    .infoPanelSubtitle(String) // required {@link DownloadFilesPageText#getInfoPanelSubtitle() infoPanelSubtitle}
   *    .infoPanelButtonText(String) // required {@link DownloadFilesPageText#getInfoPanelButtonText() infoPanelButtonText}
   *    .messageLabel(String) // required {@link DownloadFilesPageText#getMessageLabel() messageLabel}
   *    .sendingTitle(String) // required {@link DownloadFilesPageText#getSendingTitle() sendingTitle}
   *    .sendingUploadFinishedTitle(String) // required {@link DownloadFilesPageText#getSendingUploadFinishedTitle() sendingUploadFinishedTitle}
   *    .finishedTitle(String) // required {@link DownloadFilesPageText#getFinishedTitle() finishedTitle}
   *    .finishedSubtitle(String) // required {@link DownloadFilesPageText#getFinishedSubtitle() finishedSubtitle}
   *    .errorTitle(String) // required {@link DownloadFilesPageText#getErrorTitle() errorTitle}
   *    .cancelledTitle(String) // required {@link DownloadFilesPageText#getCancelledTitle() cancelledTitle}
   *    .actionButtonText(String) // required {@link DownloadFilesPageText#getActionButtonText() actionButtonText}
   *    .cancelButtonText(String) // required {@link DownloadFilesPageText#getCancelButtonText() cancelButtonText}
   *    .build();
   * </pre>
   * @return A new ImmutableDownloadFilesPageText builder
   */
  public static ImmutableDownloadFilesPageText.Builder builder() {
    return new ImmutableDownloadFilesPageText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDownloadFilesPageText ImmutableDownloadFilesPageText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DownloadFilesPageText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_INFO_PANEL_TITLE = 0x2L;
    private static final long INIT_BIT_INFO_PANEL_SUBTITLE = 0x4L;
    private static final long INIT_BIT_INFO_PANEL_BUTTON_TEXT = 0x8L;
    private static final long INIT_BIT_MESSAGE_LABEL = 0x10L;
    private static final long INIT_BIT_SENDING_TITLE = 0x20L;
    private static final long INIT_BIT_SENDING_UPLOAD_FINISHED_TITLE = 0x40L;
    private static final long INIT_BIT_FINISHED_TITLE = 0x80L;
    private static final long INIT_BIT_FINISHED_SUBTITLE = 0x100L;
    private static final long INIT_BIT_ERROR_TITLE = 0x200L;
    private static final long INIT_BIT_CANCELLED_TITLE = 0x400L;
    private static final long INIT_BIT_ACTION_BUTTON_TEXT = 0x800L;
    private static final long INIT_BIT_CANCEL_BUTTON_TEXT = 0x1000L;
    private long initBits = 0x1fffL;

    private String title;
    private String infoPanelTitle;
    private String infoPanelSubtitle;
    private String infoPanelButtonText;
    private String messageLabel;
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
     * Fill a builder with attribute values from the provided {@code DownloadFilesPageText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DownloadFilesPageText instance) {
      Objects.requireNonNull(instance, "instance");
      title(instance.getTitle());
      infoPanelTitle(instance.getInfoPanelTitle());
      infoPanelSubtitle(instance.getInfoPanelSubtitle());
      infoPanelButtonText(instance.getInfoPanelButtonText());
      messageLabel(instance.getMessageLabel());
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
     * Initializes the value for the {@link DownloadFilesPageText#getTitle() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesPageText#getInfoPanelTitle() infoPanelTitle} attribute.
     * @param infoPanelTitle The value for infoPanelTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder infoPanelTitle(String infoPanelTitle) {
      this.infoPanelTitle = Objects.requireNonNull(infoPanelTitle, "infoPanelTitle");
      initBits &= ~INIT_BIT_INFO_PANEL_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesPageText#getInfoPanelSubtitle() infoPanelSubtitle} attribute.
     * @param infoPanelSubtitle The value for infoPanelSubtitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder infoPanelSubtitle(String infoPanelSubtitle) {
      this.infoPanelSubtitle = Objects.requireNonNull(infoPanelSubtitle, "infoPanelSubtitle");
      initBits &= ~INIT_BIT_INFO_PANEL_SUBTITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesPageText#getInfoPanelButtonText() infoPanelButtonText} attribute.
     * @param infoPanelButtonText The value for infoPanelButtonText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder infoPanelButtonText(String infoPanelButtonText) {
      this.infoPanelButtonText = Objects.requireNonNull(infoPanelButtonText, "infoPanelButtonText");
      initBits &= ~INIT_BIT_INFO_PANEL_BUTTON_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesPageText#getMessageLabel() messageLabel} attribute.
     * @param messageLabel The value for messageLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messageLabel(String messageLabel) {
      this.messageLabel = Objects.requireNonNull(messageLabel, "messageLabel");
      initBits &= ~INIT_BIT_MESSAGE_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesPageText#getSendingTitle() sendingTitle} attribute.
     * @param sendingTitle The value for sendingTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendingTitle(String sendingTitle) {
      this.sendingTitle = Objects.requireNonNull(sendingTitle, "sendingTitle");
      initBits &= ~INIT_BIT_SENDING_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesPageText#getSendingUploadFinishedTitle() sendingUploadFinishedTitle} attribute.
     * @param sendingUploadFinishedTitle The value for sendingUploadFinishedTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendingUploadFinishedTitle(String sendingUploadFinishedTitle) {
      this.sendingUploadFinishedTitle = Objects.requireNonNull(sendingUploadFinishedTitle, "sendingUploadFinishedTitle");
      initBits &= ~INIT_BIT_SENDING_UPLOAD_FINISHED_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesPageText#getFinishedTitle() finishedTitle} attribute.
     * @param finishedTitle The value for finishedTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder finishedTitle(String finishedTitle) {
      this.finishedTitle = Objects.requireNonNull(finishedTitle, "finishedTitle");
      initBits &= ~INIT_BIT_FINISHED_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesPageText#getFinishedSubtitle() finishedSubtitle} attribute.
     * @param finishedSubtitle The value for finishedSubtitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder finishedSubtitle(String finishedSubtitle) {
      this.finishedSubtitle = Objects.requireNonNull(finishedSubtitle, "finishedSubtitle");
      initBits &= ~INIT_BIT_FINISHED_SUBTITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesPageText#getErrorTitle() errorTitle} attribute.
     * @param errorTitle The value for errorTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder errorTitle(String errorTitle) {
      this.errorTitle = Objects.requireNonNull(errorTitle, "errorTitle");
      initBits &= ~INIT_BIT_ERROR_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesPageText#getCancelledTitle() cancelledTitle} attribute.
     * @param cancelledTitle The value for cancelledTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cancelledTitle(String cancelledTitle) {
      this.cancelledTitle = Objects.requireNonNull(cancelledTitle, "cancelledTitle");
      initBits &= ~INIT_BIT_CANCELLED_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesPageText#getActionButtonText() actionButtonText} attribute.
     * @param actionButtonText The value for actionButtonText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder actionButtonText(String actionButtonText) {
      this.actionButtonText = Objects.requireNonNull(actionButtonText, "actionButtonText");
      initBits &= ~INIT_BIT_ACTION_BUTTON_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DownloadFilesPageText#getCancelButtonText() cancelButtonText} attribute.
     * @param cancelButtonText The value for cancelButtonText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cancelButtonText(String cancelButtonText) {
      this.cancelButtonText = Objects.requireNonNull(cancelButtonText, "cancelButtonText");
      initBits &= ~INIT_BIT_CANCEL_BUTTON_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDownloadFilesPageText ImmutableDownloadFilesPageText}.
     * @return An immutable instance of DownloadFilesPageText
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableDownloadFilesPageText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDownloadFilesPageText(
          title,
          infoPanelTitle,
          infoPanelSubtitle,
          infoPanelButtonText,
          messageLabel,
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
      if ((initBits & INIT_BIT_INFO_PANEL_TITLE) != 0) attributes.add("infoPanelTitle");
      if ((initBits & INIT_BIT_INFO_PANEL_SUBTITLE) != 0) attributes.add("infoPanelSubtitle");
      if ((initBits & INIT_BIT_INFO_PANEL_BUTTON_TEXT) != 0) attributes.add("infoPanelButtonText");
      if ((initBits & INIT_BIT_MESSAGE_LABEL) != 0) attributes.add("messageLabel");
      if ((initBits & INIT_BIT_SENDING_TITLE) != 0) attributes.add("sendingTitle");
      if ((initBits & INIT_BIT_SENDING_UPLOAD_FINISHED_TITLE) != 0) attributes.add("sendingUploadFinishedTitle");
      if ((initBits & INIT_BIT_FINISHED_TITLE) != 0) attributes.add("finishedTitle");
      if ((initBits & INIT_BIT_FINISHED_SUBTITLE) != 0) attributes.add("finishedSubtitle");
      if ((initBits & INIT_BIT_ERROR_TITLE) != 0) attributes.add("errorTitle");
      if ((initBits & INIT_BIT_CANCELLED_TITLE) != 0) attributes.add("cancelledTitle");
      if ((initBits & INIT_BIT_ACTION_BUTTON_TEXT) != 0) attributes.add("actionButtonText");
      if ((initBits & INIT_BIT_CANCEL_BUTTON_TEXT) != 0) attributes.add("cancelButtonText");
      return "Cannot build DownloadFilesPageText, some of required attributes are not set " + attributes;
    }
  }
}
