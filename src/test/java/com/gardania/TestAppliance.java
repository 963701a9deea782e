package com.gardania;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/**
 * Test helper: the calls that the appliance script stand-ins (stubs/appliance, installed by
 * setup.sh) recorded, one line each: "date time script [arg] [arg] ".
 */
public final class TestAppliance {

    private static final Path LOG = Paths.get("/var/log/gardania-appliance.log");

    private TestAppliance() {
    }

    /** How many calls are recorded now; await looks only at later ones. */
    public static int mark() throws Exception {
        return calls().size();
    }

    /** The first call of the script after the mark (without the date), waiting up to 10 s. */
    public static String await(int mark, String script) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            List<String> calls = calls();
            // Math.min keeps a mark beyond the current end, as with a shorter or newly started
            // log, from throwing.
            for (String call : calls.subList(Math.min(mark, calls.size()), calls.size())) {
                // Spaces on both sides keep a script name from matching inside a longer name.
                if (call.contains(" " + script + " ")) {
                    // Cuts from the first occurrence of the name, which drops the date and time.
                    return call.substring(call.indexOf(script)).trim();
                }
            }
            Thread.sleep(100);
        }
        // null when no matching call shows up within the 10 s.
        return null;
    }

    private static List<String> calls() throws Exception {
        // A missing log counts as no calls, so mark gives 0 before any script has run.
        return Files.exists(LOG) ? Files.readAllLines(LOG) : Collections.emptyList();
    }
}
