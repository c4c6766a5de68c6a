package com.renralia.securedatamobile.sdw;

/**
* Protected String results for PIE
*/
public class VPProtectedStringResult extends VPProtectedResult {
	/** Returned crypttext for String. */
	private String ciphertext;
	
	/** Returned Key ID for Protected String. */
	protected long keyId;
	
	/** Returned Key ID (hex string) for Protected String. */
	private String keyIDHex;

	/** Returned Phase for Protected String. */
	private int phase;
	
	/**
	 * Get ciphertext
	 * 
	 * @return The ciphertext of the protected String
	 */
	public String getCiphertext() {
		return ciphertext;
	}
	
	/**
	 * Get key ID
	 * 
	 * @return The key ID used for protection
	 */
	public long getKeyID() {
		return keyId;
	}
	
	/**
	 * Returns the Key ID as a hex-encoded string.
	 * @return Key ID as a hex string.
	 */
	public String getKeyIdAsHexString()	{
		return keyIDHex;
	}

	/**
	 * Get phase
	 * 
	 * @return Phase of the key
	 */
	public int getPhase() {
		return phase;
	}

	/**
	 * Set ciphertext
	 * 
	 * @param ciphertext 
	 */
	public void setCiphertext(String ciphertext) {
		this.ciphertext = ciphertext;
	}
	
	/**
	 * Set key ID
	 * 
	 * @param keyIdentifier 
	 */
	public void setKeyID(long keyIdentifier) {
		// Long.toHexString gives lowercase hex with no leading zeros: 255 becomes "ff". A negative
		// ID becomes 16 two's-complement digits.
		this.keyId = keyIdentifier;

		//also setting the hex string representation
		this.keyIDHex = Long.toHexString(keyIdentifier);
	}

	/**
	 * Set phase
	 * 
	 * @param phase 
	 */
	public void setPhase(int phase) {
		this.phase = phase;
	}
	
	@Override
	public String toString()
	{
		// If setKeyID was never called, KEY ID prints "0" while KEY ID HEX prints "null".
		// Otherwise both lines show the same hex text. A ciphertext that was never set prints as
		// "null".
		StringBuffer buf = new StringBuffer("KEY ID: ");
		buf.append(Long.toHexString(keyId));
		buf.append("\n");
		buf.append("KEY ID HEX: ");
		buf.append(keyIDHex);
		buf.append("\n");
		buf.append("Phase: ");
		buf.append(phase);
		buf.append("\n");
		buf.append("Ciphertext: ");
		buf.append(ciphertext);
		buf.append("\n");
		return buf.toString();
	}
}
