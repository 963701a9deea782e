package com.gardania.portal.logic.upload;

import com.gardania.portal.shared.plugin.UserAgentType;
import com.gardania.portal.shared.plugin.UserAgentVersion;

import org.apache.commons.lang3.StringUtils;

/**
 * Voegt backwards compatability toe naar oudere versies van de Outlook Plugin
 */
public class CompatibilityManager {

    /**
     * Deze methode zal true teruggeven als de omgeving, plug-in type en versie ondersteuning hebben voor het genereren van identifiers
     */
    public static boolean supportsTransferIdGeneration(String userAgentString, String userAgentVersion)
    {
        // Missing or blank type or version means no support.
        if(StringUtils.isAnyBlank(userAgentString, userAgentVersion)){
            return false;
        }

        try{
            UserAgentType userAgentType = UserAgentType.getEnum(userAgentString);
            UserAgentVersion version = new UserAgentVersion(userAgentVersion);

            // Only the Outlook plugin is limited by version.
            if(!userAgentType.equals(UserAgentType.OUTLOOK_PLUGIN)){
                // Indien geen Outlook Plugin, dan is generatie ondersteund.
                return true;
            }

            // A major version that is not a number throws and lands in the catch, giving false.
            return Integer.parseInt(version.getMajorVersion()) >= 5;

        }catch(Exception ex){
            // Indien er een fout was in de versie/type waarden, dan veronderstel geen ondersteuning
            return false;
        }
    }
}
