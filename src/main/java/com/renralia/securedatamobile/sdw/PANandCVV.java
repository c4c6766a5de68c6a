package com.renralia.securedatamobile.sdw;

/**
 * Contains the PAN, Integrity field and CVV for returning data to the consumer of the API.
 * 
 */
public class PANandCVV
{
    /**
     * All four fields start null; an instance is filled by the setters after a protection call
     * succeeds.
     */
    private String CVV;
    /**
     * EncryptedString has no accessor here, so only CVV, Integrity and PAN reach the caller.
     */
    private String EncryptedString;
    private String Integrity;
    private String PAN;

    /**
     * Obtains the CVV.
     * 
     * @return the CVV string
     */
    public String getCVV()
    {
        return CVV;
    }

    /**
     * Obtains the Integrity field.
     * 
     * @return the Integrity field
     */
    public String getIntegrity()
    {
        return Integrity;
    }

    /**
     * Obtains the PAN.
     * 
     * @return the PAN string
     */
    public String getPAN()
    {
        return PAN;
    }

    /**
     * Sets the CVV field.
     * 
     * @param CVV
     *            the specified CVV string
     */
    public void setCVV(String CVV)
    {
        this.CVV = CVV;
    }

    /**
     * Sets the Integrity field.
     * 
     * @param Integrity
     *            the Integrity field
     */
    public void setIntegrity(String Integrity)
    {
        this.Integrity = Integrity;
    }

    /**
     * Sets the PAN field.
     * 
     * @param PAN
     *            the PAN field
     */
    public void setPAN(String PAN)
    {
        this.PAN = PAN;
    }
}
