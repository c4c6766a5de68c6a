/*
 * Defines the encryptor operations: encrypting and decrypting strings and bytes, and converting
 * between bytes and strings; all six methods may throw WrappedRuntimeException.
 */
package com.soltefen.mobile.storage;

import com.soltefen.mobile.errors.WrappedRuntimeException;

public interface Encryptor {

    String encryptString(String data) throws WrappedRuntimeException;

    String encodeBytesToString(byte[] data) throws WrappedRuntimeException;

    String decryptString(String data) throws WrappedRuntimeException;

    byte[] decryptBytes(byte[] data) throws WrappedRuntimeException;

    byte[] decodeStringToBytes(String data) throws WrappedRuntimeException;

    byte[] encryptBytes(byte[] data) throws WrappedRuntimeException;
}
