package com.renralia.securedatamobile.sdw;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

/**
* Protects PANs, CVVs and Strings using format-preserving encryption.
*/
public class VPProtect implements IVPProtect
{
	
	/**
	 * Each value selects one branch in encrypt. The idle value -1, set by cleanup, matches none of
	 * them.
	 */
	static int MODE_CARD_EXTERNAL = 1;
	static int MODE_CARD_EMBEDDED = 0;
	static int MODE_STRING = 2;

	// Version
	private static String VERSION = "1.1";
	// Logger
	private static final Logger LOG;
	static
	{
		LOG = Logger.getLogger(VPProtect.class.getName());
	}
	
	/**
	 * These request fields hold one operation at a time. A protect call made before the previous
	 * callback arrives replaces them.
	 */
	private int mode = -1;
	private String mPAN = null;
	private String mCVV = null;
	private String mInputString = null;
	private String mTweak = null;
	private PIEClient mPIEClient = null; 
	private VPException mException = null;
	private IVPCallback mCallback = null;
	private String mUrl;
	private String mMerchantId;
	private PIESettings mSetting = null;
	private boolean bKeepKey = false;
	/**
	 * Zero or a negative value sets no connect timeout on the key download.
	 */
	private int bTimeout = 0;
	
	int uniqueId = 0;

	
	/**
	 * Helper function to return a uniqueId.
	 * 
	 * @return a unique number suitable for use as a callback ID
	 */
	private synchronized int getUniqueId() {
		// This is a post-increment, so the first ID is 0. After Integer.MAX_VALUE the IDs wrap to
		// negative values.
		return uniqueId++;
	}

	
	/**
	 * Creates the protector. Call before protect methods.
	 * 
	 * @param  url				URL to access PIE-FF
	 * 		   						You must only supply the host[:port]. The "https://" must not be included.
	 *                        
	 * @param  merchantId		Merchant ID
	 */
	public VPProtect(String url, String merchantId)
	{
		mUrl = url;
		mMerchantId = merchantId;
		mPIEClient = new PIEClient();		
	}
	
	/**
	 * Cleanup.
	 */
	private void cleanup() {
		// Clean up
		mode = -1;
		mException = null;
		mPAN = null;
		mCVV = null;
		mInputString = null;
		mTweak = null;
		if (!bKeepKey) {
			// The cached settings survive only while keepSettings is in effect, which lets the
			// next request skip the download.
			mSetting = null;
		}
	}
	
	/**
	 * Download the key for the encryption process that it is given the callback id.
	 * 
	 * @param id The callback ID to use for this key (referenced in the final protect callback).
	 */
	private void downloadKey(int id) {
	
		// If there is no key cached from a previous call, then download and execute the async request to retrieve one.
		// Otherwise, set the PIESettings from the thread that made the protect call.
		if (mSetting == null) {
			// Query the Format Preserving Encryption API to get PIE Settings (including the encryption key)
			final String url = "https://<url>/pie/v1/<merchant>/getkey.js".replace("<url>", mUrl);
			LOG.info(url);
		    // The merchant ID is filled in after the log line, so only query_url carries it.
		    final String query_url = url.replace("<merchant>", mMerchantId);
		    RetrievePIESettingsTask staskrps = new RetrievePIESettingsTask();
		    if (bTimeout > 0)
		    	staskrps.setTimeout(bTimeout);
		    staskrps.setID(id);
		    // This returns at once. The result comes back through onPostExecute, which calls
		    // setPIESettings on the main thread.
		    // The front-end server's host, as the app's other hosts, is the stand-in back end's when one is set.
		    staskrps.execute(com.welvozo.squishedpea.application.network.BackendUrlKt.backendUrl(query_url));
		}
	    else {
	    	// All is good to go. Perform the proper encryption operation based on the protect mode.
	    	setPIESettings(mSetting, id);
	    }	    
	}
	
	/**
	 * Discard a loaded key. Act on the next request as though params have downloaded.
	 */	
	@Override
	public void discardSettings()
	{
		// This also clears the keep flag, so later cleanups drop the settings and each request
		// downloads again.
		bKeepKey = false;
		mSetting = null;		
	}
	
	/**
	 * Helper function to encrypt the data in the given mode.
	 * 
	 * @param pieSettings The PIESettings to use for encryption. This settings could be freshly downloaded or previously cached. 
	 * @param opId The requester callback ID.
	 */
	public void encrypt(PIESettings pieSettings, int opId) throws VPException {
		// Any other mode, including -1 after cleanup, does nothing here and fires no callback.
		if (mode == MODE_CARD_EXTERNAL) {
			PANandCVV protPANCVV = mPIEClient.ProtectPANandCVV(mPAN, mCVV, true);
			VPProtectedCardExternalResult resultsPAN = new VPProtectedCardExternalResult();
			resultsPAN.setPAN(protPANCVV.getPAN());
			resultsPAN.setCVV(protPANCVV.getCVV());
			resultsPAN.setIntegrity(protPANCVV.getIntegrity());
			// Only the external-mode result carries the phase and key ID.
			resultsPAN.setPhase(pieSettings.getPhase());
			resultsPAN.setKeyID(pieSettings.getKeyId());
			// State is reset before the callback, so a callback that starts a new protect request
			// keeps the fields it just set.
			cleanup();
			mCallback.protectCardUsingExternalModeSucceeded(resultsPAN, opId);
		}
		else if (mode == MODE_CARD_EMBEDDED) {
			PANandCVV protPANCVV = mPIEClient.ProtectPANandCVV(mPAN, mCVV, false);
			VPProtectedCardEmbeddedResult resultsPAN = new VPProtectedCardEmbeddedResult();
			resultsPAN.setPAN(protPANCVV.getPAN());
			resultsPAN.setCVV(protPANCVV.getCVV());
			resultsPAN.setIntegrity(protPANCVV.getIntegrity());
			cleanup();
			mCallback.protectCardUsingEmbeddedModeSucceeded(resultsPAN, opId);
		}
		else if (mode == MODE_STRING) {
			VPProtectedStringResult results = new VPProtectedStringResult();
			String ciphertext = mPIEClient.ProtectString(mInputString, mTweak);
			results.setPhase(pieSettings.getPhase());
			results.setKeyID(pieSettings.getKeyId());
			results.setPhase(pieSettings.getPhase());
			results.setCiphertext(ciphertext);
			cleanup();
			mCallback.protectStringSucceeded(results, opId);
		}

	}
	
	/**
	 * Gets the toolkit version number.
	 *
	 * @return the version number string.
	 */
	@Override
	public String getVersion() {
		return VERSION;
	}

	/**
	 * Returns true if the given PAN is valid, false otherwise.
	 * 
	 * @return true if Luhn checksum valid for PAN (credit card)
	 *         false otherwise
	 *         
	 * @param  pan	String representation of a PAN
	 */
	@Override
	public boolean isValidLuhnChecksumForPAN(String pan) {
		if (pan == null || pan.length() == 0)
			return false; //empty PANs are invalid credit card numbers
		// A Luhn result of 0 on the distilled PAN means the checksum holds.
		return PIEClient.luhn(PIEClient.distill(pan)) == 0;	// return true IFF PAN Luhn checksum valid
	}
	
	
	/**
	 * Specifies that keys should remain loaded.
	 */
	@Override
	public void keepSettings()
	{
		// This takes effect at the next cleanup, which then keeps mSetting for reuse.
		bKeepKey = true;
	}
	
	
	/**
	 * Protects a PAN and CVV using PIE in Embedded mode
	 * 
	 * @param  cardPAN		PAN string to protect
	 * @param  cardCVV 		CVV string to protect
	 * 
	 * @return  Operation ID.
	 */
	@Override
	public int protectEmbeddedModeWithPANandCVV(String cardPAN, String cardCVV, IVPCallback callback) {
		mode = MODE_CARD_EMBEDDED;
		mPAN = cardPAN;
		mCVV = cardCVV;
		mCallback = callback;
		
		// Make and execute the protect request
		int opId = getUniqueId();
		this.downloadKey(opId);
		return opId;
	}
	
	
	/**
	 * Protects a PAN and CVV using PIE in External mode
	 * 
	 * @param  cardPAN		  PAN string to protect
	 * @param  cardCVV 		  CVV string to protect
	 *
	 * @return Operation ID
	 */
	@Override
	public int protectExternalModeWithPANandCVV(String cardPAN, String cardCVV, IVPCallback callback) {
		mode = MODE_CARD_EXTERNAL;
		mPAN = cardPAN;
		mCVV = cardCVV;
		mCallback = callback;
		
		// Make and execute the protect request
		int opId = getUniqueId();
		this.downloadKey(opId);
		return opId;
	}
	
	/**
	 * Protects a String using PIE of the String
	 * 
	 * @param  data		String to protect
	 *
	 * @return Operation ID
	 */
	@Override
	public int protectStringWithTweak(String data, String tweak, IVPCallback callback) {
		mode = MODE_STRING;
		mInputString = data;
		mTweak = tweak;
		mCallback = callback;
		
		// Make and execute the protect request
		int opId = getUniqueId();
		this.downloadKey(opId);
		return opId;
	}
	
	/**
	 * Helper to set the PIESettings and start the encryption process.
	 * 
	 * @param settings The settings to use (and possibly cache).
	 * @param id The encryption requester ID.
	 */
	public void setPIESettings(PIESettings settings, int id)
	{
		mSetting = settings;
		// Settings that carry an exception go straight to protectFailed, and no encryption is
		// attempted.
		if (settings.getException() != null) {
			mSetting = null;
			mCallback.protectFailed(settings.getException(), id);
		}
		else {
			// The client must hold the settings before encrypt calls into it.
			mPIEClient.setPIESettings(mSetting);			
			try {
				encrypt(settings, id);
			} catch (VPException e) {
				// The inputs are cleared before reporting, so the instance is ready for another
				// request.
				cleanup();
				mCallback.protectFailed(e, id);
			}
		}
	}
	
	/**
	 *  Sets the timeout value for http connections. The default is no timeout.
	 *  
	 *  @param timeout the timeout in milliseconds.
	 */
	@Override
	public void setTimeout(int timeout)
	{
		bTimeout = timeout;
	}

	/**
	 * Run the key retrieval request in a background thread.
	 */
	public class RetrievePIESettingsTask extends AsyncTask<String,Integer,PIESettings>
	{
		/**
		 * Only the connect timeout uses this value, so reads are not bounded by it.
		 */
		int timeout = 0;
		int opId = 0;
	
		/**
		 * Downloads and builds a PIESettings object.
		 * 
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */
		@Override
		public PIESettings doInBackground(String... data) {
			// Errors are collected rather than thrown, so onPostExecute always receives a settings
			// object.
			VPException exception = null;
			PIESettings settings = new PIESettings();	
			
			HttpURLConnection conn = null;
			BufferedReader r = null;
			try
			{
				// Initialize a new URL connection
				URL urlc = new URL(data[0]);
				conn = (HttpURLConnection) urlc.openConnection();
				if (timeout > 0)
				{
					conn.setConnectTimeout(timeout);
				}
				conn.setRequestMethod("GET");
				conn.connect();

				// Retrieve the PIE Settings from the PIE FES
			    InputStream in = conn.getInputStream();
			    InputStreamReader isw = new InputStreamReader(in);
			    r = new BufferedReader(isw);
			    String line = r.readLine();
			    
			    while (line != null) {
			    	// The first matching name wins, so the order of these tests matters for a line
			    	// that holds several names. Lines with no match are ignored.
			    	if (line.indexOf("PIE.L") >= 0) {
			    		settings.setLeadingDigits(parseIntFromLine(line));
			    	} else if (line.indexOf("PIE.E") >= 0) {
			    		settings.setTrailingDigits(parseIntFromLine(line));
			    	} else if (line.indexOf("phase") >= 0) {
			    		settings.setPhase(parseIntFromLine(line));
			    	} else if (line.indexOf("key_id") >= 0) {
			    		// key_id is in hexadecimal
			    		String keyIdHex = parseStringFromLine(line);
			    		try
			    		{
			    			// The ID is read in radix 16, so "1f" gives 31. Values above
			    			// 7fffffffffffffff do not fit a long and throw.
			    			settings.setKeyId(Long.parseLong(keyIdHex, 16));
			    		}
			    		catch (NumberFormatException nfe)
			    		{
			    			// Parsing continues after this error. If a required-setting check
			    			// below fails, its exception replaces this one.
			    			exception = new VPException(0, "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: " +
				    				   "the key ID contains invalid characters.");
			    		}
			    	} else if (line.indexOf("PIE.K") >= 0) {
			    		String encKeyHex = parseStringFromLine(line);
			    		// The key must be 32 hex characters, which decode to 16 bytes.
			    		if (encKeyHex.length() != 32)
			    		{
		    				settings.setException(new VPException(1, "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: " +
                    				   "the encryption key contains invalid characters."));
			    			return settings;
			    		}
			    		byte[] encKey = new byte[16];
			    		for (int j=0; j<16; j++) {
			    			int start = j*2;
			    			int end = j*2 + 2;
			    			try
			    			{
			    				// Each pair of hex digits becomes one byte. "ff" gives 255, which
			    				// is stored as byte -1.
			    				encKey[j] = (byte) Integer.parseInt(encKeyHex.substring(start, end), 16);
			    			}
			    			catch (NumberFormatException nfe)
			    			{
			    				settings.setException(new VPException(1, "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: " +
					    				   "the encryption key contains invalid characters."));
			    				return settings;
			    			}
			    		}
			    		settings.setEncryptionKey(encKey);
			    	}
				    line = r.readLine();
			    }
			    
			    // The checks treat -1 or null as unset. Only the first missing setting is
			    // reported, and every case uses code 2 with the same message.
			    if (settings.getLeadingDigits() == -1)
			    {
				    exception = new VPException(2, "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: " +
    				   "some required settings are unavailable or malformed.");
			    }
			    else if (settings.getTrailingDigits() == -1)
			    {
				    exception = new VPException(2, "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: " +
    				   "some required settings are unavailable or malformed.");
			    }
			    else if (settings.getPANEncryptionKey() == null)
			    {
				    exception = new VPException(2, "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: " +
    				   "some required settings are unavailable or malformed.");
			    }
			    else if (settings.getKeyId() == -1)
			    {
				    exception = new VPException(2, "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: " +
    				   "some required settings are unavailable or malformed.");
			    }
			    else if (settings.getPhase() == -1)
			    {
				    exception = new VPException(2, "The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: " +
    				   "some required settings are unavailable or malformed.");
			    }			    			    
			}
			catch (MalformedURLException mue)
			{
				// The error codes are 3 for a bad URL, 4 for a network failure, and 0 for anything
				// else, such as a non-numeric value in parseIntFromLine.
				exception = new VPException(3, "Unable to build valid URL for the PIE Front End Server.");				
			}
			catch (IOException ioe)
			{
				exception = new VPException(4, "Unable to download PIE settings. Possible network issue.");				
			}
			catch (Exception e)
			{
				exception = new VPException(0, e.getMessage());
			}
			finally
			{
				if (r != null)
				{
					try
					{
						r.close();
					}
					catch (IOException ignored)
					{
					}
				}
				if (conn != null)
				{
					conn.disconnect();
				}
			}
			
			if (exception != null)
			{
				// The error travels inside the settings, so setPIESettings reports it through
				// protectFailed.
				settings.setException(exception);
			}
			
			return settings;
		}
		
		/**
		 * Parse an integer from a key-value pair.
		 * 
		 * @param line The string to parse.
		 * @return the parsed int.
		 */
		public int parseIntFromLine(String line) {
			// This reads the text between '=' and ';', so "PIE.L = 6;" gives 6. Without a ';' the
			// substring call throws, and doInBackground reports it as code 0.
			int i = line.indexOf(";");
			int j = line.indexOf("=");
			String num = line.substring(j+1, i).trim();
			return Integer.parseInt(num);
		}

		/**
		 * Parse a quoted string from a key-value pair.
		 * 
		 * @param line the string to parse.
		 * @return the parsed string.
		 */
		public String parseStringFromLine(String line) {
			// This returns the text between the first two double quotes. With fewer than two
			// quotes the substring call throws.
			int i = line.indexOf("\"") + 1;
			int j = line.indexOf("\"", i);
			return line.substring(i, j);
		}

		/**
		 * Sets the operation ID of this request.
		 * 
		 * @param id
		 */
		public void setID(int id)
		{
			opId = id;
		}
		
		/**
		 *  Sets the timeout value for http connections. The default is no timeout.
		 *  
		 *  @param timeout the timeout in milliseconds.
		 */
		public void setTimeout(int timeout)
		{
			this.timeout = timeout;
		}

		/**
		 * This runs on the main thread after doInBackground and hands the settings to the outer
		 * instance under this task's operation ID.
		 */
		@Override
		public void onPostExecute(PIESettings s)
		{
			setPIESettings(s, opId);
		}
	}
}
