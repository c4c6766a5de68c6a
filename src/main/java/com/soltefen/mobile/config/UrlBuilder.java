/*
 * Declares string encryption and decryption with a salt, plus overloads taking an initialization
 * vector, a key size and whether to include the vector.
 */
package com.soltefen.mobile.config;

public interface UrlBuilder {

    String encrypt(String value, String salt);

    String encrypt(String value, String salt, String initializationVector, boolean addInitVector);

    String encrypt(String value, String salt, String initializationVector, int keysize, boolean addInitVector);

    String decrypt(String value, String salt);

    /**
     * Takes the initialization vector before the salt, unlike the encrypt overloads.
     */
    String decrypt(String value, String initializationVector, String salt, int keysize, boolean addInitVector);
}
