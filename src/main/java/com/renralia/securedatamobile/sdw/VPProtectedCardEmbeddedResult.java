package com.renralia.securedatamobile.sdw;

/**
* Protected Card results for PIE using Embedded mode
*/
public class VPProtectedCardEmbeddedResult extends VPProtectedResult {
	/** Returned crypttext for CVV. */
	protected String CVV;
	
	/** Returned value for integrity check. */
	private String Integrity;
	
	/** Returned crypttext for PAN. */
	protected String PAN;
	
	/**
	 * Get CVV
	 * 
	 * @return The protected CVV
	 */
	public String getCVV() {
		return CVV;
	}
	
	/**
	 * Get integrity
	 * 
	 * @return The integrity bytes
	 */
	public String getIntegrity() {
		return Integrity;
	}

	/**
	 * Get PAN
	 * 
	 * @return The protected PAN
	 */
	public String getPAN() {
		return PAN;
	}
	
	/**
	 * Set CVV
	 * 
	 * @param CVV
	 */
	public void setCVV(String CVV) {
		this.CVV = CVV;
	}

	/**
	 * Set integrity 
	 * @param Integrity
	 */
	public void setIntegrity(String Integrity) {
		this.Integrity = Integrity;
	}

	/**
	 * Set PAN
	 * 
	 * @param PAN
	 */
	public void setPAN(String PAN) {
		this.PAN = PAN;
	}
	
	@Override
	public String toString()
	{
		// The output is three lines, each "label:value" followed by a newline. A field that was
		// never set prints as "null". The external-mode result extends this output.
		StringBuffer buf = new StringBuffer("PAN:");
		buf.append(PAN);
		buf.append("\n");
		buf.append("CVV:");
		buf.append(CVV);
		buf.append("\n");
		buf.append("Integrity:");
		buf.append(Integrity);
		buf.append("\n");
		return buf.toString(); 
	}
}
