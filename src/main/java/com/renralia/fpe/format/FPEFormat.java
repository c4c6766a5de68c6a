package com.renralia.fpe.format;

import com.renralia.fpe.FPEValue;

/**
 * Specific engine to format a clear text value to be encrypted
 * 
 */
public interface FPEFormat {
	public String distill(String value);
	public byte[] getTweak(String value);
	public FPEValue pack(String value);
	public String reformat(String pt, String ct);
	public String unpack(String value, FPEValue ct);

}
