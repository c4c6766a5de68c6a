/*
 * Treats a card number as digits whose first m_leading and last m_trailing stay in clear and also
 * form the tweak. Only the middle digits are packed into a base-10 value for the cipher. unpack
 * rebuilds the full digit string, and reformat puts separators back in their original places.
 * Every method expects a digit string at least m_leading + m_trailing long; shorter ones raise
 * StringIndexOutOfBoundsException.
 */
package com.renralia.fpe.format;

import com.renralia.fpe.FPEDomain;
import com.renralia.fpe.FPEValue;

import java.math.BigInteger;
import java.util.logging.Logger;

/**
 * Specific format for a Credit Card.
 */
public class FPECCFormat implements FPEFormat {
	private static final Logger LOG = Logger.getLogger(FPECCFormat.class
			.getName());
	private int m_leading = 6;
	private int m_trailing = 4;

	public static void main(String []args) {
		FPECCFormat format = new FPECCFormat();
		String str = format.distill("1111-2222-3333-4444");
		
		LOG.info("distilled: " + str);
	}

	@Override
	public String distill(String pt) {
		StringBuffer result = new StringBuffer();

		for (int c = 0; c < pt.length(); ++c) {
			char ch = pt.charAt(c);
			if (ch >= '0' && ch <= '9') {
				result.append(ch);
			}
		}

		return result.toString();
	}

	@Override
	public byte[] getTweak(String pt) {
		// Bytes are the ASCII codes of the clear digits, so encryption and decryption derive the
		// same tweak from digits they never change.
		byte []tweak = new byte[m_leading + m_trailing];
		for (int j = 0; j < m_leading; j++) {
			tweak[j] = (byte) pt.charAt(j);
		}
		final int trailingStart = pt.length() - m_trailing;
		for (int k = 0; k < m_trailing; k++) {
			tweak[m_leading + k] = (byte) pt.charAt(trailingStart + k);
		}
		return tweak;
	}

	@Override
	public FPEValue pack(String pt) {
		// For "1111222233334444" with 6 leading and 4 trailing, the middle "223333" packs to
		// 223333 in a 6-digit domain, which keeps any leading zeros.
		final int digits = pt.length() - m_leading - m_trailing;
		BigInteger result = BigInteger.ZERO;
		BigInteger val = BigInteger.valueOf(10);

		for (int j = 0; j < digits; j++) {
			char ch;

			ch = pt.charAt(m_leading + j);
			result = result.multiply(val);
			result = result.add(BigInteger.valueOf(ch - '0'));
		}

		return new FPEValue(new FPEDomain(10, digits), result);
	}

	@Override
	public String reformat(String pt, String ct) {
		int ctPos = 0;
		StringBuffer result = new StringBuffer();

		// Each digit position in the original takes the next character of ct, and other characters
		// are copied through; ct needs at least as many characters as pt has digits.
		for (int j = 0; j < pt.length(); j++) {
			char ch = pt.charAt(j);
			if (ch >= '0' && ch <= '9') {
				result.append(ct.charAt(ctPos));
				++ctPos;
			} else {
				result.append(ch);
			}
		}
		return result.toString();
	}

	public void setLeading(int leading) {
		m_leading = leading;
	}

	public void setTrailing(int trailing) {
		m_trailing = trailing;
	}

	@Override
	public String unpack(String pt, FPEValue ct) {
		StringBuffer result = new StringBuffer();
		BigInteger ctVal = ct.getValue();
		final BigInteger radix = BigInteger.valueOf(10);
		int digits = pt.length() - m_leading - m_trailing;

		// Emits exactly digits characters, lowest first, so a value like 42 in a 6-digit domain
		// becomes "000042".
		for (int j = 0; j < digits; j++) {
			result.insert(0, ctVal.mod(radix).intValue());
			ctVal = ctVal.divide(radix);
		}

		// Reattaches the clear leading and trailing digits around the transformed middle.
		result.insert(0, pt.substring(0, m_leading));
		result.append(pt.substring(digits + m_leading));

		return result.toString();
	}

}
