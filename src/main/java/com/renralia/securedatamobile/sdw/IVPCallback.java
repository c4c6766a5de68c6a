package com.renralia.securedatamobile.sdw;

/**
 * VP Callback interface
 *
 */
public interface IVPCallback
{
    /**
     * Protect String Succeeded callback function
     * 
     * @param result
     *            Result from Protect string
     * @param protectionId
     *            Protection request ID
     */
    void protectStringSucceeded(VPProtectedStringResult result, int protectionId);

    /**
     * Protect Card Using External Mode Succeeded callback function
     * 
     * @param result
     *            Result from protecting card using external mode
     * @param protectionId
     *            Protection request ID
     */
    void protectCardUsingExternalModeSucceeded(VPProtectedCardExternalResult result, int protectionId);

    /**
     * Protect Card Using Embedded Mode Succeeded callback function
     * 
     * @param result
     *            Result from protecting card using embedded mode
     * @param protectionId
     *            Protection request ID
     */
    void protectCardUsingEmbeddedModeSucceeded(VPProtectedCardEmbeddedResult result, int protectionId);

    /**
     * Protect Failed callback function
     * 
     * @param exception
     *            Voltage exception captured for protect failure
     * @param protectionId
     *            Protection request ID
     */
    void protectFailed(VPException exception, int protectionId);
}
