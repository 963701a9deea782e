/*
 * Starts the system update script at a fixed path with sudo through the native process helper, and
 * logs which admin triggered it.
 */
package com.gardania.admin.logic.update;

import com.gardania.admin.shared.user.UserContext;
import com.gardania.sys.os.INativeProcess;
import com.gardania.sys.os.NativeProcessBuilder;
import com.gardania.sys.os.NativeProcessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SystemUpdater
{
    private static final Logger LOGGER = LoggerFactory.getLogger(SystemUpdater.class);
    private static final String UPDATE_EXE = "/bin/updateGardaNia";
    private final UserContext userContext;

    public SystemUpdater(UserContext userContext) {
        this.userContext = userContext;
    }

    public boolean doUpdate() {
        LOGGER.info("Admin '{}' starting GardaNia update", userContext.getName());
        try {
            INativeProcess process = new NativeProcessBuilder().command(UPDATE_EXE)
                    .build();
            // doUpdate reads no exit status or output, so true only means this call returned
            // without a NativeProcessException.
            process.runWithSudoAndForget();
            LOGGER.info("Successfully started update");
            return true;
        }
        catch (NativeProcessException e) {
            LOGGER.error("Failed to call update script: {}", UPDATE_EXE, e);
            return false;
        }
    }
}
