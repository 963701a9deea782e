package com.gardania.portal.shared.translations.portal;

import com.gardania.portal.shared.translations.ValidationErrorTranslations;
import com.gardania.portal.shared.translations.portal.components.DownloadFilesText;
import com.gardania.portal.shared.translations.portal.components.FileInputText;
import com.gardania.portal.shared.translations.portal.components.MessageInputText;
import com.gardania.portal.shared.translations.portal.components.RecipientsInputText;
import com.gardania.portal.shared.translations.portal.components.ReplyText;
import com.gardania.portal.shared.translations.portal.components.SenderInputText;
import com.gardania.portal.shared.translations.portal.input.BasicInputText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PortalText", generator = "Immutables")
public final class ImmutablePortalText implements PortalText {
  private final HeaderText header;
  private final FooterText footer;
  private final HomePageText homePage;
  private final SendNormallyPageText sendNormallyPage;
  private final SendSecurelyPageText sendSecurelyPage;
  private final InvitePageText invitePage;
  private final SignUpPageText signUpPage;
  private final ViewTransferPageText viewTransferPage;
  private final DownloadFilesPageText downloadFilesPage;
  private final SecureMessagePageText secureMessagePage;
  private final BlockPageText blockPage;
  private final BasicInputText passwordInput;
  private final SenderInputText senderInput;
  private final FileInputText filesInput;
  private final DownloadFilesText downloadFiles;
  private final RecipientsInputText recipientsInput;
  private final MessageInputText messageInput;
  private final ReplyText replyText;
  private final ValidationErrorTranslations validationErrors;

  private ImmutablePortalText(HeaderText header, FooterText footer, HomePageText homePage, SendNormallyPageText sendNormallyPage, SendSecurelyPageText sendSecurelyPage, InvitePageText invitePage, SignUpPageText signUpPage, ViewTransferPageText viewTransferPage, DownloadFilesPageText downloadFilesPage, SecureMessagePageText secureMessagePage, BlockPageText blockPage, BasicInputText passwordInput, SenderInputText senderInput, FileInputText filesInput, DownloadFilesText downloadFiles, RecipientsInputText recipientsInput, MessageInputText messageInput, ReplyText replyText, ValidationErrorTranslations validationErrors) {
    this.header = header;
    this.footer = footer;
    this.homePage = homePage;
    this.sendNormallyPage = sendNormallyPage;
    this.sendSecurelyPage = sendSecurelyPage;
    this.invitePage = invitePage;
    this.signUpPage = signUpPage;
    this.viewTransferPage = viewTransferPage;
    this.downloadFilesPage = downloadFilesPage;
    this.secureMessagePage = secureMessagePage;
    this.blockPage = blockPage;
    this.passwordInput = passwordInput;
    this.senderInput = senderInput;
    this.filesInput = filesInput;
    this.downloadFiles = downloadFiles;
    this.recipientsInput = recipientsInput;
    this.messageInput = messageInput;
    this.replyText = replyText;
    this.validationErrors = validationErrors;
  }

  /**
   * @return The value of the {@code header} attribute
   */
  @Override
  public HeaderText getHeader() {
    return header;
  }

  /**
   * @return The value of the {@code footer} attribute
   */
  @Override
  public FooterText getFooter() {
    return footer;
  }

  /**
   * @return The value of the {@code homePage} attribute
   */
  @Override
  public HomePageText getHomePage() {
    return homePage;
  }

  /**
   * @return The value of the {@code sendNormallyPage} attribute
   */
  @Override
  public SendNormallyPageText getSendNormallyPage() {
    return sendNormallyPage;
  }

  /**
   * @return The value of the {@code sendSecurelyPage} attribute
   */
  @Override
  public SendSecurelyPageText getSendSecurelyPage() {
    return sendSecurelyPage;
  }

  /**
   * @return The value of the {@code invitePage} attribute
   */
  @Override
  public InvitePageText getInvitePage() {
    return invitePage;
  }

  /**
   * @return The value of the {@code signUpPage} attribute
   */
  @Override
  public SignUpPageText getSignUpPage() {
    return signUpPage;
  }

  /**
   * @return The value of the {@code viewTransferPage} attribute
   */
  @Override
  public ViewTransferPageText getViewTransferPage() {
    return viewTransferPage;
  }

  /**
   * @return The value of the {@code downloadFilesPage} attribute
   */
  @Override
  public DownloadFilesPageText getDownloadFilesPage() {
    return downloadFilesPage;
  }

  /**
   * @return The value of the {@code secureMessagePage} attribute
   */
  @Override
  public SecureMessagePageText getSecureMessagePage() {
    return secureMessagePage;
  }

  /**
   * @return The value of the {@code blockPage} attribute
   */
  @Override
  public BlockPageText getBlockPage() {
    return blockPage;
  }

  /**
   * @return The value of the {@code passwordInput} attribute
   */
  @Override
  public BasicInputText getPasswordInput() {
    return passwordInput;
  }

  /**
   * @return The value of the {@code senderInput} attribute
   */
  @Override
  public SenderInputText getSenderInput() {
    return senderInput;
  }

  /**
   * @return The value of the {@code filesInput} attribute
   */
  @Override
  public FileInputText getFilesInput() {
    return filesInput;
  }

  /**
   * @return The value of the {@code downloadFiles} attribute
   */
  @Override
  public DownloadFilesText getDownloadFiles() {
    return downloadFiles;
  }

  /**
   * @return The value of the {@code recipientsInput} attribute
   */
  @Override
  public RecipientsInputText getRecipientsInput() {
    return recipientsInput;
  }

  /**
   * @return The value of the {@code messageInput} attribute
   */
  @Override
  public MessageInputText getMessageInput() {
    return messageInput;
  }

  /**
   * @return The value of the {@code replyText} attribute
   */
  @Override
  public ReplyText getReplyText() {
    return replyText;
  }

  /**
   * @return The value of the {@code validationErrors} attribute
   */
  @Override
  public ValidationErrorTranslations getValidationErrors() {
    return validationErrors;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getHeader() header} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withHeader(HeaderText value) {
    if (this.header == value) return this;
    HeaderText newValue = Objects.requireNonNull(value, "header");
    return new ImmutablePortalText(
        newValue,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getFooter() footer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for footer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withFooter(FooterText value) {
    if (this.footer == value) return this;
    FooterText newValue = Objects.requireNonNull(value, "footer");
    return new ImmutablePortalText(
        this.header,
        newValue,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getHomePage() homePage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for homePage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withHomePage(HomePageText value) {
    if (this.homePage == value) return this;
    HomePageText newValue = Objects.requireNonNull(value, "homePage");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        newValue,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getSendNormallyPage() sendNormallyPage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendNormallyPage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withSendNormallyPage(SendNormallyPageText value) {
    if (this.sendNormallyPage == value) return this;
    SendNormallyPageText newValue = Objects.requireNonNull(value, "sendNormallyPage");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        newValue,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getSendSecurelyPage() sendSecurelyPage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendSecurelyPage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withSendSecurelyPage(SendSecurelyPageText value) {
    if (this.sendSecurelyPage == value) return this;
    SendSecurelyPageText newValue = Objects.requireNonNull(value, "sendSecurelyPage");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        newValue,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getInvitePage() invitePage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invitePage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withInvitePage(InvitePageText value) {
    if (this.invitePage == value) return this;
    InvitePageText newValue = Objects.requireNonNull(value, "invitePage");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        newValue,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getSignUpPage() signUpPage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for signUpPage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withSignUpPage(SignUpPageText value) {
    if (this.signUpPage == value) return this;
    SignUpPageText newValue = Objects.requireNonNull(value, "signUpPage");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        newValue,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getViewTransferPage() viewTransferPage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for viewTransferPage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withViewTransferPage(ViewTransferPageText value) {
    if (this.viewTransferPage == value) return this;
    ViewTransferPageText newValue = Objects.requireNonNull(value, "viewTransferPage");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        newValue,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getDownloadFilesPage() downloadFilesPage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for downloadFilesPage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withDownloadFilesPage(DownloadFilesPageText value) {
    if (this.downloadFilesPage == value) return this;
    DownloadFilesPageText newValue = Objects.requireNonNull(value, "downloadFilesPage");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        newValue,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getSecureMessagePage() secureMessagePage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secureMessagePage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withSecureMessagePage(SecureMessagePageText value) {
    if (this.secureMessagePage == value) return this;
    SecureMessagePageText newValue = Objects.requireNonNull(value, "secureMessagePage");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        newValue,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getBlockPage() blockPage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for blockPage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withBlockPage(BlockPageText value) {
    if (this.blockPage == value) return this;
    BlockPageText newValue = Objects.requireNonNull(value, "blockPage");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        newValue,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getPasswordInput() passwordInput} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for passwordInput
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withPasswordInput(BasicInputText value) {
    if (this.passwordInput == value) return this;
    BasicInputText newValue = Objects.requireNonNull(value, "passwordInput");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        newValue,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getSenderInput() senderInput} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for senderInput
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withSenderInput(SenderInputText value) {
    if (this.senderInput == value) return this;
    SenderInputText newValue = Objects.requireNonNull(value, "senderInput");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        newValue,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getFilesInput() filesInput} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filesInput
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withFilesInput(FileInputText value) {
    if (this.filesInput == value) return this;
    FileInputText newValue = Objects.requireNonNull(value, "filesInput");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        newValue,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getDownloadFiles() downloadFiles} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for downloadFiles
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withDownloadFiles(DownloadFilesText value) {
    if (this.downloadFiles == value) return this;
    DownloadFilesText newValue = Objects.requireNonNull(value, "downloadFiles");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        newValue,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getRecipientsInput() recipientsInput} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for recipientsInput
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withRecipientsInput(RecipientsInputText value) {
    if (this.recipientsInput == value) return this;
    RecipientsInputText newValue = Objects.requireNonNull(value, "recipientsInput");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        newValue,
        this.messageInput,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getMessageInput() messageInput} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageInput
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withMessageInput(MessageInputText value) {
    if (this.messageInput == value) return this;
    MessageInputText newValue = Objects.requireNonNull(value, "messageInput");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        newValue,
        this.replyText,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getReplyText() replyText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replyText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withReplyText(ReplyText value) {
    if (this.replyText == value) return this;
    ReplyText newValue = Objects.requireNonNull(value, "replyText");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        newValue,
        this.validationErrors);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PortalText#getValidationErrors() validationErrors} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for validationErrors
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePortalText withValidationErrors(ValidationErrorTranslations value) {
    if (this.validationErrors == value) return this;
    ValidationErrorTranslations newValue = Objects.requireNonNull(value, "validationErrors");
    return new ImmutablePortalText(
        this.header,
        this.footer,
        this.homePage,
        this.sendNormallyPage,
        this.sendSecurelyPage,
        this.invitePage,
        this.signUpPage,
        this.viewTransferPage,
        this.downloadFilesPage,
        this.secureMessagePage,
        this.blockPage,
        this.passwordInput,
        this.senderInput,
        this.filesInput,
        this.downloadFiles,
        this.recipientsInput,
        this.messageInput,
        this.replyText,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePortalText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePortalText
        && equalTo((ImmutablePortalText) another);
  }

  private boolean equalTo(ImmutablePortalText another) {
    return header.equals(another.header)
        && footer.equals(another.footer)
        && homePage.equals(another.homePage)
        && sendNormallyPage.equals(another.sendNormallyPage)
        && sendSecurelyPage.equals(another.sendSecurelyPage)
        && invitePage.equals(another.invitePage)
        && signUpPage.equals(another.signUpPage)
        && viewTransferPage.equals(another.viewTransferPage)
        && downloadFilesPage.equals(another.downloadFilesPage)
        && secureMessagePage.equals(another.secureMessagePage)
        && blockPage.equals(another.blockPage)
        && passwordInput.equals(another.passwordInput)
        && senderInput.equals(another.senderInput)
        && filesInput.equals(another.filesInput)
        && downloadFiles.equals(another.downloadFiles)
        && recipientsInput.equals(another.recipientsInput)
        && messageInput.equals(another.messageInput)
        && replyText.equals(another.replyText)
        && validationErrors.equals(another.validationErrors);
  }

  /**
   * Computes a hash code from attributes: {@code header}, {@code footer}, {@code homePage}, {@code sendNormallyPage}, {@code sendSecurelyPage}, {@code invitePage}, {@code signUpPage}, {@code viewTransferPage}, {@code downloadFilesPage}, {@code secureMessagePage}, {@code blockPage}, {@code passwordInput}, {@code senderInput}, {@code filesInput}, {@code downloadFiles}, {@code recipientsInput}, {@code messageInput}, {@code replyText}, {@code validationErrors}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + header.hashCode();
    h += (h << 5) + footer.hashCode();
    h += (h << 5) + homePage.hashCode();
    h += (h << 5) + sendNormallyPage.hashCode();
    h += (h << 5) + sendSecurelyPage.hashCode();
    h += (h << 5) + invitePage.hashCode();
    h += (h << 5) + signUpPage.hashCode();
    h += (h << 5) + viewTransferPage.hashCode();
    h += (h << 5) + downloadFilesPage.hashCode();
    h += (h << 5) + secureMessagePage.hashCode();
    h += (h << 5) + blockPage.hashCode();
    h += (h << 5) + passwordInput.hashCode();
    h += (h << 5) + senderInput.hashCode();
    h += (h << 5) + filesInput.hashCode();
    h += (h << 5) + downloadFiles.hashCode();
    h += (h << 5) + recipientsInput.hashCode();
    h += (h << 5) + messageInput.hashCode();
    h += (h << 5) + replyText.hashCode();
    h += (h << 5) + validationErrors.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PortalText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PortalText{"
        + "header=" + header
        + ", footer=" + footer
        + ", homePage=" + homePage
        + ", sendNormallyPage=" + sendNormallyPage
        + ", sendSecurelyPage=" + sendSecurelyPage
        + ", invitePage=" + invitePage
        + ", signUpPage=" + signUpPage
        + ", viewTransferPage=" + viewTransferPage
        + ", downloadFilesPage=" + downloadFilesPage
        + ", secureMessagePage=" + secureMessagePage
        + ", blockPage=" + blockPage
        + ", passwordInput=" + passwordInput
        + ", senderInput=" + senderInput
        + ", filesInput=" + filesInput
        + ", downloadFiles=" + downloadFiles
        + ", recipientsInput=" + recipientsInput
        + ", messageInput=" + messageInput
        + ", replyText=" + replyText
        + ", validationErrors=" + validationErrors
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PortalText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PortalText instance
   */
  public static ImmutablePortalText copyOf(PortalText instance) {
    if (instance instanceof ImmutablePortalText) {
      return (ImmutablePortalText) instance;
    }
    return ImmutablePortalText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePortalText ImmutablePortalText}.
   * <pre>
   * ImmutablePortalText.builder()
   *    .header(com.gardania.portal.shared.translations.portal.HeaderText) // required {@link PortalText#getHeader() header}
   *    .footer(com.gardania.portal.shared.translations.portal.FooterText) // required {@link PortalText#getFooter() footer}
   *    .homePage(com.gardania.portal.shared.translations.portal.HomePageText) // required {@link PortalText#getHomePage() homePage}
   *    .sendNormallyPage(com.gardania.portal.shared.translations.portal.SendNormallyPageText) // required {@link PortalText#getSendNormallyPage() sendNormallyPage}
   *    .sendSecurelyPage(com.gardania.portal.shared.translations.portal.SendSecurelyPageText) // required {@link PortalText#getSendSecurelyPage() sendSecurelyPage}
   *    .invitePage(com.gardania.portal.shared.translations.portal.InvitePageText) // required {@link PortalText#getInvitePage() invitePage}
   *    .signUpPage(com.gardania.portal.shared.translations.portal.SignUpPageText) // required {@link PortalText#getSignUpPage() signUpPage}
   *    .viewTransferPage(com.gardania.portal.shared.translations.portal.ViewTransferPageText) // required {@link PortalText#getViewTransferPage() viewTransferPage}
   *    .downloadFilesPage(com.gardania.portal.shared.translations.portal.DownloadFilesPageText) // required {@link PortalText#getDownloadFilesPage() downloadFilesPage}
   *    .secureMessagePage(com.gardania.portal.shared.translations.portal.SecureMessagePageText) // required {@link PortalText#getSecureMessagePage() secureMessagePage}
   *    .blockPage(com.gardania.portal.shared.translations.portal.BlockPageText) // required {@link PortalText#getBlockPage() blockPage}
   *    .passwordInput(com.gardania.portal.shared.translations.portal.input.BasicInputText) // required {@link PortalText#getPasswordInput() passwordInput}
   *    .senderInput(com.gardania.portal.shared.translations.portal.components.SenderInputText) // required {@link PortalText#getSenderInput() senderInput}
   *    .filesInput(com.gardania.portal.shared.translations.portal.components.FileInputText) // required {@link PortalText#getFilesInput() filesInput}
   *    .downloadFiles(com.gardania.portal.shared.translations.portal.components.DownloadFilesText) // required {@link PortalText#getDownloadFiles() downloadFiles}
   *    .recipientsInput(com.gardania.portal.shared.translations.portal.components.RecipientsInputText) // required {@link PortalText#getRecipientsInput() recipientsInput}
   *    .messageInput(com.gardania.portal.shared.translations.portal.components.MessageInputText) // required {@link PortalText#getMessageInput() messageInput}
   *    .replyText(com.gardania.portal.shared.translations.portal.components.ReplyText) // required {@link PortalText#getReplyText() replyText}
   *    .validationErrors(com.gardania.portal.shared.translations.ValidationErrorTranslations) // required {@link PortalText#getValidationErrors() validationErrors}
   *    .build();
   * </pre>
   * @return A new ImmutablePortalText builder
   */
  public static ImmutablePortalText.Builder builder() {
    return new ImmutablePortalText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePortalText ImmutablePortalText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PortalText", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER = 0x1L;
    private static final long INIT_BIT_FOOTER = 0x2L;
    private static final long INIT_BIT_HOME_PAGE = 0x4L;
    private static final long INIT_BIT_SEND_NORMALLY_PAGE = 0x8L;
    private static final long INIT_BIT_SEND_SECURELY_PAGE = 0x10L;
    private static final long INIT_BIT_INVITE_PAGE = 0x20L;
    private static final long INIT_BIT_SIGN_UP_PAGE = 0x40L;
    private static final long INIT_BIT_VIEW_TRANSFER_PAGE = 0x80L;
    private static final long INIT_BIT_DOWNLOAD_FILES_PAGE = 0x100L;
    private static final long INIT_BIT_SECURE_MESSAGE_PAGE = 0x200L;
    private static final long INIT_BIT_BLOCK_PAGE = 0x400L;
    private static final long INIT_BIT_PASSWORD_INPUT = 0x800L;
    private static final long INIT_BIT_SENDER_INPUT = 0x1000L;
    private static final long INIT_BIT_FILES_INPUT = 0x2000L;
    private static final long INIT_BIT_DOWNLOAD_FILES = 0x4000L;
    private static final long INIT_BIT_RECIPIENTS_INPUT = 0x8000L;
    private static final long INIT_BIT_MESSAGE_INPUT = 0x10000L;
    private static final long INIT_BIT_REPLY_TEXT = 0x20000L;
    private static final long INIT_BIT_VALIDATION_ERRORS = 0x40000L;
    private long initBits = 0x7ffffL;

    private HeaderText header;
    private FooterText footer;
    private HomePageText homePage;
    private SendNormallyPageText sendNormallyPage;
    private SendSecurelyPageText sendSecurelyPage;
    private InvitePageText invitePage;
    private SignUpPageText signUpPage;
    private ViewTransferPageText viewTransferPage;
    private DownloadFilesPageText downloadFilesPage;
    private SecureMessagePageText secureMessagePage;
    private BlockPageText blockPage;
    private BasicInputText passwordInput;
    private SenderInputText senderInput;
    private FileInputText filesInput;
    private DownloadFilesText downloadFiles;
    private RecipientsInputText recipientsInput;
    private MessageInputText messageInput;
    private ReplyText replyText;
    private ValidationErrorTranslations validationErrors;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PortalText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PortalText instance) {
      Objects.requireNonNull(instance, "instance");
      header(instance.getHeader());
      footer(instance.getFooter());
      homePage(instance.getHomePage());
      sendNormallyPage(instance.getSendNormallyPage());
      sendSecurelyPage(instance.getSendSecurelyPage());
      invitePage(instance.getInvitePage());
      signUpPage(instance.getSignUpPage());
      viewTransferPage(instance.getViewTransferPage());
      downloadFilesPage(instance.getDownloadFilesPage());
      secureMessagePage(instance.getSecureMessagePage());
      blockPage(instance.getBlockPage());
      passwordInput(instance.getPasswordInput());
      senderInput(instance.getSenderInput());
      filesInput(instance.getFilesInput());
      downloadFiles(instance.getDownloadFiles());
      recipientsInput(instance.getRecipientsInput());
      messageInput(instance.getMessageInput());
      replyText(instance.getReplyText());
      validationErrors(instance.getValidationErrors());
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getHeader() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder header(HeaderText header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getFooter() footer} attribute.
     * @param footer The value for footer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder footer(FooterText footer) {
      this.footer = Objects.requireNonNull(footer, "footer");
      initBits &= ~INIT_BIT_FOOTER;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getHomePage() homePage} attribute.
     * @param homePage The value for homePage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder homePage(HomePageText homePage) {
      this.homePage = Objects.requireNonNull(homePage, "homePage");
      initBits &= ~INIT_BIT_HOME_PAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getSendNormallyPage() sendNormallyPage} attribute.
     * @param sendNormallyPage The value for sendNormallyPage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendNormallyPage(SendNormallyPageText sendNormallyPage) {
      this.sendNormallyPage = Objects.requireNonNull(sendNormallyPage, "sendNormallyPage");
      initBits &= ~INIT_BIT_SEND_NORMALLY_PAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getSendSecurelyPage() sendSecurelyPage} attribute.
     * @param sendSecurelyPage The value for sendSecurelyPage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendSecurelyPage(SendSecurelyPageText sendSecurelyPage) {
      this.sendSecurelyPage = Objects.requireNonNull(sendSecurelyPage, "sendSecurelyPage");
      initBits &= ~INIT_BIT_SEND_SECURELY_PAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getInvitePage() invitePage} attribute.
     * @param invitePage The value for invitePage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invitePage(InvitePageText invitePage) {
      this.invitePage = Objects.requireNonNull(invitePage, "invitePage");
      initBits &= ~INIT_BIT_INVITE_PAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getSignUpPage() signUpPage} attribute.
     * @param signUpPage The value for signUpPage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder signUpPage(SignUpPageText signUpPage) {
      this.signUpPage = Objects.requireNonNull(signUpPage, "signUpPage");
      initBits &= ~INIT_BIT_SIGN_UP_PAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getViewTransferPage() viewTransferPage} attribute.
     * @param viewTransferPage The value for viewTransferPage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder viewTransferPage(ViewTransferPageText viewTransferPage) {
      this.viewTransferPage = Objects.requireNonNull(viewTransferPage, "viewTransferPage");
      initBits &= ~INIT_BIT_VIEW_TRANSFER_PAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getDownloadFilesPage() downloadFilesPage} attribute.
     * @param downloadFilesPage The value for downloadFilesPage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder downloadFilesPage(DownloadFilesPageText downloadFilesPage) {
      this.downloadFilesPage = Objects.requireNonNull(downloadFilesPage, "downloadFilesPage");
      initBits &= ~INIT_BIT_DOWNLOAD_FILES_PAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getSecureMessagePage() secureMessagePage} attribute.
     * @param secureMessagePage The value for secureMessagePage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secureMessagePage(SecureMessagePageText secureMessagePage) {
      this.secureMessagePage = Objects.requireNonNull(secureMessagePage, "secureMessagePage");
      initBits &= ~INIT_BIT_SECURE_MESSAGE_PAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getBlockPage() blockPage} attribute.
     * @param blockPage The value for blockPage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder blockPage(BlockPageText blockPage) {
      this.blockPage = Objects.requireNonNull(blockPage, "blockPage");
      initBits &= ~INIT_BIT_BLOCK_PAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getPasswordInput() passwordInput} attribute.
     * @param passwordInput The value for passwordInput 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passwordInput(BasicInputText passwordInput) {
      this.passwordInput = Objects.requireNonNull(passwordInput, "passwordInput");
      initBits &= ~INIT_BIT_PASSWORD_INPUT;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getSenderInput() senderInput} attribute.
     * @param senderInput The value for senderInput 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder senderInput(SenderInputText senderInput) {
      this.senderInput = Objects.requireNonNull(senderInput, "senderInput");
      initBits &= ~INIT_BIT_SENDER_INPUT;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getFilesInput() filesInput} attribute.
     * @param filesInput The value for filesInput 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filesInput(FileInputText filesInput) {
      this.filesInput = Objects.requireNonNull(filesInput, "filesInput");
      initBits &= ~INIT_BIT_FILES_INPUT;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getDownloadFiles() downloadFiles} attribute.
     * @param downloadFiles The value for downloadFiles 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder downloadFiles(DownloadFilesText downloadFiles) {
      this.downloadFiles = Objects.requireNonNull(downloadFiles, "downloadFiles");
      initBits &= ~INIT_BIT_DOWNLOAD_FILES;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getRecipientsInput() recipientsInput} attribute.
     * @param recipientsInput The value for recipientsInput 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder recipientsInput(RecipientsInputText recipientsInput) {
      this.recipientsInput = Objects.requireNonNull(recipientsInput, "recipientsInput");
      initBits &= ~INIT_BIT_RECIPIENTS_INPUT;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getMessageInput() messageInput} attribute.
     * @param messageInput The value for messageInput 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messageInput(MessageInputText messageInput) {
      this.messageInput = Objects.requireNonNull(messageInput, "messageInput");
      initBits &= ~INIT_BIT_MESSAGE_INPUT;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getReplyText() replyText} attribute.
     * @param replyText The value for replyText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyText(ReplyText replyText) {
      this.replyText = Objects.requireNonNull(replyText, "replyText");
      initBits &= ~INIT_BIT_REPLY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link PortalText#getValidationErrors() validationErrors} attribute.
     * @param validationErrors The value for validationErrors 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder validationErrors(ValidationErrorTranslations validationErrors) {
      this.validationErrors = Objects.requireNonNull(validationErrors, "validationErrors");
      initBits &= ~INIT_BIT_VALIDATION_ERRORS;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePortalText ImmutablePortalText}.
     * @return An immutable instance of PortalText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePortalText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePortalText(
          header,
          footer,
          homePage,
          sendNormallyPage,
          sendSecurelyPage,
          invitePage,
          signUpPage,
          viewTransferPage,
          downloadFilesPage,
          secureMessagePage,
          blockPage,
          passwordInput,
          senderInput,
          filesInput,
          downloadFiles,
          recipientsInput,
          messageInput,
          replyText,
          validationErrors);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      if ((initBits & INIT_BIT_FOOTER) != 0) attributes.add("footer");
      if ((initBits & INIT_BIT_HOME_PAGE) != 0) attributes.add("homePage");
      if ((initBits & INIT_BIT_SEND_NORMALLY_PAGE) != 0) attributes.add("sendNormallyPage");
      if ((initBits & INIT_BIT_SEND_SECURELY_PAGE) != 0) attributes.add("sendSecurelyPage");
      if ((initBits & INIT_BIT_INVITE_PAGE) != 0) attributes.add("invitePage");
      if ((initBits & INIT_BIT_SIGN_UP_PAGE) != 0) attributes.add("signUpPage");
      if ((initBits & INIT_BIT_VIEW_TRANSFER_PAGE) != 0) attributes.add("viewTransferPage");
      if ((initBits & INIT_BIT_DOWNLOAD_FILES_PAGE) != 0) attributes.add("downloadFilesPage");
      if ((initBits & INIT_BIT_SECURE_MESSAGE_PAGE) != 0) attributes.add("secureMessagePage");
      if ((initBits & INIT_BIT_BLOCK_PAGE) != 0) attributes.add("blockPage");
      if ((initBits & INIT_BIT_PASSWORD_INPUT) != 0) attributes.add("passwordInput");
      if ((initBits & INIT_BIT_SENDER_INPUT) != 0) attributes.add("senderInput");
      if ((initBits & INIT_BIT_FILES_INPUT) != 0) attributes.add("filesInput");
      if ((initBits & INIT_BIT_DOWNLOAD_FILES) != 0) attributes.add("downloadFiles");
      if ((initBits & INIT_BIT_RECIPIENTS_INPUT) != 0) attributes.add("recipientsInput");
      if ((initBits & INIT_BIT_MESSAGE_INPUT) != 0) attributes.add("messageInput");
      if ((initBits & INIT_BIT_REPLY_TEXT) != 0) attributes.add("replyText");
      if ((initBits & INIT_BIT_VALIDATION_ERRORS) != 0) attributes.add("validationErrors");
      return "Cannot build PortalText, some of required attributes are not set " + attributes;
    }
  }
}
