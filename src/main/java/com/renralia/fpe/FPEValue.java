/*
 * Pairs a non-negative number with the domain that fixes its radix and digit count, which the
 * cipher uses to split and reduce the number.
 */
package com.renralia.fpe;

import java.math.BigInteger;

public class FPEValue {
	private BigInteger m_value;
	private FPEDomain m_domain;
	
	public FPEValue(FPEDomain domain, BigInteger value) {
		m_value = value;
		m_domain = domain;
	}
	
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj instanceof FPEValue) {
			FPEValue right = (FPEValue) obj;
			// Both the domain and the number must match, so 42 held as 2 decimal digits differs
			// from 42 held as 4 decimal digits.
			result = (right.getDomain().equals(m_domain) && right.getValue().equals(m_value));
		}
		return result;
	}
	
	public FPEDomain getDomain() {
		return m_domain;
	}

	public BigInteger getValue() {
		return m_value;
	}
	
	@Override
	public String toString() {
		return m_domain.toString() + ": " + m_value.toString();
	}
}
