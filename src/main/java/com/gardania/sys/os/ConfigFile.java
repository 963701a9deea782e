/*
 * Reads and rewrites a plain key=value text file at a fixed path, one entry per line. Every method
 * reads the whole file again with Files.readAllLines, and the writing methods write the whole list
 * back, so nothing is cached between calls. A line counts as an entry only when it starts with
 * "key=", or, in setValues, with "#key=", so a commented-out entry can be revived where it stands.
 */
package com.gardania.sys.os;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigFile implements IConfigFile {
    private static final Logger LOGGER = LoggerFactory.getLogger(ConfigFile.class);
    private final Path path;

    public ConfigFile(String pathname) {
        path = Paths.get(pathname);
    }

    @Override
    public String getValue(String key) throws IOException {
        List<String> valueList = getValues(key);
        // Returns the first match in file order, or "" when the key has no uncommented line.
        return valueList.isEmpty() ? "" : valueList.get(0);
    }

    @Override
    public List<String> getValues(String key) throws IOException {
        // The trailing "=" keeps "port" from matching a "portal=" line; a line with spaces before
        // the key matches nothing.
        String keyIdentifier = key + "=";
        List<String> lines = Files.readAllLines(path);

        // Each kept line starts with the key, so the value is everything after that first "key=":
        // "port=8080" gives "8080", and "#port=8080" is skipped.
        return lines.stream()
                .filter(line -> line.startsWith(keyIdentifier))
                .map(line -> line.substring(line.indexOf(keyIdentifier) + keyIdentifier.length()))
                .collect(Collectors.toList());
    }

    @Override
    public void setValue(String key, String value) throws IOException {
        setValues(key, value);
    }

    @Override
    public void setValues(String key, String... values) throws IOException {
        List<String> lines = Files.readAllLines(this.path);
        // Indexes already rewritten in this call, so each value takes a different line: with
        // "a=1", "#a=2", "a=3", setValues("a", "x", "y") gives "a=x", "a=y", "a=3", and leftover
        // lines keep their old values.
        Set<Integer> replacedLineIndexSet = new HashSet<>();

        for(String value : values) {
            String newLine = key + "=" + value;

            // Empty values are written as commented-out entries
            if(StringUtils.isEmpty(value)) {
                newLine = "#" + newLine;
            }

            Optional<String> lineOptional = lines.stream()
                    .filter(line -> !replacedLineIndexSet.contains(lines.indexOf(line)))
                    .filter(line -> line.startsWith(key + "=") || line.startsWith("#" + key + "="))
                    .findFirst();

            if (lineOptional.isPresent()) {
                LOGGER.info("Updating config file '{}'. Replacing line '{}' with '{}'", this.path, lineOptional.get(), newLine);
                int indexInList = lines.indexOf(lineOptional.get());
                lines.set(indexInList, newLine);
                replacedLineIndexSet.add(indexInList);
                continue;
            }

            LOGGER.info("Updating config file '{}'. Adding line '{}'", this.path, newLine);
            lines.add(newLine);
            // Marking the appended line keeps later values in the same call from overwriting it.
            replacedLineIndexSet.add(lines.indexOf(newLine));
        }

        // The file is written once, after all values are placed.
        Files.write(this.path, lines);
    }

    @Override
    public void putInComment(String key) throws IOException {
        List<String> lines = Files.readAllLines(this.path);
        // Only the first line holding the key is commented out; no match leaves the file untouched.
        Optional<String> lineOptional = lines.stream()
                .filter(line -> line.startsWith(key + "="))
                .findFirst();

        if(lineOptional.isPresent()) {
            String line = lineOptional.get();
            LOGGER.info("Updating config file '{}'. Putting line in comment '{}'", this.path, line);
            lines.set(lines.indexOf(line), "#" + line);
            Files.write(this.path, lines);
        }
    }
}
