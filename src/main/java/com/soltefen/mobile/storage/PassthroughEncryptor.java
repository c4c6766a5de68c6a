/*
 * Passes data through unchanged when encrypting or decrypting, for strings and bytes alike. The
 * two string/byte conversion methods return null instead of converting.
 */
package com.soltefen.mobile.storage;

import com.soltefen.mobile.errors.WrappedRuntimeException;

public class PassthroughEncryptor implements Encryptor {

    @Override
    public String encryptString(String data) {
        return data;
    }

    @Override
    public String decryptString(String data) {
        return data;
    }

    @Override
    public byte[] decodeStringToBytes(String data) throws WrappedRuntimeException {
        return null;
    }

    @Override
    public String encodeBytesToString(byte[] data) throws WrappedRuntimeException {
        return null;
    }

    @Override
    public byte[] decryptBytes(byte[] data) {
        return data;
    }

    @Override
    public byte[] encryptBytes(byte[] data){
        return data;
    }

}
