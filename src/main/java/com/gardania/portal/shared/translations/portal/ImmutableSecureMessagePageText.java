package com.gardania.portal.shared.translations.portal;

import com.gardania.portal.shared.translations.portal.components.ConversationMessageText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SecureMessagePageText", generator = "Immutables")
public final class ImmutableSecureMessagePageText implements SecureMessagePageText {
  private final String sendingTitle;
  private final String sendingUploadFinishedTitle;
  private final String finishedTitle;
  private final String finishedSubtitle;
  private final String errorTitle;
  private final String cancelledTitle;
  private final String actionButtonText;
  private final String cancelButtonText;
  private final String conversationHistoryTitle;
  private final String conversationHistoryDownloadAll;
  private final ConversationMessageText conversationMessage;

  private ImmutableSecureMessagePageText(
      String sendingTitle,
      String sendingUploadFinishedTitle,
      String finishedTitle,
      String finishedSubtitle,
      String errorTitle,
      String cancelledTitle,
      String actionButtonText,
      String cancelButtonText,
      String conversationHistoryTitle,
      String conversationHistoryDownloadAll,
      ConversationMessageText conversationMessage) {
    this.sendingTitle = sendingTitle;
    this.sendingUploadFinishedTitle = sendingUploadFinishedTitle;
    this.finishedTitle = finishedTitle;
    this.finishedSubtitle = finishedSubtitle;
    this.errorTitle = errorTitle;
    this.cancelledTitle = cancelledTitle;
    this.actionButtonText = actionButtonText;
    this.cancelButtonText = cancelButtonText;
    this.conversationHistoryTitle = conversationHistoryTitle;
    this.conversationHistoryDownloadAll = conversationHistoryDownloadAll;
    this.conversationMessage = conversationMessage;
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
  public String getConversationHistoryTitle() {
    return conversationHistoryTitle;
  }

  @Override
  public String getConversationHistoryDownloadAll() {
    return conversationHistoryDownloadAll;
  }

  @Override
  public ConversationMessageText getConversationMessage() {
    return conversationMessage;
  }

  public final ImmutableSecureMessagePageText withSendingTitle(String value) {
    String newValue = Objects.requireNonNull(value, "sendingTitle");
    if (this.sendingTitle.equals(newValue)) return this;
    return new ImmutableSecureMessagePageText(
        newValue,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.conversationHistoryTitle,
        this.conversationHistoryDownloadAll,
        this.conversationMessage);
  }

  public final ImmutableSecureMessagePageText withSendingUploadFinishedTitle(String value) {
    String newValue = Objects.requireNonNull(value, "sendingUploadFinishedTitle");
    if (this.sendingUploadFinishedTitle.equals(newValue)) return this;
    return new ImmutableSecureMessagePageText(
        this.sendingTitle,
        newValue,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.conversationHistoryTitle,
        this.conversationHistoryDownloadAll,
        this.conversationMessage);
  }

  public final ImmutableSecureMessagePageText withFinishedTitle(String value) {
    String newValue = Objects.requireNonNull(value, "finishedTitle");
    if (this.finishedTitle.equals(newValue)) return this;
    return new ImmutableSecureMessagePageText(
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        newValue,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.conversationHistoryTitle,
        this.conversationHistoryDownloadAll,
        this.conversationMessage);
  }

  public final ImmutableSecureMessagePageText withFinishedSubtitle(String value) {
    String newValue = Objects.requireNonNull(value, "finishedSubtitle");
    if (this.finishedSubtitle.equals(newValue)) return this;
    return new ImmutableSecureMessagePageText(
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        newValue,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.conversationHistoryTitle,
        this.conversationHistoryDownloadAll,
        this.conversationMessage);
  }

  public final ImmutableSecureMessagePageText withErrorTitle(String value) {
    String newValue = Objects.requireNonNull(value, "errorTitle");
    if (this.errorTitle.equals(newValue)) return this;
    return new ImmutableSecureMessagePageText(
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        newValue,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.conversationHistoryTitle,
        this.conversationHistoryDownloadAll,
        this.conversationMessage);
  }

  public final ImmutableSecureMessagePageText withCancelledTitle(String value) {
    String newValue = Objects.requireNonNull(value, "cancelledTitle");
    if (this.cancelledTitle.equals(newValue)) return this;
    return new ImmutableSecureMessagePageText(
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        newValue,
        this.actionButtonText,
        this.cancelButtonText,
        this.conversationHistoryTitle,
        this.conversationHistoryDownloadAll,
        this.conversationMessage);
  }

  public final ImmutableSecureMessagePageText withActionButtonText(String value) {
    String newValue = Objects.requireNonNull(value, "actionButtonText");
    if (this.actionButtonText.equals(newValue)) return this;
    return new ImmutableSecureMessagePageText(
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        newValue,
        this.cancelButtonText,
        this.conversationHistoryTitle,
        this.conversationHistoryDownloadAll,
        this.conversationMessage);
  }

  public final ImmutableSecureMessagePageText withCancelButtonText(String value) {
    String newValue = Objects.requireNonNull(value, "cancelButtonText");
    if (this.cancelButtonText.equals(newValue)) return this;
    return new ImmutableSecureMessagePageText(
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        newValue,
        this.conversationHistoryTitle,
        this.conversationHistoryDownloadAll,
        this.conversationMessage);
  }

  public final ImmutableSecureMessagePageText withConversationHistoryTitle(String value) {
    String newValue = Objects.requireNonNull(value, "conversationHistoryTitle");
    if (this.conversationHistoryTitle.equals(newValue)) return this;
    return new ImmutableSecureMessagePageText(
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        newValue,
        this.conversationHistoryDownloadAll,
        this.conversationMessage);
  }

  public final ImmutableSecureMessagePageText withConversationHistoryDownloadAll(String value) {
    String newValue = Objects.requireNonNull(value, "conversationHistoryDownloadAll");
    if (this.conversationHistoryDownloadAll.equals(newValue)) return this;
    return new ImmutableSecureMessagePageText(
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.conversationHistoryTitle,
        newValue,
        this.conversationMessage);
  }

  public final ImmutableSecureMessagePageText withConversationMessage(ConversationMessageText value) {
    if (this.conversationMessage == value) return this;
    ConversationMessageText newValue = Objects.requireNonNull(value, "conversationMessage");
    return new ImmutableSecureMessagePageText(
        this.sendingTitle,
        this.sendingUploadFinishedTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.cancelledTitle,
        this.actionButtonText,
        this.cancelButtonText,
        this.conversationHistoryTitle,
        this.conversationHistoryDownloadAll,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSecureMessagePageText
        && equalTo((ImmutableSecureMessagePageText) another);
  }

  private boolean equalTo(ImmutableSecureMessagePageText another) {
    return sendingTitle.equals(another.sendingTitle)
        && sendingUploadFinishedTitle.equals(another.sendingUploadFinishedTitle)
        && finishedTitle.equals(another.finishedTitle)
        && finishedSubtitle.equals(another.finishedSubtitle)
        && errorTitle.equals(another.errorTitle)
        && cancelledTitle.equals(another.cancelledTitle)
        && actionButtonText.equals(another.actionButtonText)
        && cancelButtonText.equals(another.cancelButtonText)
        && conversationHistoryTitle.equals(another.conversationHistoryTitle)
        && conversationHistoryDownloadAll.equals(another.conversationHistoryDownloadAll)
        && conversationMessage.equals(another.conversationMessage);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + sendingTitle.hashCode();
    h += (h << 5) + sendingUploadFinishedTitle.hashCode();
    h += (h << 5) + finishedTitle.hashCode();
    h += (h << 5) + finishedSubtitle.hashCode();
    h += (h << 5) + errorTitle.hashCode();
    h += (h << 5) + cancelledTitle.hashCode();
    h += (h << 5) + actionButtonText.hashCode();
    h += (h << 5) + cancelButtonText.hashCode();
    h += (h << 5) + conversationHistoryTitle.hashCode();
    h += (h << 5) + conversationHistoryDownloadAll.hashCode();
    h += (h << 5) + conversationMessage.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SecureMessagePageText{"
        + "sendingTitle=" + sendingTitle
        + ", sendingUploadFinishedTitle=" + sendingUploadFinishedTitle
        + ", finishedTitle=" + finishedTitle
        + ", finishedSubtitle=" + finishedSubtitle
        + ", errorTitle=" + errorTitle
        + ", cancelledTitle=" + cancelledTitle
        + ", actionButtonText=" + actionButtonText
        + ", cancelButtonText=" + cancelButtonText
        + ", conversationHistoryTitle=" + conversationHistoryTitle
        + ", conversationHistoryDownloadAll=" + conversationHistoryDownloadAll
        + ", conversationMessage=" + conversationMessage
        + "}";
  }

  public static ImmutableSecureMessagePageText copyOf(SecureMessagePageText instance) {
    if (instance instanceof ImmutableSecureMessagePageText) {
      return (ImmutableSecureMessagePageText) instance;
    }
    return ImmutableSecureMessagePageText.builder()
        .from(instance)
        .build();
  }

  public static ImmutableSecureMessagePageText.Builder builder() {
    return new ImmutableSecureMessagePageText.Builder();
  }

  @Generated(from = "SecureMessagePageText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_SENDING_TITLE = 0x1L;
    private static final long INIT_BIT_SENDING_UPLOAD_FINISHED_TITLE = 0x2L;
    private static final long INIT_BIT_FINISHED_TITLE = 0x4L;
    private static final long INIT_BIT_FINISHED_SUBTITLE = 0x8L;
    private static final long INIT_BIT_ERROR_TITLE = 0x10L;
    private static final long INIT_BIT_CANCELLED_TITLE = 0x20L;
    private static final long INIT_BIT_ACTION_BUTTON_TEXT = 0x40L;
    private static final long INIT_BIT_CANCEL_BUTTON_TEXT = 0x80L;
    private static final long INIT_BIT_CONVERSATION_HISTORY_TITLE = 0x100L;
    private static final long INIT_BIT_CONVERSATION_HISTORY_DOWNLOAD_ALL = 0x200L;
    private static final long INIT_BIT_CONVERSATION_MESSAGE = 0x400L;
    private long initBits = 0x7ffL;

    private String sendingTitle;
    private String sendingUploadFinishedTitle;
    private String finishedTitle;
    private String finishedSubtitle;
    private String errorTitle;
    private String cancelledTitle;
    private String actionButtonText;
    private String cancelButtonText;
    private String conversationHistoryTitle;
    private String conversationHistoryDownloadAll;
    private ConversationMessageText conversationMessage;

    private Builder() {
    }

    public final ImmutableSecureMessagePageText.Builder from(SecureMessagePageText instance) {
      Objects.requireNonNull(instance, "instance");
      sendingTitle(instance.getSendingTitle());
      sendingUploadFinishedTitle(instance.getSendingUploadFinishedTitle());
      finishedTitle(instance.getFinishedTitle());
      finishedSubtitle(instance.getFinishedSubtitle());
      errorTitle(instance.getErrorTitle());
      cancelledTitle(instance.getCancelledTitle());
      actionButtonText(instance.getActionButtonText());
      cancelButtonText(instance.getCancelButtonText());
      conversationHistoryTitle(instance.getConversationHistoryTitle());
      conversationHistoryDownloadAll(instance.getConversationHistoryDownloadAll());
      conversationMessage(instance.getConversationMessage());
      return this;
    }

    public final ImmutableSecureMessagePageText.Builder sendingTitle(String sendingTitle) {
      this.sendingTitle = Objects.requireNonNull(sendingTitle, "sendingTitle");
      initBits &= ~INIT_BIT_SENDING_TITLE;
      return this;
    }

    public final ImmutableSecureMessagePageText.Builder sendingUploadFinishedTitle(String sendingUploadFinishedTitle) {
      this.sendingUploadFinishedTitle = Objects.requireNonNull(sendingUploadFinishedTitle, "sendingUploadFinishedTitle");
      initBits &= ~INIT_BIT_SENDING_UPLOAD_FINISHED_TITLE;
      return this;
    }

    public final ImmutableSecureMessagePageText.Builder finishedTitle(String finishedTitle) {
      this.finishedTitle = Objects.requireNonNull(finishedTitle, "finishedTitle");
      initBits &= ~INIT_BIT_FINISHED_TITLE;
      return this;
    }

    public final ImmutableSecureMessagePageText.Builder finishedSubtitle(String finishedSubtitle) {
      this.finishedSubtitle = Objects.requireNonNull(finishedSubtitle, "finishedSubtitle");
      initBits &= ~INIT_BIT_FINISHED_SUBTITLE;
      return this;
    }

    public final ImmutableSecureMessagePageText.Builder errorTitle(String errorTitle) {
      this.errorTitle = Objects.requireNonNull(errorTitle, "errorTitle");
      initBits &= ~INIT_BIT_ERROR_TITLE;
      return this;
    }

    public final ImmutableSecureMessagePageText.Builder cancelledTitle(String cancelledTitle) {
      this.cancelledTitle = Objects.requireNonNull(cancelledTitle, "cancelledTitle");
      initBits &= ~INIT_BIT_CANCELLED_TITLE;
      return this;
    }

    public final ImmutableSecureMessagePageText.Builder actionButtonText(String actionButtonText) {
      this.actionButtonText = Objects.requireNonNull(actionButtonText, "actionButtonText");
      initBits &= ~INIT_BIT_ACTION_BUTTON_TEXT;
      return this;
    }

    public final ImmutableSecureMessagePageText.Builder cancelButtonText(String cancelButtonText) {
      this.cancelButtonText = Objects.requireNonNull(cancelButtonText, "cancelButtonText");
      initBits &= ~INIT_BIT_CANCEL_BUTTON_TEXT;
      return this;
    }

    public final ImmutableSecureMessagePageText.Builder conversationHistoryTitle(String conversationHistoryTitle) {
      this.conversationHistoryTitle = Objects.requireNonNull(conversationHistoryTitle, "conversationHistoryTitle");
      initBits &= ~INIT_BIT_CONVERSATION_HISTORY_TITLE;
      return this;
    }

    public final ImmutableSecureMessagePageText.Builder conversationHistoryDownloadAll(String conversationHistoryDownloadAll) {
      this.conversationHistoryDownloadAll = Objects.requireNonNull(conversationHistoryDownloadAll, "conversationHistoryDownloadAll");
      initBits &= ~INIT_BIT_CONVERSATION_HISTORY_DOWNLOAD_ALL;
      return this;
    }

    public final ImmutableSecureMessagePageText.Builder conversationMessage(ConversationMessageText conversationMessage) {
      this.conversationMessage = Objects.requireNonNull(conversationMessage, "conversationMessage");
      initBits &= ~INIT_BIT_CONVERSATION_MESSAGE;
      return this;
    }

    public ImmutableSecureMessagePageText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSecureMessagePageText(
          sendingTitle,
          sendingUploadFinishedTitle,
          finishedTitle,
          finishedSubtitle,
          errorTitle,
          cancelledTitle,
          actionButtonText,
          cancelButtonText,
          conversationHistoryTitle,
          conversationHistoryDownloadAll,
          conversationMessage);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SENDING_TITLE) != 0) attributes.add("sendingTitle");
      if ((initBits & INIT_BIT_SENDING_UPLOAD_FINISHED_TITLE) != 0) attributes.add("sendingUploadFinishedTitle");
      if ((initBits & INIT_BIT_FINISHED_TITLE) != 0) attributes.add("finishedTitle");
      if ((initBits & INIT_BIT_FINISHED_SUBTITLE) != 0) attributes.add("finishedSubtitle");
      if ((initBits & INIT_BIT_ERROR_TITLE) != 0) attributes.add("errorTitle");
      if ((initBits & INIT_BIT_CANCELLED_TITLE) != 0) attributes.add("cancelledTitle");
      if ((initBits & INIT_BIT_ACTION_BUTTON_TEXT) != 0) attributes.add("actionButtonText");
      if ((initBits & INIT_BIT_CANCEL_BUTTON_TEXT) != 0) attributes.add("cancelButtonText");
      if ((initBits & INIT_BIT_CONVERSATION_HISTORY_TITLE) != 0) attributes.add("conversationHistoryTitle");
      if ((initBits & INIT_BIT_CONVERSATION_HISTORY_DOWNLOAD_ALL) != 0) attributes.add("conversationHistoryDownloadAll");
      if ((initBits & INIT_BIT_CONVERSATION_MESSAGE) != 0) attributes.add("conversationMessage");
      return "Cannot build SecureMessagePageText, some of required attributes are not set " + attributes;
    }
  }
}
