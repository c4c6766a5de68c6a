package com.renralia.securedatamobile.sdw;

import javax.crypto.spec.SecretKeySpec;

/**
 * Contains the PIE settings and keys used by the Voltage Protection (VP) Client in order to protect the credit card number (PAN) and CVV value.
 * 
 */
public class PIESettings
{
    /**
     * Fields are package-private and start at -1 or null, which PIEClient takes to mean unset.
     */
    int leadingDigits = -1;
    int trailingDigits = -1;
    int phase = -1;
    SecretKeySpec PANEncryptionKey = null;
    SecretKeySpec StringEncryptionKey = null;
    long keyId = -1;
    /**
     * status and exception are not read by PIEClient; they travel with the settings for the
     * caller.
     */
    int status = -1;
    VPException exception = null;

    public VPException getException()
    {
        return exception;
    }

    /**
     * Selects to obtain the key identifier (keyID) field for use in the format-preserving encryption operation.
     * 
     * @return the key identifier field
     */
    public long getKeyId()
    {
        return keyId;
    }

    /**
     * Selects to obtain the number of significant leading digits in the credit card number.
     * 
     * @return the value of the number of significant leading digits
     */
    public int getLeadingDigits()
    {
        return leadingDigits;
    }

    /**
     * Selects to obtain the key that is used to protect the PAN and CVV.
     * 
     * @return the key used to protect the PAN and CVV
     */
    public SecretKeySpec getPANEncryptionKey()
    {
        return PANEncryptionKey;
    }

    /**
     * Selects to obtain the phase value.
     * 
     * @return the phase value associated with encryption operations
     */
    public int getPhase()
    {
        return phase;
    }

    /**
     * Selects to obtain the key for Format-Preserving String Encryption.
     * 
     * @return the key for Format-Preserving String Encryption
     */
    public SecretKeySpec getStringEncryptionKey()
    {
        return StringEncryptionKey;
    }

    /**
     * Selects to obtain the number of significant trailing digits in the credit card number. The trailing check digit is included in the count.
     * 
     * @return the value of the number of significant trailing digits
     */
    public int getTrailingDigits()
    {
        return trailingDigits;
    }

    /**
     * Sets the PAN key from the given bytes, and the string key from the same bytes with the last byte xored with 2. The given array is modified.
     * 
     * @param byteKey
     *            the byte values of the key
     */
    public void setEncryptionKey(byte[] byteKey)
    {
        // The PAN key and the string key share the array bytes. Xoring the last byte with 2 after
        // building the PAN key gives the string key a different value. The caller's array is
        // changed, and an empty array throws.
        PANEncryptionKey = new SecretKeySpec(byteKey, "AES");
        byteKey[byteKey.length-1] ^= 2;
        StringEncryptionKey = new SecretKeySpec(byteKey, "AES");
        
    }

    /**
     * Resets the exception field. By default, the field is set to null.
     * 
     * @param exception
     *            the specified exception to set
     */
    public void setException(VPException exception)
    {
        this.exception = exception;
    }

    /**
     * Sets the key identifier field.
     * 
     * @param keyID
     *            the specified key identifier
     */
    public void setKeyId(long keyID)
    {
        this.keyId = keyID;
    }

    /**
     * Sets the number of significant leading digits in the credit card number.
     * 
     * @param leadingDigits
     *            the value of the number of significant leading digits
     */
    public void setLeadingDigits(int leadingDigits)
    {
        this.leadingDigits = leadingDigits;
    }

    /**
     * Does nothing.
     * 
     */
    public void setPANKey()
    {
    }

    /**
     * Sets the phase for use in the format-preserving encryption operation.
     * 
     * @param phase
     *            the specified phase
     */
    public void setPhase(int phase)
    {
        this.phase = phase;
    }

    /**
     * Sets the value of the key used to protect the Format-Preserving String Encryption data.
     * 
     * @param stringKey
     *            the key used to protect the Format-Preserving String Encryption data.
     */
    public void setStringEncryptionKey(SecretKeySpec stringKey)
    {
        StringEncryptionKey = stringKey;
    }

    /**
     * Sets the number of significant trailing digits in the credit card number. The trailing check digit is included in the count.
     * 
     * @param trailingDigits
     *            the value of the number of significant trailing digits
     */
    public void setTrailingDigits(int trailingDigits)
    {
        this.trailingDigits = trailingDigits;
    }
}
