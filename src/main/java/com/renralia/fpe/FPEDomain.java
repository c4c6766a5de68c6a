/*
 * Describes the values a number may take: exactly digitCount digits in the given radix, so from 0
 * to radix^digits - 1, for example 0 to 999999 for radix 10 with 6 digits.
 */
package com.renralia.fpe;

import java.math.BigInteger;

public class FPEDomain {
	private int m_radix;
	private int	m_digits;
	
	public FPEDomain(int radix, int digits) {
		m_radix = radix;
		m_digits = digits;
	}
	
	/**
	 * This form sets both fields to -1, and equals then reports such a domain as unequal to every
	 * object, itself included.
	 */
	public FPEDomain(BigInteger max) {
		m_radix = -1;
		m_digits = -1;
	}
	
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if ((obj instanceof FPEDomain) && m_radix != -1) {
			FPEDomain right = (FPEDomain) obj;
			result = right.getRadix() == m_radix 
					 && right.getDigitCount() == m_digits;
		}
		return result;
	}
	
	public int getDigitCount() {
		return m_digits;
	}

	public int getRadix() {
		return m_radix;
	}

	@Override
	public String toString() {
		return m_radix + ": " + m_digits;
	}
}
