package com.renralia.securedatamobile.sdw;

/**
 * Provides the mechanisms needed to protect card data and strings using the Voltage Protection Client.
 * 
 */
public interface IVPProtect
{
    /**
     * Selects to discard settings obtained from the PIE Front End Server (FES).
     * 
     */
    void discardSettings();

    /**
     * Obtains the version of the Voltage Protection Client.
     * 
     * @return version of Voltage Protection Client
     */
    String getVersion();

    /**
     * Determines whether the specified PAN has a valid Luhn checksum.
     * 
     * @param PAN
     *                the full PAN, including the checksum digit
     * 
     * @return true if the PAN is valid; false otherwise
     */
    boolean isValidLuhnChecksumForPAN(final String PAN);

    /**
     * Selects to keep the settings obtained from the PIE Front End Server (FES).
     * 
     */
    void keepSettings();

    /**
     * Generates a PAN and optional CVV for the specified PAN and CVV. The PAN and CVV pair are protected in PAN-CVV Embedded mode.
     * 
     * @param creditCardNumber
     *                        the full PAN to be encrypted
     * @param creditCardCVV
     *                        the full CVV to be encrypted
     * @param callback
     *                        the callback notified with the result of the protection operation
     * 
     * @return a protection ID which uniquely identifies the protection operation; this identifier is passed back via the asynchronous IVPCallback calls
     */
    int protectEmbeddedModeWithPANandCVV(String creditCardNumber, String creditCardCVV, IVPCallback callback);

    /**
     * Generates a PAN and optional CVV for the specified PAN and CVV. The PAN and CVV pair are protected in PAN-CVV Non-embedded mode.
     * 
     * @param creditCardNumber
     *                        the full PAN to be encrypted
     * @param creditCardCVV
     *                        the full CVV to be encrypted
     * @param callback
     *                        the callback notified with the result of the protection operation
     * 
     * @return a protection ID which uniquely identifies the protection operation; this identifier is passed back via the asynchronous IVPCallback calls
     */
    int protectExternalModeWithPANandCVV(String creditCardNumber, String creditCardCVV, IVPCallback callback);

    /**
     * Protects a string with a tweak value using Format-Preserving String Encryption (FPE).
     * 
     * @param token
     *                the string to be encrypted
     * @param tweak
     *                characters to be included in protecting the token
     * @param callback
     *                the callback notified with the result of the protection operation
     * 
     * @return a protection ID which uniquely identifies the protection operation; this identifier is passed back via the asynchronous IVPCallback calls
     */
    int protectStringWithTweak(String token, String tweak, IVPCallback callback);

    /**
     * Sets the timeout for the protection operation.
     * 
     * @param timeOut
     *                the maximum amount of time allowed to complete the protection operation
     */
    void setTimeout(int timeOut);
}
