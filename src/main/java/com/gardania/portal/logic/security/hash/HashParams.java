/*
 * Immutable value holding the hash size in bytes, the iteration count and the key algorithm.
 * HashManager uses it for key derivation, and HashContent writes it to and reads it from the
 * stored string; it does no validation.
 */
package com.gardania.portal.logic.security.hash;

import com.gardania.portal.logic.security.KeyAlgorithm;

class HashParams {
    private final int hashSize;
    private final int iterationCount;
    private final KeyAlgorithm algorithm;

    public HashParams(int hashSize, int iterationCount, KeyAlgorithm algorithm) {
        this.hashSize = hashSize;
        this.iterationCount = iterationCount;
        this.algorithm = algorithm;
    }

    public int getHashSize() {
        return this.hashSize;
    }

    public int getIterationCount() {
        return this.iterationCount;
    }

    public KeyAlgorithm getAlgorithm() {
        return this.algorithm;
    }
}
