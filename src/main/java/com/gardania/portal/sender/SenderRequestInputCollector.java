/*
 * Builds a SenderInput from a servlet request. Send ids come from the "id" parameter and from each
 * cookie named "userdata"; the upload link id comes from the "ulid" parameter. Every value is
 * passed through InputSanitizer first.
 */
package com.gardania.portal.sender;

import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.sender.model.SenderInput;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class SenderRequestInputCollector {
    public static SenderInput collect(HttpServletRequest request) {
        SenderInput senderInput = new SenderInput();
        senderInput.setSendIds(collectSendIds(request));
        senderInput.setUploadLinkId(collectUploadLinkId(request));
        return senderInput;
    }

    private static List<String> collectSendIds(HttpServletRequest request) {
        List<String> sendIds = new ArrayList<>();

        // The parameter id is added first, and only when the sanitized value is not null.
        String sendId = InputSanitizer.getSanitizedText(request.getParameter("id"));
        if (sendId != null) {
            sendIds.add(sendId);
        }
        // getCookies returns null when the request carries no cookies, hence the check before
        // streaming.
        Cookie[] cookies = request.getCookies();
        if (cookies != null) {
            // Cookie values are appended in cookie order without the null check applied to the
            // parameter.
            List<String> sendIdsFromCookies = Arrays.stream(request.getCookies())
                    .filter(cookie -> "userdata".equals(cookie.getName()))
                    .map(cookie -> InputSanitizer.getSanitizedText(cookie.getValue()))
                    .collect(Collectors.toList());
            sendIds.addAll(sendIdsFromCookies);
        }
        return sendIds;
    }

    private static String collectUploadLinkId(HttpServletRequest request) {
        // Returns whatever the sanitizer yields for the parameter, including for a missing one.
        return InputSanitizer.getSanitizedText(request.getParameter("ulid"));
    }
}
