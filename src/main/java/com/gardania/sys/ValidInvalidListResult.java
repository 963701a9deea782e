package com.gardania.sys;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the result of a list operation that may contain both valid and
 * invalid processed values.
 *
 * @param <T> Type of valid/invalid values
 */
public class ValidInvalidListResult<T> {

    private final List<T> validValuesList = new ArrayList<>();
    private final List<T> invalidValuesList = new ArrayList<>();

    public void addValid(T value) {
        validValuesList.add(value);
    }

    public void addInvalid(T value) {
        invalidValuesList.add(value);
    }

    /**
     * Returns the live list, so changes by callers show up in this result.
     */
    public List<T> getValidValuesList() {
        return validValuesList;
    }

    public List<T> getInvalidValuesList() {
        return invalidValuesList;
    }

    public boolean hasValidValues() {
        return !validValuesList.isEmpty();
    }

    public boolean hasInvalidValues() {
        return !invalidValuesList.isEmpty();
    }
}
