/*
 * Checks a sender domain against a list of recipient domains for one JSON request and reports, for
 * each recipient, whether the NTA domain check passed. The order is the API key first, then the
 * host's NTA7516 setting, then sanitizing and syntax-checking every domain with the Commons
 * DomainValidator. Only after all of these does the NtaDomainCheck call run. Any failure before
 * that returns an error result, and exceptions become a general error.
 */
package com.gardania.portal.control.nta7516;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.nta.NtaDomainCheck;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.logic.settings.SettingsCollector;
import com.gardania.sys.PublicApiError;
import com.gardania.sys.PublicApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.ValidInvalidListResult;

import jakarta.servlet.http.HttpServletRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.validator.routines.DomainValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class Nta7516ValidateRecipientsOrchestrator {
    private static final Logger LOGGER = LoggerFactory.getLogger(Nta7516ValidateRecipientsOrchestrator.class);

    private final RequestInfo requestInfo;

    Nta7516ValidateRecipientsOrchestrator(HttpServletRequest request) {
        requestInfo = RequestInfoCollector.collect(request);
    }

    PublicApiResult<Map<String, String>> orchestrate(ValidateRecipientsModel model) {
        // The model's toString leaves out the API key, so this line logs only the domains.
        LOGGER.info("Validating NTA7516 recipient domains: {}. {}", model.toString(), requestInfo.toString());

        try {
            // Unlike the send path, the API key is checked before the enabled flag, so a bad key
            // is reported even when the feature is off.
            Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());
            if (!new com.gardania.portal.logic.security.SecurityManager(settings).isValidApiKey(model.getApiKey())) {
                LOGGER.error("Invalid API key supplied. {}", requestInfo.toString());
                return PublicApiError.API_KEY_INVALID();
            }
            if (!new SettingsCollector(settings).collectNTA7516Settings().isEnabled()) {
                LOGGER.warn("NTA7516 check domains request received, but NTA7516 functionality is disabled on this GardaNia server");
                return PublicApiError.NTA7516_DISABLED();
            }

            String senderDomain = InputSanitizer.getSanitizedMailAddress(model.getSenderDomain());
            // Each recipient entry is sanitized as a mail address. A null recipient list throws
            // here and ends in the catch below as the general error.
            List<String> recipientDomains = model.getRecipientDomains().stream().map(InputSanitizer::getSanitizedMailAddress).collect(Collectors.toList());

            DomainValidator domainValidator = DomainValidator.getInstance();
            // A single invalid sender or recipient domain fails the whole request with a
            // message-less error. Nothing reaches the domain check until every domain passes
            // syntax validation.
            if (!domainValidator.isValid(senderDomain)) {
                LOGGER.error("Invalid sender domain supplied. {}", requestInfo.toString());
                return PublicApiError.GENERAL_ERROR();
            }
            if (recipientDomains.stream().anyMatch(recipientDomain -> !domainValidator.isValid(recipientDomain))) {
                LOGGER.error("Invalid recipient domain supplied. {}", requestInfo.toString());
                return PublicApiError.GENERAL_ERROR();
            }

            NtaDomainCheck ntaDomainCheck = new NtaDomainCheck();
            Result<ValidInvalidListResult<String>> domainCheckResult = ntaDomainCheck.checkDomains(senderDomain, recipientDomains);

            // An error from the domain check passes its own message through to the caller.
            if (domainCheckResult.isError()) {
                return PublicApiError.GENERAL_ERROR(domainCheckResult.getErrorMessage());
            }

            ValidInvalidListResult<String> domainCheckValue = domainCheckResult.getValue();
            Map<String, String> recipientDomainsValidationMap = new HashMap<>();
            for (String validRecipient : domainCheckValue.getValidValuesList()) {
                recipientDomainsValidationMap.put(validRecipient, "nta7516success");
            }
            // Invalid entries are written after valid ones, so a domain found in both lists ends
            // up as nta7516fail. Repeated domains collapse to one map key.
            for (String invalidRecipient : domainCheckValue.getInvalidValuesList()) {
                recipientDomainsValidationMap.put(invalidRecipient, "nta7516fail");
            }

            return PublicApiResult.success(recipientDomainsValidationMap);

        } catch (Exception e) {
            LOGGER.error("Failed to validate NTA7516 recipients: {}", model.toString(), e);
            return PublicApiError.GENERAL_ERROR("Failed to validate recipients");
        }
    }
}
