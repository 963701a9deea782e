/*
 * Runs an external script with sudo to check recipient domains against the sender's domain for
 * NTA7516, and sorts the answers into valid and invalid lists. The script path defaults to a fixed
 * location, and if the script file is missing an error is returned without running anything. The
 * script output is parsed line by line.
 */
package com.gardania.portal.logic.nta;

import com.gardania.sys.Result;
import com.gardania.sys.ValidInvalidListResult;
import com.gardania.sys.os.INativeProcess;
import com.gardania.sys.os.NativeProcessBuilder;

import java.io.File;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NtaDomainCheck {

    private static final Logger LOGGER = LoggerFactory.getLogger(NtaDomainCheck.class);

    private static final String DEFAULT_SCRIPT_PATH = "/bin/nta7516checkdomain.sh";
    private static final String NTA7516_COMPATIBLE = "nta7516success";
    private static final String NTA7516_INCOMPATIBLE = "nta7516fail";
    private static final String NTA7516_ERROR = "error";

    private final String scriptPath;

    public NtaDomainCheck(String scriptPath) {
        this.scriptPath = scriptPath;
    }

    public NtaDomainCheck() {
        this.scriptPath = DEFAULT_SCRIPT_PATH;
    }

    public Result<ValidInvalidListResult<String>> checkDomains(String senderDomain, List<String> recipientDomains) {

        if (!new File(this.scriptPath).exists()) {
            LOGGER.warn("NTA7516 check domains request received, but NTA7516 functionality is not properly configured on this GardaNia server. Missing nta7516checkdomain script.");
            return Result.error("NTA7516 functionality not properly installed: Missing checkdomain script.");
        }

        ValidInvalidListResult<String> validInvalidListResult = new ValidInvalidListResult<>();

        try {
            // Joined only for the log line; the script receives the sender and then each recipient
            // as separate arguments, and an empty list leaves just the sender.
            String recipientDomainsString = String.join(" ", recipientDomains);

            LOGGER.info("Performing NTA7516 domain check for domains: {}", recipientDomainsString);
            INativeProcess process = new NativeProcessBuilder()
                    .command(this.scriptPath)
                    .addArgument(senderDomain)
                    .addArguments(recipientDomains)
                    .build();

            List<String> output = process.runWithSudoAndGetResponse();

            for (String line : output) {
                LOGGER.debug("NTA7516 checkdomain line: {}", line);
                if (line.endsWith(NTA7516_COMPATIBLE)) {
                    // The domain is the text before the first occurrence of the token, minus one
                    // separator character, so example.org nta7516success gives example.org; a line
                    // that is only the token makes the end index negative, the substring throws
                    // and the catch returns an error.
                    validInvalidListResult.addValid(line.substring(0, line.indexOf(NTA7516_COMPATIBLE) - 1));
                } else if (line.endsWith(NTA7516_INCOMPATIBLE)) {
                    validInvalidListResult.addInvalid(line.substring(0, line.indexOf(NTA7516_INCOMPATIBLE) - 1));
                } else if (line.contains(NTA7516_ERROR)) {
                    return Result.error("Failed to check domains");
                }
            }

            return Result.success(validInvalidListResult);

        } catch (Exception e) {
            LOGGER.error("Failed to perform NTA7516 domain check", e);
            return Result.error("Failed to perform NTA7516 domain check");
        }
    }

}
