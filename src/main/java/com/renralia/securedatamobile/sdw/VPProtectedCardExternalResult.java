package com.renralia.securedatamobile.sdw;

/**
* Protected Card results for PIE using External mode
*/
public class VPProtectedCardExternalResult extends VPProtectedCardEmbeddedResult {
	/** Returned Key ID for Protected Card. */
	private long keyId;
	
	/** Returned Key ID (hex string) for Protected Card. */
	private String keyIDHex;

	/** Returned Phase for Protected Card. */
	private int phase;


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
		// Otherwise both show the same hex text.
		StringBuffer buf = new StringBuffer(super.toString());
		buf.append("KEY ID: ");
		buf.append(Long.toHexString(keyId));
		buf.append("\n");
		buf.append("KEY ID HEX: ");
		buf.append(keyIDHex);
		buf.append("\n");
		buf.append("Phase: ");
		buf.append(phase);
		buf.append("\n");
		return buf.toString();
	}
}
