/*
 * A command run under sudo in three ways: for its output, its exit code, or neither.
 */
package com.gardania.sys.os;

import java.util.List;

public interface INativeProcess {
    List<String> runWithSudoAndGetResponse() throws NativeProcessException;

    int runWithSudoAndWaitFor() throws NativeProcessException;

    void runWithSudoAndForget() throws NativeProcessException;
}
