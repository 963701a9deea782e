/*
 * Runs one license refresh under a system user context on a separate thread, then ends.
 */
package com.gardania.listeners;

import com.gardania.admin.logic.license.LicenseManager;
import com.gardania.admin.shared.user.SystemUserContext;

public class LicenseRefreshThread extends Thread {
    @Override
    public void run() {
        new LicenseManager(new SystemUserContext()).refreshLicensesAtStartup();
    }
}
