/*
 * Defines the one checked exception type of the protection client: it carries a numeric error code
 * next to the message, so callers such as PIEClient can report why an operation failed. Each
 * failure kind is a pair of constants, CODE_X and X, that the thrower passes together to the two-
 * or three-argument constructor, and getErrorCode hands the code back. Codes 0 to 4 cover settings
 * from the front end server, 10 to 21 cover missing settings and invalid input, and 30 to 36 cover
 * cipher and encryption failures.
 */
package com.renralia.securedatamobile.sdw;

/**
 * This exception is thrown if there is a wrapper exception or an issue with FPE or AES encryption.
 * 
 */
public class VPException extends Exception
{
    public static final int CODE_KEYID_CANNOT_BE_PARSED = 0;

	public static final String KEYID_CANNOT_BE_PARSED = "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: the key ID contains invalid characters.";
	
	public static final int CODE_KEY_CANNOT_BE_PARSED = 1;

	public static final String KEY_CANNOT_BE_PARSED = "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: the encryption key contains invalid characters.";
	
	public static final int CODE_SETTINGS_NOT_PRESENT = 2;

	public static final String SETTINGS_NOT_PRESENT = "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: some required settings are unavailable or malformed.";
	public static final int CODE_URL_NOT_VALID = 3;

	public static final String URL_NOT_VALID = "Unable to build valid URL for the PIE Front End Server.";
	public static final int CODE_NETWORK_ERROR = 4;
	
	public static final String NETWORK_ERROR = "Unable to download PIE settings. Possible network issue.";
	/**
	 * ProtectPANandCVV throws this when the PAN argument is null, before it checks any settings.
	 */
	public static final int CODE_PAN_NOT_SET = 10;

	public static final String PAN_NOT_SET = "The PAN length is outside the allowed range of 13 to 19 digits, inclusive.";
	/**
	 * ProtectPANandCVV throws codes 11 to 15 when a PIEClient field still holds its default of -1
	 * or null, meaning setPIESettings or the matching setter never supplied a valid value;
	 * ProtectString checks only the key, key ID and phase.
	 */
	public static final int CODE_LEADING_NOT_SET = 11;

	public static final String LEADING_NOT_SET = "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: failed to parse leading digits.";
	public static final int CODE_TRAILING_NOT_SET = 12;

	public static final String TRAILING_NOT_SET = "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: failed to parse trailing digits.";
	public static final int CODE_KEY_NOT_SET = 13;

	public static final String KEY_NOT_SET = "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: failed to parse encryption key.";
	
	public static final int CODE_KEYID_NOT_SET = 14;

	public static final String KEYID_NOT_SET = "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: failed to parse key ID.";
	
	public static final int CODE_PHASE_NOT_SET = 15;

	public static final String PHASE_NOT_SET = "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: failed to parse phase bit.";
	
	public static final int CODE_PAN_VALIDATION_ERROR = 16;

	public static final String PAN_VALIDATION_ERROR = "The PAN length is outside the allowed range of 13 to 19 digits, inclusive.";
	/**
	 * The CVV is measured after distill; lengths 1, 2 or more than 4 fail, while an empty CVV
	 * passes, so "12" fails and both "" and "12-3" pass.
	 */
	public static final int CODE_CVV_VALIDATION_ERROR = 17;

	public static final String CVV_VALIDATION_ERROR = "The CVV length is invalid; if present, it must be 3 or 4 digits long.";
	/**
	 * Raised only in embedded mode, when luhn of the distilled PAN is not 0; 4111111111111111 sums
	 * to 30 and passes, while ending it in 2 gives 31, so luhn returns 1 and it fails.
	 */
	public static final int CODE_LUHN_VALIDATION_ERROR = 18;

	public static final String LUHN_VALIDATION_ERROR = "The PAN specified for embedded mode encryption did not have a correct Luhn checksum.";
	/**
	 * The length is counted in UTF-8 bytes, not characters, so "a" (1 byte) fails while "é" (2
	 * bytes) passes.
	 */
	public static final int CODE_STRING_VALIDATION_ERROR = 19;

	public static final String STRING_VALIDATION_ERROR = "The specified plaintext string was either too short or too long to be encrypted. The minimum length is two bytes and the maximum length is 256 bytes.";
	/**
	 * A null tweak skips this check and is used as an empty byte array.
	 */
	public static final int CODE_TWEAK_VALIDATION_ERROR = 20;
	
	public static final String TWEAK_VALIDATION_ERROR = "The specified tweak value was too long. The maximum length is 256 bytes.";
	
	/**
	 * Wraps an UnsupportedEncodingException from encoding the plaintext or the tweak as UTF-8.
	 */
	public static final int CODE_PARSE_STRING_ERROR = 21;
	
	public static final String PARSE_STRING_ERROR = "Failed to parse a string as UTF-8. Check Java configuration.";
	/**
	 * The message ends in a space because cmac appends the cipher transformation, giving "...for
	 * AES/ECB/NoPadding".
	 */
	public static final int CODE_CIPHER_INITIALIZATION_ERROR = 31;
	public static final String CIPHER_INITIALIZATION_ERROR = "Unable to initialize cryptographic component for ";
	public static final int CODE_CIPHER_WITH_PADDING_INITIALIZATION_ERROR = 32;
	
	public static final String CIPHER_WITH_PADDING_INITIALIZATION_ERROR = "Unable to initialize cryptographic component with padding for ";
	
	/**
	 * Codes 33 to 35 map one to one to the InvalidKeyException, IllegalBlockSizeException and
	 * BadPaddingException that cmac catches, and cmac passes the original exception as the cause.
	 */
	public static final int CODE_INVALID_KEY_CMAC = 33;

	public static final String INVALID_KEY_CMAC = "Encountered an encryption error: invalid key for CMAC.";
	public static final int CODE_ILLEGAL_BLOCK_SIZE = 34;

	public static final String ILLEGAL_BLOCK_SIZE = "Encountered an encryption error: illegal block size.";
	public static final int CODE_BAD_PADDING = 35;

	public static final String BAD_PADDING = "Encountered an encryption error: bad padding.";
	public static final int CODE_INVALID_KEY_FFX = 36;

	public static final String INVALID_KEY_FFX = "Encountered an encryption error: invalid key for FFX initialization.";	
	/**
	 * Thrown when FFX doFinal returns null, in both PAN modes and in ProtectString; it is numbered
	 * 30 though declared after 36.
	 */
	public static final int CODE_ENCRYPTION_ERROR = 30;

	public static final String ENCRYPTION_ERROR = "Encountered an unrecoverable encryption error.";
    /**
     * Keeping this fixed keeps serialized instances readable after the class is rebuilt; change it
     * only when the serialized form is meant to break.
     */
    private static final long serialVersionUID = 5200963364820515728L;
    /**
     * Set only by the coded constructors and never changed after construction.
     */
    private int errorCode;

    /**
     * This constructor and the other uncoded ones leave errorCode at 0, the same value as
     * CODE_KEYID_CANNOT_BE_PARSED, so the code alone cannot tell the two apart.
     */
    public VPException()
    {
        super();
    }

    public VPException(String message)
    {
        super(message);
    }    

    /**
     * Creates a new VPException from the given error code and message.
     *
     * @param errorCode
     *        Error code associated with the exception or error message.
     * @param message
     *        Descriptive message corresponding to this exception.
     */    
    public VPException(int errorCode, String message)
    {
        super(message);
        this.errorCode = errorCode;
    }    

    public VPException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Creates a new VPException from the given error code, message and inner exception as cause.
     *
     * @param errorCode
     *        Error code associated with the exception or error message.
     * @param message
     *        Descriptive message corresponding to this exception.
     * @param cause
     *        Inner exception (cause) to be nested.
     */ 
    public VPException(int errorCode, String message, Throwable cause)
    {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /**
     * Returns an error code associated with the exception or error message if available.
     * 
     * @return an error code associated with the exception or message
     */
    public int getErrorCode()
    {
        return errorCode;
    }
}
