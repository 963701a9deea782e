/*
 * Builds read-only display models of portals from the global admin database for the admin screens.
 * getSubPortalsAsArray turns each sub-portal entity into an MspPortalModel of preformatted
 * strings, adding the current disk usage of the portal's upload directory and its Let's Encrypt
 * status. getPortalsForUsers returns id and name pairs for all portals. On a database error,
 * neither method throws: both return an empty list.
 */
package com.gardania.admin.logic.subportal;

import com.gardania.admin.database.entity.PortalsGlobalEntity;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.logic.license.LicenceConverter;
import com.gardania.admin.logic.license.LicenseDateFormatter;
import com.gardania.admin.logic.security.SSL;
import com.gardania.admin.logic.system.SystemInfo;
import com.gardania.admin.shared.license.LicenseModel;
import com.gardania.admin.shared.license.LicenseViewModel;
import com.gardania.admin.shared.portal.MspPortalModel;
import com.gardania.admin.shared.portal.PortalModel;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.logic.SizeFormatter;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PortalView {
    private static final Logger LOGGER = LoggerFactory.getLogger(PortalView.class);
    private final GlobalAdminDB globalAdminDB;

    public PortalView(UserContext userContext) {
        this.globalAdminDB = new GlobalAdminDB(userContext);
    }

    /**
     * A database error yields an empty list without a log line, the same as having no sub-portals.
     */
    public List<MspPortalModel> getSubPortalsAsArray() {
        Result<List<PortalsGlobalEntity>> portalsResult = globalAdminDB.getSubPortals();
        if(portalsResult.isError()) {
            return Collections.emptyList();
        }

        List<MspPortalModel> result = new ArrayList<>();

        for(PortalsGlobalEntity portal : portalsResult.getValue()){

            String portalStartDate = LicenseDateFormatter.format(portal.getPortalStartDate());

            MspPortalModel mspPortalModel = new MspPortalModel();
            mspPortalModel.setId(portal.getId());
            mspPortalModel.setName(portal.getPortalName());
            mspPortalModel.setUrl(portal.getPortalUrl());
            mspPortalModel.setCreationDate(portalStartDate);
            // Only an opt-in value of exactly 1 shows "Yes"; any other value shows "No".
            mspPortalModel.setMspAccessAllowed(portal.getOptIn() == 1 ? "Yes" : "No");
            // Disk usage is computed again for each portal on each call, not read from the
            // database.
            mspPortalModel.setDiskUsage(getDiskUsage(portal.getPortalUrl()));
            // Zero means no limit, so a quota of 0 shows "Unlimited" and 50 shows "50 GB". The
            // transfer size below follows the same rule in MB.
            mspPortalModel.setDiskQuota(portal.getDiskQuota() != 0 ? portal.getDiskQuota()+" GB" : "Unlimited");
            mspPortalModel.setMaxTransferSize(portal.getMaxTransferSize() != 0 ? portal.getMaxTransferSize()+" MB" : "Unlimited");
            mspPortalModel.setSslEnabled(SSL.isLetsEncryptEnabled(portal.getPortalUrl()) ? "Yes" : "No");
            // A portal whose creation failed part-way has no license.
            if (portal.getLicense() != null) {
                // The license entity is converted to a shared model before being wrapped for
                // display.
                LicenseModel licenseModel = LicenceConverter.entityToModel(portal.getLicense());
                mspPortalModel.setLicense(new LicenseViewModel(licenseModel));
            }

            result.add(mspPortalModel);
        }
        return result;
    }

    public List<PortalModel> getPortalsForUsers() {
        List<PortalModel> result = new ArrayList<>();
        try {
            // resolve() throws before the loop on a database error, so the catch returns the
            // still-empty list.
            List<PortalsGlobalEntity> portals = this.globalAdminDB.getAllPortals().resolve();
            for(PortalsGlobalEntity portal : portals) {
                result.add(new PortalModel(portal.getId(), portal.getPortalName()));
            }
        } catch (ResultException e) {
            LOGGER.error("Failed to provide view of all available user portals", e);
        }
        return result;
    }

    /**
     * Reads the portal's "uploadDirectory" setting through its URL and sizes that directory. Any
     * exception on the way, such as a missing setting or an unreadable path, gives "Unknown", and
     * only the URL is logged.
     */
    private String getDiskUsage(String portalUrl) {
        try {
            Path path = Paths.get(SettingsFactory.getInstance(portalUrl).getSettings("uploadDirectory"));
            long dirSize = SystemInfo.getDirectoryUsage(path);
            return SizeFormatter.format(dirSize);
        } catch (Exception e) {
            LOGGER.error("Failed to get disk usage for portal: {}", portalUrl);
            return "Unknown";
        }
    }
}
