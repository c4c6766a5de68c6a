package com.renralia.fpe.cipher;

import com.renralia.fpe.FPEValue;
import com.renralia.securedatamobile.sdw.VPException;

import java.security.Key;
import java.util.HashMap;

/**
 * Registry of cipher classes by name. The map is shared and unsynchronised, so registering while
 * other threads look up names is unguarded.
 */
public abstract class FPECipher {
	static HashMap<String, Class<? extends FPECipher>> algMap;
	
	static {
		algMap = new HashMap<String, Class<? extends FPECipher>>();
		algMap.put("FFX", FFX.class);
	}
	
	public static FPECipher getInstance(final String algorithm)
		throws VPException {
		Class<? extends FPECipher> clazz = algMap.get(algorithm);
		FPECipher rval;
		
		if (clazz == null) {
			throw new VPException("No such algorithm: " + algorithm);
		}

		try {
			// Needs a public no-arg constructor. Any exception that constructor throws, such as
			// VPException from FFX, passes straight through.
			rval = clazz.newInstance();
		} catch (InstantiationException e) {
			throw new VPException("Incorrectly defined algorithm " +
					algorithm, e);
		} catch (IllegalAccessException e) {
			throw new VPException("Incorrectly scoped algorithm " +
					algorithm, e);
		}

		return rval;
	}
	
	/**
	 * Replaces any class already registered under the same name, including "FFX".
	 */
	public static void registerAlgorithm(String algorithm, 
			Class<? extends FPECipher> clazz) {
		algMap.put(algorithm, clazz);
	}

	/**
	 * Encrypt or decrypt a value, depending on the mode given to init
	 * 
	 * @param input
	 *            the value to process.
	 * @param T
	 *            the tweak to apply
	 * @return the processed value.
	 * @throws VPException
	 *             Thrown if the underlying cipher fails
	 */
    public abstract FPEValue doFinal(FPEValue input, byte []T) throws VPException;

	/**
	 * Initialize the cipher engine with a key
	 * 
	 * Initializes the cipher engine for either encryption or decryption based
	 * on the mode value.
	 * 
	 * @param mode
	 *            the operations mode of this cipher (decrypt, encrypt)
	 * @param key
	 *            the encryption key for the cipher
	 * 
	 */
    public abstract void init(int mode, Key key) throws VPException;
}
