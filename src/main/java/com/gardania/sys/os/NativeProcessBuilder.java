/*
 * Collects a command and its arguments, in call order, through chained setters, and turns them
 * into a DebianProcess.
 */
package com.gardania.sys.os;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NativeProcessBuilder {
    private String command;
    private final List<String> arguments = new ArrayList<>();

    public NativeProcessBuilder() {
    }

    public NativeProcessBuilder command(String command) {
        this.command = command;
        return this;
    }

    public NativeProcessBuilder addArgument(String argument) {
        this.arguments.add(argument);
        return this;
    }

    public NativeProcessBuilder addArguments(List<String> arguments) {
        this.arguments.addAll(arguments);
        return this;
    }

    public NativeProcessBuilder addArguments(String... arguments) {
        this.arguments.addAll(Arrays.asList(arguments));
        return this;
    }

    /**
     * The builder's own list is passed, not a copy, so arguments added after build also reach the
     * process; command stays null if never set.
     */
    public INativeProcess build() {
        return new DebianProcess(command, arguments);
    }
}
