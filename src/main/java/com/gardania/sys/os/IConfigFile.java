/*
 * Key-based reading and writing of a line-oriented config file, where one key may hold several
 * values on separate lines.
 */
package com.gardania.sys.os;

import java.io.IOException;
import java.util.List;

public interface IConfigFile {
    String getValue(String key) throws IOException;

    List<String> getValues(String key) throws IOException;

    void setValue(String key, String value) throws IOException;

    void setValues(String key, String... values) throws IOException;

    void putInComment(String key) throws IOException;
}
