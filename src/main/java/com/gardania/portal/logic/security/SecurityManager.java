package com.gardania.portal.logic.security;

import com.gardania.configuration.Settings;
import com.gardania.portal.logic.settings.SettingsCollector;
import com.gardania.portal.shared.settings.FileSecuritySettings;
import com.gardania.portal.shared.settings.PortalSecuritySettings;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.net.util.SubnetUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manager class for blocking insecure files and validating domains/ips
 */
public class SecurityManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(SecurityManager.class);

    private final FileSecuritySettings fileSecuritySettings;
    private final PortalSecuritySettings portalSecuritySettings;

    public SecurityManager(Settings settings){
        SettingsCollector settingsCollector = new SettingsCollector(settings);

        this.fileSecuritySettings = settingsCollector.collectFileSecuritySettings();
        this.portalSecuritySettings = settingsCollector.collectPortalSecuritySettings();
    }

    /**
     * Validating file extension with blocked extensions
     *
     * @param filename filename
     * @return true if file extension ist allowed (not in blocking list)
     */
    public boolean isAllowedExtension(String filename){
        // A blank filename counts as allowed.
        if(StringUtils.isBlank(filename)){
            return true;
        }

        String fileExtension = FilenameUtils.getExtension(filename);

        for(String extension: this.fileSecuritySettings.getBlockedExtensions()){
            // The comparison ignores case, so "EXE" matches a blocked "exe". A name
            // without an extension gives an empty extension.
            if(fileExtension.equalsIgnoreCase(extension)){
                return false;
            }
        }
        return true;
    }

    /**
     * Validating file mime type with blocked mime type list
     *
     * @param fileMimeType file mime type
     * @return true if mime type not blocked
     */
    public boolean isAllowedMimeType(String fileMimeType){
        // A blank mime type counts as allowed; the matching is exact and case-sensitive.
        if(StringUtils.isBlank(fileMimeType)){
            return true;
        }
        for(String mimeType : this.fileSecuritySettings.getBlockedMimeTypes()){
            if(fileMimeType.equals(mimeType)){
                return false;
            }
        }
        return true;
    }

    /**
     * Checking if outgoing mail has permission to use system
     *
     * @param email senders mail address
     * @return true if outgoing mail may send files
     */
    public boolean emailMaySent(String email){
       // Takes the domain after the last "@". Without an "@" the whole string is checked; a null
       // email throws.
       return this.isDomainAllowed(email.substring(email.lastIndexOf("@")+1));
    }

    /**
     * Checking if incoming mail has permission to send files
     *
     * @param email recipients mail address
     * @return true if incoming mail may receive
     */
    public boolean emailMayReceive(String email){
        return this.isDomainAllowed(email.substring(email.lastIndexOf("@")+1));
    }

    /**
     * Checking if file list should get included in e-mail (for external hosts)
     *
     * @param senderEmail email of sender
     * @return true if file list should be included in e-mail
     */
    public boolean includeFileListForEncryptedMail(String senderEmail){
        return isDomainAllowed(senderEmail.substring(senderEmail.lastIndexOf("@")+1));
    }

    /**
     * Checking if mail domain of email address is allowed
     *
     * @param domain mail domain
     * @return true if domain is allowed
     */
    public boolean isDomainAllowed(String domain){
        // Domains compare case-insensitively against local domains, and an empty list allows
        // nothing.
        boolean allowed = false;

        for(String allowedDomain : this.portalSecuritySettings.getLocalDomains()){
            if(allowedDomain.equalsIgnoreCase(domain)){
                allowed = true;
                break;
            }
        }

        return allowed;
    }

    /**
     * Checking if a network matches the allowed networks
     *
     * @param network ip address
     * @return true if network is allowed for portal access
     */
    public boolean isNetworkAllowed(String network){
        LOGGER.info("Network to check: {}", network);
        try {
            for(String allowedNetwork : this.portalSecuritySettings.getLocalNetworks()){

                LOGGER.info("Checking if given network is allowed for: {}", allowedNetwork);

                String[] networkArr = allowedNetwork.split("/");
                // Each entry must be in "address/mask" form with a dotted mask. An entry without
                // "/" throws, which denies access for the whole check, not just that entry.
                SubnetUtils subnetUtils = new SubnetUtils(networkArr[0], networkArr[1]);
                // Inclusive host count makes the network and broadcast addresses count as in
                // range.
                subnetUtils.setInclusiveHostCount(true);
                SubnetUtils.SubnetInfo subnet = subnetUtils.getInfo();

                if (subnet.isInRange(network)) {
                    return true;
                }

            }
        } catch (Exception e) {
            LOGGER.error("Failed to determine if network is allowed: {}", network, e);
            return false;
        }
        LOGGER.info("Network is not allowed: {}", network);
        return false;
    }

    public boolean isAdminAllowed(String network){
        // An empty admin network list allows every address.
        if(this.portalSecuritySettings.getAdminAllowedNetworks().isEmpty()){
            return true;
        }
        LOGGER.info("Admin tries to login from: {}", network);
        try {
            for(String allowedNetwork : this.portalSecuritySettings.getAdminAllowedNetworks()){

                LOGGER.info("Checking if given network is allowed for: {}", allowedNetwork);

                String[] networkArr = allowedNetwork.split("/");
                // An entry equal to the address before any "/" matches directly, so single-host
                // entries need no mask.
                if(networkArr[0].equals(network)){
                    return true; //no subnet defined
                }
                // This exact entry allows all addresses before SubnetUtils parses it.
                if(allowedNetwork.equals("0.0.0.0/0.0.0.0")){
                    return true; //all allowed
                }
                SubnetUtils subnetUtils = new SubnetUtils(networkArr[0], networkArr[1]);
                subnetUtils.setInclusiveHostCount(true);
                SubnetUtils.SubnetInfo subnet = subnetUtils.getInfo();

                if (subnet.isInRange(network)) {
                    return true;
                }
            }
        } catch (Exception e) {
            LOGGER.error("Failed to determine if network is allowed: {}", network, e);
            return false;
        }
        LOGGER.info("Network is not allowed: {}", network);
        return false;
    }
    /**
     * API-Key validation
     *
     * @param apiKey given by CLI request
     * @return true if apiKey is valid
     */
    public boolean isValidApiKey(String apiKey){
        // An unset API key throws here rather than returning false.
        return this.portalSecuritySettings.getApiKey().equals(apiKey);
    }
}
