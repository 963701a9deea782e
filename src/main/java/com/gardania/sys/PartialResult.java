package com.gardania.sys;

import java.io.Serializable;

/**
 * Partial result data structure. Holds either a value on success or an
 * error on failure.
 *
 * @param <T> The result type
 * @param <S> The error type
 */
public abstract class PartialResult<T, S> implements Serializable {

    /**
     * Throws on an error result.
     */
    public abstract T getValue();

    public abstract boolean isSuccess();

    public boolean isError() {
        return !isSuccess();
    }

    /**
     * Throws on a success result.
     */
    public abstract S getError();

    /**
     * Unlike ErrorCodeResult, the error can be any type S rather than an ErrorCode.
     */
    public static <T, S> PartialResult<T, S> error(S error) {
        return new PartialResultError<>(error);
    }

    public static <T, S> PartialResult<T, S> success(T result) {
        return new PartialResultSuccess<>(result);
    }
}
