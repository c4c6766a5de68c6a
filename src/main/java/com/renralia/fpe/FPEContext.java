/*
 * Encrypts or decrypts a formatted string while keeping its layout. The format reduces the input
 * to its digits, takes a tweak from them and packs the part to be hidden into a number. The cipher
 * transforms that number, then the format unpacks it and puts the original separators back. init
 * must run before doFinal, and the cipher must already be keyed through its own init.
 */
package com.renralia.fpe;

import com.renralia.fpe.cipher.FPECipher;
import com.renralia.fpe.format.FPEFormat;

public class FPEContext {
	int m_mode;
	FPECipher m_cipher;
	FPEFormat m_format;
	
	/**
	 * Tweak, pack and unpack all read the distilled string, so separators in the input never
	 * change the result.
	 */
	public String doFinal(String input) throws Exception {
		String wkStr = m_format.distill(input);
		byte []tweak = m_format.getTweak(wkStr);
		
		FPEValue value = m_format.pack(wkStr);
		
		FPEValue encval = m_cipher.doFinal(value, tweak);
		
		String output = m_format.unpack(wkStr, encval);
		
		return m_format.reformat(input, output);
	}
	
	public void init(int mode, FPEFormat format, FPECipher cipher) {
		m_mode = mode;
		m_format = format;
		m_cipher = cipher;
	}
}
