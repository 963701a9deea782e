package com.gardania.portal.shared.translations.portal;

import com.gardania.portal.shared.translations.portal.components.InviteRecipientText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "InvitePageText", generator = "Immutables")
public final class ImmutableInvitePageText implements InvitePageText {
  private final String title;
  private final String subtitle;
  private final ChecksText checks;
  private final String infoBoxText;
  private final String actionButtonText;
  private final String tryAgainButton;
  private final String formTitle;
  private final String finishedTitle;
  private final String finishedSubtitle;
  private final String errorTitle;
  private final InviteRecipientText inviteRecipient;

  private ImmutableInvitePageText(
      String title,
      String subtitle,
      ChecksText checks,
      String infoBoxText,
      String actionButtonText,
      String tryAgainButton,
      String formTitle,
      String finishedTitle,
      String finishedSubtitle,
      String errorTitle,
      InviteRecipientText inviteRecipient) {
    this.title = title;
    this.subtitle = subtitle;
    this.checks = checks;
    this.infoBoxText = infoBoxText;
    this.actionButtonText = actionButtonText;
    this.tryAgainButton = tryAgainButton;
    this.formTitle = formTitle;
    this.finishedTitle = finishedTitle;
    this.finishedSubtitle = finishedSubtitle;
    this.errorTitle = errorTitle;
    this.inviteRecipient = inviteRecipient;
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
  public String getActionButtonText() {
    return actionButtonText;
  }

  @Override
  public String getTryAgainButton() {
    return tryAgainButton;
  }

  @Override
  public String getFormTitle() {
    return formTitle;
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
  public InviteRecipientText getInviteRecipient() {
    return inviteRecipient;
  }

  public final ImmutableInvitePageText withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableInvitePageText(
        newValue,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.actionButtonText,
        this.tryAgainButton,
        this.formTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.inviteRecipient);
  }

  public final ImmutableInvitePageText withSubtitle(String value) {
    String newValue = Objects.requireNonNull(value, "subtitle");
    if (this.subtitle.equals(newValue)) return this;
    return new ImmutableInvitePageText(
        this.title,
        newValue,
        this.checks,
        this.infoBoxText,
        this.actionButtonText,
        this.tryAgainButton,
        this.formTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.inviteRecipient);
  }

  public final ImmutableInvitePageText withChecks(ChecksText value) {
    if (this.checks == value) return this;
    ChecksText newValue = Objects.requireNonNull(value, "checks");
    return new ImmutableInvitePageText(
        this.title,
        this.subtitle,
        newValue,
        this.infoBoxText,
        this.actionButtonText,
        this.tryAgainButton,
        this.formTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.inviteRecipient);
  }

  public final ImmutableInvitePageText withInfoBoxText(String value) {
    String newValue = Objects.requireNonNull(value, "infoBoxText");
    if (this.infoBoxText.equals(newValue)) return this;
    return new ImmutableInvitePageText(
        this.title,
        this.subtitle,
        this.checks,
        newValue,
        this.actionButtonText,
        this.tryAgainButton,
        this.formTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.inviteRecipient);
  }

  public final ImmutableInvitePageText withActionButtonText(String value) {
    String newValue = Objects.requireNonNull(value, "actionButtonText");
    if (this.actionButtonText.equals(newValue)) return this;
    return new ImmutableInvitePageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        newValue,
        this.tryAgainButton,
        this.formTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.inviteRecipient);
  }

  public final ImmutableInvitePageText withTryAgainButton(String value) {
    String newValue = Objects.requireNonNull(value, "tryAgainButton");
    if (this.tryAgainButton.equals(newValue)) return this;
    return new ImmutableInvitePageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.actionButtonText,
        newValue,
        this.formTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.inviteRecipient);
  }

  public final ImmutableInvitePageText withFormTitle(String value) {
    String newValue = Objects.requireNonNull(value, "formTitle");
    if (this.formTitle.equals(newValue)) return this;
    return new ImmutableInvitePageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.actionButtonText,
        this.tryAgainButton,
        newValue,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        this.inviteRecipient);
  }

  public final ImmutableInvitePageText withFinishedTitle(String value) {
    String newValue = Objects.requireNonNull(value, "finishedTitle");
    if (this.finishedTitle.equals(newValue)) return this;
    return new ImmutableInvitePageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.actionButtonText,
        this.tryAgainButton,
        this.formTitle,
        newValue,
        this.finishedSubtitle,
        this.errorTitle,
        this.inviteRecipient);
  }

  public final ImmutableInvitePageText withFinishedSubtitle(String value) {
    String newValue = Objects.requireNonNull(value, "finishedSubtitle");
    if (this.finishedSubtitle.equals(newValue)) return this;
    return new ImmutableInvitePageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.actionButtonText,
        this.tryAgainButton,
        this.formTitle,
        this.finishedTitle,
        newValue,
        this.errorTitle,
        this.inviteRecipient);
  }

  public final ImmutableInvitePageText withErrorTitle(String value) {
    String newValue = Objects.requireNonNull(value, "errorTitle");
    if (this.errorTitle.equals(newValue)) return this;
    return new ImmutableInvitePageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.actionButtonText,
        this.tryAgainButton,
        this.formTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        newValue,
        this.inviteRecipient);
  }

  public final ImmutableInvitePageText withInviteRecipient(InviteRecipientText value) {
    if (this.inviteRecipient == value) return this;
    InviteRecipientText newValue = Objects.requireNonNull(value, "inviteRecipient");
    return new ImmutableInvitePageText(
        this.title,
        this.subtitle,
        this.checks,
        this.infoBoxText,
        this.actionButtonText,
        this.tryAgainButton,
        this.formTitle,
        this.finishedTitle,
        this.finishedSubtitle,
        this.errorTitle,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInvitePageText
        && equalTo((ImmutableInvitePageText) another);
  }

  private boolean equalTo(ImmutableInvitePageText another) {
    return title.equals(another.title)
        && subtitle.equals(another.subtitle)
        && checks.equals(another.checks)
        && infoBoxText.equals(another.infoBoxText)
        && actionButtonText.equals(another.actionButtonText)
        && tryAgainButton.equals(another.tryAgainButton)
        && formTitle.equals(another.formTitle)
        && finishedTitle.equals(another.finishedTitle)
        && finishedSubtitle.equals(another.finishedSubtitle)
        && errorTitle.equals(another.errorTitle)
        && inviteRecipient.equals(another.inviteRecipient);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + subtitle.hashCode();
    h += (h << 5) + checks.hashCode();
    h += (h << 5) + infoBoxText.hashCode();
    h += (h << 5) + actionButtonText.hashCode();
    h += (h << 5) + tryAgainButton.hashCode();
    h += (h << 5) + formTitle.hashCode();
    h += (h << 5) + finishedTitle.hashCode();
    h += (h << 5) + finishedSubtitle.hashCode();
    h += (h << 5) + errorTitle.hashCode();
    h += (h << 5) + inviteRecipient.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "InvitePageText{"
        + "title=" + title
        + ", subtitle=" + subtitle
        + ", checks=" + checks
        + ", infoBoxText=" + infoBoxText
        + ", actionButtonText=" + actionButtonText
        + ", tryAgainButton=" + tryAgainButton
        + ", formTitle=" + formTitle
        + ", finishedTitle=" + finishedTitle
        + ", finishedSubtitle=" + finishedSubtitle
        + ", errorTitle=" + errorTitle
        + ", inviteRecipient=" + inviteRecipient
        + "}";
  }

  public static ImmutableInvitePageText copyOf(InvitePageText instance) {
    if (instance instanceof ImmutableInvitePageText) {
      return (ImmutableInvitePageText) instance;
    }
    return ImmutableInvitePageText.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "InvitePageText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_SUBTITLE = 0x2L;
    private static final long INIT_BIT_CHECKS = 0x4L;
    private static final long INIT_BIT_INFO_BOX_TEXT = 0x8L;
    private static final long INIT_BIT_ACTION_BUTTON_TEXT = 0x10L;
    private static final long INIT_BIT_TRY_AGAIN_BUTTON = 0x20L;
    private static final long INIT_BIT_FORM_TITLE = 0x40L;
    private static final long INIT_BIT_FINISHED_TITLE = 0x80L;
    private static final long INIT_BIT_FINISHED_SUBTITLE = 0x100L;
    private static final long INIT_BIT_ERROR_TITLE = 0x200L;
    private static final long INIT_BIT_INVITE_RECIPIENT = 0x400L;
    private long initBits = 0x7ffL;

    private String title;
    private String subtitle;
    private ChecksText checks;
    private String infoBoxText;
    private String actionButtonText;
    private String tryAgainButton;
    private String formTitle;
    private String finishedTitle;
    private String finishedSubtitle;
    private String errorTitle;
    private InviteRecipientText inviteRecipient;

    private Builder() {
    }

    public final Builder from(InvitePageText instance) {
      Objects.requireNonNull(instance, "instance");
      title(instance.getTitle());
      subtitle(instance.getSubtitle());
      checks(instance.getChecks());
      infoBoxText(instance.getInfoBoxText());
      actionButtonText(instance.getActionButtonText());
      tryAgainButton(instance.getTryAgainButton());
      formTitle(instance.getFormTitle());
      finishedTitle(instance.getFinishedTitle());
      finishedSubtitle(instance.getFinishedSubtitle());
      errorTitle(instance.getErrorTitle());
      inviteRecipient(instance.getInviteRecipient());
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

    public final Builder actionButtonText(String actionButtonText) {
      this.actionButtonText = Objects.requireNonNull(actionButtonText, "actionButtonText");
      initBits &= ~INIT_BIT_ACTION_BUTTON_TEXT;
      return this;
    }

    public final Builder tryAgainButton(String tryAgainButton) {
      this.tryAgainButton = Objects.requireNonNull(tryAgainButton, "tryAgainButton");
      initBits &= ~INIT_BIT_TRY_AGAIN_BUTTON;
      return this;
    }

    public final Builder formTitle(String formTitle) {
      this.formTitle = Objects.requireNonNull(formTitle, "formTitle");
      initBits &= ~INIT_BIT_FORM_TITLE;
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

    public final Builder inviteRecipient(InviteRecipientText inviteRecipient) {
      this.inviteRecipient = Objects.requireNonNull(inviteRecipient, "inviteRecipient");
      initBits &= ~INIT_BIT_INVITE_RECIPIENT;
      return this;
    }

    public ImmutableInvitePageText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInvitePageText(
          title,
          subtitle,
          checks,
          infoBoxText,
          actionButtonText,
          tryAgainButton,
          formTitle,
          finishedTitle,
          finishedSubtitle,
          errorTitle,
          inviteRecipient);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_SUBTITLE) != 0) attributes.add("subtitle");
      if ((initBits & INIT_BIT_CHECKS) != 0) attributes.add("checks");
      if ((initBits & INIT_BIT_INFO_BOX_TEXT) != 0) attributes.add("infoBoxText");
      if ((initBits & INIT_BIT_ACTION_BUTTON_TEXT) != 0) attributes.add("actionButtonText");
      if ((initBits & INIT_BIT_TRY_AGAIN_BUTTON) != 0) attributes.add("tryAgainButton");
      if ((initBits & INIT_BIT_FORM_TITLE) != 0) attributes.add("formTitle");
      if ((initBits & INIT_BIT_FINISHED_TITLE) != 0) attributes.add("finishedTitle");
      if ((initBits & INIT_BIT_FINISHED_SUBTITLE) != 0) attributes.add("finishedSubtitle");
      if ((initBits & INIT_BIT_ERROR_TITLE) != 0) attributes.add("errorTitle");
      if ((initBits & INIT_BIT_INVITE_RECIPIENT) != 0) attributes.add("inviteRecipient");
      return "Cannot build InvitePageText, some of required attributes are not set " + attributes;
    }
  }
}
