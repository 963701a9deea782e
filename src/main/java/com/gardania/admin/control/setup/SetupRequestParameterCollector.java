/*
 * Turns a servlet request into SetupRequestData by keeping only whitelisted parameters and
 * sanitizing each value according to its declared type.
 */
package com.gardania.admin.control.setup;

import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.sys.request.UnknownRequestParameterException;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetupRequestParameterCollector {
    
    private static final Logger LOGGER = LoggerFactory.getLogger(SetupRequestParameterCollector.class);
    
    public static SetupRequestData collect(HttpServletRequest request) {  
        SetupRequestData requestData = new SetupRequestData();

        // Only the first value of a repeated parameter is used.
        for(Map.Entry<String, String[]> entry : request.getParameterMap().entrySet()) {
            try {
                SetupRequestParameter requestParameter = SetupRequestParameter.getEnum(entry.getKey());
                switch(requestParameter.getType()) {
                    case EMAIL_ADDRESS:
                        requestData.add(requestParameter, InputSanitizer.getSanitizedMailAddress(entry.getValue()[0]));
                        break;
                    case PASSWORD:
                        // Passwords are stored exactly as sent, so sanitizing cannot change what
                        // gets compared.
                        requestData.add(requestParameter, entry.getValue()[0]);
                        break;
                    case TEXT:
                        requestData.add(requestParameter, InputSanitizer.getSanitizedText(entry.getValue()[0]));
                        break;      
                    // A parameter type without a case here is dropped.
                    default:
                        break;
                }
            } catch(UnknownRequestParameterException ue) {
                LOGGER.debug("Unknown request parameter: {}", entry.getKey());
            } catch(Exception e) {
                LOGGER.error("Unknown error during request parameter collection", e);
            }
        }
        
        return requestData;
    }

}
