/*
 * Pairs each supported key derivation algorithm name with a fixed integer identifier, so the
 * integer can be stored and later mapped back to the constant.
 */
package com.gardania.portal.logic.security;

public enum KeyAlgorithm {
    PBKDF2WithHmacSHA1(0,"PBKDF2WithHmacSHA1"),
    PBKDF2WithHmacSHA512(1,"PBKDF2WithHmacSHA512");

    private int identifier;
    private String value;

    KeyAlgorithm(int identifier, String value){
        this.identifier = identifier;
        this.value = value;
    }

    public int getIdentifier(){
        return this.identifier;
    }
    public String getValue(){
        return this.value;
    }

    /**
     * A linear search over the constants: for example, 1 gives PBKDF2WithHmacSHA512, while an
     * unlisted number such as 2 throws IllegalArgumentException instead of returning null.
     */
    public static KeyAlgorithm getEnum(int identifier){
       for(KeyAlgorithm algorithm: KeyAlgorithm.values()){
           if(algorithm.getIdentifier() == identifier) {
               return algorithm;
           }
       }
       throw new IllegalArgumentException("Unknown secret key algorithm identifier: "+identifier);
    }
}
