/*
 * Runs one fixed command under sudo as a separate OS process and reports on it through the log.
 * The command string is split on spaces, the stored argument list is appended as is, and the
 * result goes to Runtime.exec. The three public methods differ only in how long they wait: for
 * stdout and the exit code, for the exit code alone, or not at all.
 */
package com.gardania.sys.os;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DebianProcess implements INativeProcess {
    private static final Logger LOGGER = LoggerFactory.getLogger(DebianProcess.class);
    private final String command;
    private final List<String> arguments;

    public DebianProcess(String command, List<String> arguments) {
        this.command = command;
        this.arguments = arguments;
    }

    @Override
    public List<String> runWithSudoAndGetResponse() throws NativeProcessException {
        Process process = runExecCommand("sudo " + command);

        List<String> response = getAndLogResponse(process);
        // Stdout is read to its end before waiting, so the child cannot stall on a full output
        // pipe while this thread sits in waitFor.
        getAndLogExitValue(process);

        return response;
    }

    @Override
    public int runWithSudoAndWaitFor() throws NativeProcessException {
        Process process = runExecCommand("sudo " + command);

        getAndLogResponse(process);

        // A non-zero exit code is logged and returned, not turned into an exception.
        return getAndLogExitValue(process);
    }

    @Override
    public void runWithSudoAndForget() throws NativeProcessException {
        // The Process is dropped without reading its output or waiting for it.
        runExecCommand("sudo " + command);
    }

    /**
     * Prefixing "sudo " makes sudo the program: "systemctl restart" plus ["x"] yields sudo,
     * systemctl, restart, x.
     */
    private Process runExecCommand(String execCommand) throws NativeProcessException {
        try {
            // Each argument stays one argument, spaces and quotes included.
            List<String> commandLine = new ArrayList<>(Arrays.asList(execCommand.split(" ")));
            commandLine.addAll(arguments);

            LOGGER.info("Starting native process: '{}'", command);
            return Runtime.getRuntime().exec(commandLine.toArray(new String[0]));
        } catch (IOException ioe) {
            throw new NativeProcessException("Failed to run native process", ioe);
        }
    }

    private List<String> getAndLogResponse(Process process) throws NativeProcessException {
        List<String> output = new LinkedList<>();

        try (BufferedReader reader =
                     new BufferedReader(new InputStreamReader(process.getInputStream()))) {

            String line;
            // readLine returns null only once the process closes stdout, so this loop blocks until
            // then.
            while ((line = reader.readLine()) != null) {
                output.add(line);
                LOGGER.info("{} output: {}", command, line);
            }
        } catch (IOException e) {
            throw new NativeProcessException("Failed to run native process: IOException while getting response.", e);
        }

        return output;
    }

    private int getAndLogExitValue(Process process) throws NativeProcessException {
        try {
            int exitValue = process.waitFor();
            LOGGER.info("Finished native process: '{}'. Exit value: {}", command, exitValue);
            return exitValue;
        } catch (InterruptedException e) {
            throw new NativeProcessException("Failed to run native process: InterruptedException while waiting for exit value.", e);
        }
    }
}
