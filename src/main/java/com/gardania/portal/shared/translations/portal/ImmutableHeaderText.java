package com.gardania.portal.shared.translations.portal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@SuppressWarnings({"all"})
@Generated(from = "HeaderText", generator = "Immutables")
public final class ImmutableHeaderText implements HeaderText {
  private final String back;
  private final String logout;
  private final String chooseLanguage;
  private final String home;
  private final String signUp;
  private final String sendNormally;
  private final String sendSecurely;
  private final String sendInvite;
  private final String viewTransfer;
  private final String downloadFiles;
  private final String viewMessage;

  private ImmutableHeaderText(
      String back,
      String logout,
      String chooseLanguage,
      String home,
      String signUp,
      String sendNormally,
      String sendSecurely,
      String sendInvite,
      String viewTransfer,
      String downloadFiles,
      String viewMessage) {
    this.back = back;
    this.logout = logout;
    this.chooseLanguage = chooseLanguage;
    this.home = home;
    this.signUp = signUp;
    this.sendNormally = sendNormally;
    this.sendSecurely = sendSecurely;
    this.sendInvite = sendInvite;
    this.viewTransfer = viewTransfer;
    this.downloadFiles = downloadFiles;
    this.viewMessage = viewMessage;
  }

  @Override
  public String getBack() {
    return back;
  }

  @Override
  public String getLogout() {
    return logout;
  }

  @Override
  public String getChooseLanguage() {
    return chooseLanguage;
  }

  @Override
  public String getHome() {
    return home;
  }

  @Override
  public String getSignUp() {
    return signUp;
  }

  @Override
  public String getSendNormally() {
    return sendNormally;
  }

  @Override
  public String getSendSecurely() {
    return sendSecurely;
  }

  @Override
  public String getSendInvite() {
    return sendInvite;
  }

  @Override
  public String getViewTransfer() {
    return viewTransfer;
  }

  @Override
  public String getDownloadFiles() {
    return downloadFiles;
  }

  @Override
  public String getViewMessage() {
    return viewMessage;
  }

  public final ImmutableHeaderText withBack(String value) {
    String newValue = Objects.requireNonNull(value, "back");
    if (this.back.equals(newValue)) return this;
    return new ImmutableHeaderText(newValue, this.logout, this.chooseLanguage, this.home, this.signUp, this.sendNormally, this.sendSecurely, this.sendInvite, this.viewTransfer, this.downloadFiles, this.viewMessage);
  }

  public final ImmutableHeaderText withLogout(String value) {
    String newValue = Objects.requireNonNull(value, "logout");
    if (this.logout.equals(newValue)) return this;
    return new ImmutableHeaderText(this.back, newValue, this.chooseLanguage, this.home, this.signUp, this.sendNormally, this.sendSecurely, this.sendInvite, this.viewTransfer, this.downloadFiles, this.viewMessage);
  }

  public final ImmutableHeaderText withChooseLanguage(String value) {
    String newValue = Objects.requireNonNull(value, "chooseLanguage");
    if (this.chooseLanguage.equals(newValue)) return this;
    return new ImmutableHeaderText(this.back, this.logout, newValue, this.home, this.signUp, this.sendNormally, this.sendSecurely, this.sendInvite, this.viewTransfer, this.downloadFiles, this.viewMessage);
  }

  public final ImmutableHeaderText withHome(String value) {
    String newValue = Objects.requireNonNull(value, "home");
    if (this.home.equals(newValue)) return this;
    return new ImmutableHeaderText(this.back, this.logout, this.chooseLanguage, newValue, this.signUp, this.sendNormally, this.sendSecurely, this.sendInvite, this.viewTransfer, this.downloadFiles, this.viewMessage);
  }

  public final ImmutableHeaderText withSignUp(String value) {
    String newValue = Objects.requireNonNull(value, "signUp");
    if (this.signUp.equals(newValue)) return this;
    return new ImmutableHeaderText(this.back, this.logout, this.chooseLanguage, this.home, newValue, this.sendNormally, this.sendSecurely, this.sendInvite, this.viewTransfer, this.downloadFiles, this.viewMessage);
  }

  public final ImmutableHeaderText withSendNormally(String value) {
    String newValue = Objects.requireNonNull(value, "sendNormally");
    if (this.sendNormally.equals(newValue)) return this;
    return new ImmutableHeaderText(this.back, this.logout, this.chooseLanguage, this.home, this.signUp, newValue, this.sendSecurely, this.sendInvite, this.viewTransfer, this.downloadFiles, this.viewMessage);
  }

  public final ImmutableHeaderText withSendSecurely(String value) {
    String newValue = Objects.requireNonNull(value, "sendSecurely");
    if (this.sendSecurely.equals(newValue)) return this;
    return new ImmutableHeaderText(this.back, this.logout, this.chooseLanguage, this.home, this.signUp, this.sendNormally, newValue, this.sendInvite, this.viewTransfer, this.downloadFiles, this.viewMessage);
  }

  public final ImmutableHeaderText withSendInvite(String value) {
    String newValue = Objects.requireNonNull(value, "sendInvite");
    if (this.sendInvite.equals(newValue)) return this;
    return new ImmutableHeaderText(this.back, this.logout, this.chooseLanguage, this.home, this.signUp, this.sendNormally, this.sendSecurely, newValue, this.viewTransfer, this.downloadFiles, this.viewMessage);
  }

  public final ImmutableHeaderText withViewTransfer(String value) {
    String newValue = Objects.requireNonNull(value, "viewTransfer");
    if (this.viewTransfer.equals(newValue)) return this;
    return new ImmutableHeaderText(this.back, this.logout, this.chooseLanguage, this.home, this.signUp, this.sendNormally, this.sendSecurely, this.sendInvite, newValue, this.downloadFiles, this.viewMessage);
  }

  public final ImmutableHeaderText withDownloadFiles(String value) {
    String newValue = Objects.requireNonNull(value, "downloadFiles");
    if (this.downloadFiles.equals(newValue)) return this;
    return new ImmutableHeaderText(this.back, this.logout, this.chooseLanguage, this.home, this.signUp, this.sendNormally, this.sendSecurely, this.sendInvite, this.viewTransfer, newValue, this.viewMessage);
  }

  public final ImmutableHeaderText withViewMessage(String value) {
    String newValue = Objects.requireNonNull(value, "viewMessage");
    if (this.viewMessage.equals(newValue)) return this;
    return new ImmutableHeaderText(this.back, this.logout, this.chooseLanguage, this.home, this.signUp, this.sendNormally, this.sendSecurely, this.sendInvite, this.viewTransfer, this.downloadFiles, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHeaderText
        && equalTo((ImmutableHeaderText) another);
  }

  private boolean equalTo(ImmutableHeaderText another) {
    return back.equals(another.back)
        && logout.equals(another.logout)
        && chooseLanguage.equals(another.chooseLanguage)
        && home.equals(another.home)
        && signUp.equals(another.signUp)
        && sendNormally.equals(another.sendNormally)
        && sendSecurely.equals(another.sendSecurely)
        && sendInvite.equals(another.sendInvite)
        && viewTransfer.equals(another.viewTransfer)
        && downloadFiles.equals(another.downloadFiles)
        && viewMessage.equals(another.viewMessage);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + back.hashCode();
    h += (h << 5) + logout.hashCode();
    h += (h << 5) + chooseLanguage.hashCode();
    h += (h << 5) + home.hashCode();
    h += (h << 5) + signUp.hashCode();
    h += (h << 5) + sendNormally.hashCode();
    h += (h << 5) + sendSecurely.hashCode();
    h += (h << 5) + sendInvite.hashCode();
    h += (h << 5) + viewTransfer.hashCode();
    h += (h << 5) + downloadFiles.hashCode();
    h += (h << 5) + viewMessage.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "HeaderText{"
        + "back=" + back
        + ", logout=" + logout
        + ", chooseLanguage=" + chooseLanguage
        + ", home=" + home
        + ", signUp=" + signUp
        + ", sendNormally=" + sendNormally
        + ", sendSecurely=" + sendSecurely
        + ", sendInvite=" + sendInvite
        + ", viewTransfer=" + viewTransfer
        + ", downloadFiles=" + downloadFiles
        + ", viewMessage=" + viewMessage
        + "}";
  }

  public static ImmutableHeaderText copyOf(HeaderText instance) {
    if (instance instanceof ImmutableHeaderText) {
      return (ImmutableHeaderText) instance;
    }
    return ImmutableHeaderText.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "HeaderText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_BACK = 0x1L;
    private static final long INIT_BIT_LOGOUT = 0x2L;
    private static final long INIT_BIT_CHOOSE_LANGUAGE = 0x4L;
    private static final long INIT_BIT_HOME = 0x8L;
    private static final long INIT_BIT_SIGN_UP = 0x10L;
    private static final long INIT_BIT_SEND_NORMALLY = 0x20L;
    private static final long INIT_BIT_SEND_SECURELY = 0x40L;
    private static final long INIT_BIT_SEND_INVITE = 0x80L;
    private static final long INIT_BIT_VIEW_TRANSFER = 0x100L;
    private static final long INIT_BIT_DOWNLOAD_FILES = 0x200L;
    private static final long INIT_BIT_VIEW_MESSAGE = 0x400L;
    private long initBits = 0x7ffL;

    private String back;
    private String logout;
    private String chooseLanguage;
    private String home;
    private String signUp;
    private String sendNormally;
    private String sendSecurely;
    private String sendInvite;
    private String viewTransfer;
    private String downloadFiles;
    private String viewMessage;

    private Builder() {
    }

    public final Builder from(HeaderText instance) {
      Objects.requireNonNull(instance, "instance");
      back(instance.getBack());
      logout(instance.getLogout());
      chooseLanguage(instance.getChooseLanguage());
      home(instance.getHome());
      signUp(instance.getSignUp());
      sendNormally(instance.getSendNormally());
      sendSecurely(instance.getSendSecurely());
      sendInvite(instance.getSendInvite());
      viewTransfer(instance.getViewTransfer());
      downloadFiles(instance.getDownloadFiles());
      viewMessage(instance.getViewMessage());
      return this;
    }

    public final Builder back(String back) {
      this.back = Objects.requireNonNull(back, "back");
      initBits &= ~INIT_BIT_BACK;
      return this;
    }

    public final Builder logout(String logout) {
      this.logout = Objects.requireNonNull(logout, "logout");
      initBits &= ~INIT_BIT_LOGOUT;
      return this;
    }

    public final Builder chooseLanguage(String chooseLanguage) {
      this.chooseLanguage = Objects.requireNonNull(chooseLanguage, "chooseLanguage");
      initBits &= ~INIT_BIT_CHOOSE_LANGUAGE;
      return this;
    }

    public final Builder home(String home) {
      this.home = Objects.requireNonNull(home, "home");
      initBits &= ~INIT_BIT_HOME;
      return this;
    }

    public final Builder signUp(String signUp) {
      this.signUp = Objects.requireNonNull(signUp, "signUp");
      initBits &= ~INIT_BIT_SIGN_UP;
      return this;
    }

    public final Builder sendNormally(String sendNormally) {
      this.sendNormally = Objects.requireNonNull(sendNormally, "sendNormally");
      initBits &= ~INIT_BIT_SEND_NORMALLY;
      return this;
    }

    public final Builder sendSecurely(String sendSecurely) {
      this.sendSecurely = Objects.requireNonNull(sendSecurely, "sendSecurely");
      initBits &= ~INIT_BIT_SEND_SECURELY;
      return this;
    }

    public final Builder sendInvite(String sendInvite) {
      this.sendInvite = Objects.requireNonNull(sendInvite, "sendInvite");
      initBits &= ~INIT_BIT_SEND_INVITE;
      return this;
    }

    public final Builder viewTransfer(String viewTransfer) {
      this.viewTransfer = Objects.requireNonNull(viewTransfer, "viewTransfer");
      initBits &= ~INIT_BIT_VIEW_TRANSFER;
      return this;
    }

    public final Builder downloadFiles(String downloadFiles) {
      this.downloadFiles = Objects.requireNonNull(downloadFiles, "downloadFiles");
      initBits &= ~INIT_BIT_DOWNLOAD_FILES;
      return this;
    }

    public final Builder viewMessage(String viewMessage) {
      this.viewMessage = Objects.requireNonNull(viewMessage, "viewMessage");
      initBits &= ~INIT_BIT_VIEW_MESSAGE;
      return this;
    }

    public ImmutableHeaderText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHeaderText(
          back,
          logout,
          chooseLanguage,
          home,
          signUp,
          sendNormally,
          sendSecurely,
          sendInvite,
          viewTransfer,
          downloadFiles,
          viewMessage);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BACK) != 0) attributes.add("back");
      if ((initBits & INIT_BIT_LOGOUT) != 0) attributes.add("logout");
      if ((initBits & INIT_BIT_CHOOSE_LANGUAGE) != 0) attributes.add("chooseLanguage");
      if ((initBits & INIT_BIT_HOME) != 0) attributes.add("home");
      if ((initBits & INIT_BIT_SIGN_UP) != 0) attributes.add("signUp");
      if ((initBits & INIT_BIT_SEND_NORMALLY) != 0) attributes.add("sendNormally");
      if ((initBits & INIT_BIT_SEND_SECURELY) != 0) attributes.add("sendSecurely");
      if ((initBits & INIT_BIT_SEND_INVITE) != 0) attributes.add("sendInvite");
      if ((initBits & INIT_BIT_VIEW_TRANSFER) != 0) attributes.add("viewTransfer");
      if ((initBits & INIT_BIT_DOWNLOAD_FILES) != 0) attributes.add("downloadFiles");
      if ((initBits & INIT_BIT_VIEW_MESSAGE) != 0) attributes.add("viewMessage");
      return "Cannot build HeaderText, some of required attributes are not set " + attributes;
    }
  }
}
