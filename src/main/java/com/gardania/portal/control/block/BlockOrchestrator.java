/*
 * Serves the two block operations for one HTTP request: reading a transfer's block info and
 * blocking the transfer. The constructor captures the request details and the caller's language
 * bundle once, and both methods reuse them. Each method sanitizes the three model fields, resolves
 * settings from the request hostname and rejects the call when any field is blank. Otherwise it
 * hands the values to a new BlockProcessor and maps the returned Result onto an ApiResult. Blank
 * fields and exceptions both return the same localized not-found text, while a processor failure
 * passes the processor's own error message through.
 */
package com.gardania.portal.control.block;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.LanguageBundleFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.block.BlockProcessor;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.shared.transfer.TransferBlockInfo;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;

import jakarta.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlockOrchestrator {

   private static final Logger LOGGER = LoggerFactory.getLogger(BlockOrchestrator.class);

   private final RequestInfo requestInfo;
   private final LanguageBundle languageBundle;

   public BlockOrchestrator(HttpServletRequest request) {
      // Request info is captured here because every log line and the hostname-based settings
      // lookup depend on it.
      this.requestInfo = RequestInfoCollector.collect(request);
      this.languageBundle = LanguageBundleFactory.getBundle(request);
   }

   public ApiResult<TransferBlockInfo> getTransferBlockInfo(BlockRequestModel model) {
      // The fields are logged as received, before sanitizing, so the log shows what the caller
      // actually sent.
      LOGGER.info("New get block info request for transfer with block id: {} and sender: {}. {}",
         model.getBlockId(), model.getEmailAddress(), requestInfo.toString());

      String transferId = InputSanitizer.getSanitizedText(model.getTransferId());
      String blockId = InputSanitizer.getSanitizedText(model.getBlockId());
      String emailAddress = InputSanitizer.getSanitizedMailAddress(model.getEmailAddress());

      try {
         // Settings are resolved inside the try, so a failed lookup for this hostname lands in the
         // catch below and the caller gets the not-found text instead of an exception.
         Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());

         // isAnyBlank treats null, empty and whitespace-only strings as blank, so a field that the
         // sanitizer reduces to any of these rejects the request. The settings lookup above has
         // already run by this point.
         if (StringUtils.isAnyBlank(transferId, blockId, emailAddress)) {
            LOGGER.warn("Invalid get block info request. Not all required parameters were supplied.");
            return ApiResult.error(languageBundle.getText("PORTAL_BLOCK_TRANSFER_NOT_FOUND"));
         }

         BlockProcessor processor = new BlockProcessor(settings, languageBundle);

         // On failure, the Result's message comes from a processor built with the same language
         // bundle and goes to the caller unchanged.
         Result<TransferBlockInfo> blockInfoResult = processor.getBlockInfo(transferId, blockId, emailAddress);
         if (blockInfoResult.isSuccess()) {
            LOGGER.info("Successful get block info request for transfer: {} and sender: {}. {}",
               transferId, emailAddress, requestInfo.toString());
            return ApiResult.success(blockInfoResult.getValue());
         } else {
            LOGGER.error("Failed to get block info for transfer: {} and sender: {}. {}",
               transferId, emailAddress, requestInfo.toString());
            return ApiResult.error(blockInfoResult.getErrorMessage());
         }
      } catch (Exception e) {
         LOGGER.error("Failed to get block info for request with block id: {} and sender: {}. {}",
            model.getBlockId(), model.getEmailAddress(), requestInfo.toString(), e);
         return ApiResult.error(languageBundle.getText("PORTAL_BLOCK_TRANSFER_NOT_FOUND"));
      }
   }

   /**
    * Follows the same sequence as getTransferBlockInfo: sanitize, look up settings, check for
    * blanks, then delegate. It returns no payload and logs only on entry and on exceptions.
    */
   public ApiResult<Void> blockTransfer(BlockRequestModel model) {
      LOGGER.info("New block request for transfer with block id: {} and sender: {}. {}",
         model.getBlockId(), model.getEmailAddress(), requestInfo.toString());

      String transferId = InputSanitizer.getSanitizedText(model.getTransferId());
      String blockId = InputSanitizer.getSanitizedText(model.getBlockId());
      String emailAddress = InputSanitizer.getSanitizedMailAddress(model.getEmailAddress());

      try {
         Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());

         if (StringUtils.isAnyBlank(transferId, blockId, emailAddress)) {
            LOGGER.warn("Invalid block request. Not all required parameters were supplied.");
            return ApiResult.error(languageBundle.getText("PORTAL_BLOCK_TRANSFER_NOT_FOUND"));
         }

         BlockProcessor processor = new BlockProcessor(settings, languageBundle);

         Result<Void> blockResult = processor.block(transferId, blockId, emailAddress);
         if (blockResult.isSuccess()) {
            return ApiResult.success();
         } else {
            return ApiResult.error(blockResult.getErrorMessage());
         }

      } catch (Exception e) {
         LOGGER.error("Failed to block transfer for request with block id: {} and sender: {}. {}",
            blockId, emailAddress, requestInfo.toString(), e);
         return ApiResult.error(languageBundle.getText("PORTAL_BLOCK_TRANSFER_NOT_FOUND"));
      }
   }
}
