/*
 * Format-preserving Feistel cipher over AES. doFinal splits a number into high and low digit
 * halves and runs ten alternating rounds. Each round adds or subtracts a pseudo-random value
 * modulo the size of the half it changes. precompF encrypts a parameter header that seeds the
 * CBC-MAC of every round. roundFunction MACs the tweak, round number and half, then stretches the
 * MAC to enough bytes. init must be called before doFinal so that the AES cipher is keyed.
 */
package com.renralia.fpe.cipher;

import com.renralia.fpe.FPEValue;
import com.renralia.securedatamobile.sdw.VPException;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

class FFX extends FPECipher {
	private static final byte FFX_ROUNDS = 10;
	private static final String CIPHER_NAME = "AES/ECB/NoPadding";
	private int m_mode;
	private Cipher m_cipher;
	private static final Logger LOG = Logger.getLogger(FFX.class.getName());

	public FFX() throws VPException {
		try {
			m_cipher = Cipher.getInstance(CIPHER_NAME);
		} catch (NoSuchAlgorithmException e) {
			throw new VPException(31, 
					"Unable to initialize cryptographic component for "
					+ " " + CIPHER_NAME, e);
		} catch (NoSuchPaddingException e) {
			throw new VPException(32, 
					"Unable to initialize cryptographic component with padding for "
					+ " " + CIPHER_NAME, e);
		}
	}

	private BigInteger roundFunction(byte i, byte T[], BigInteger X, int v, byte[] precomp,
			int radix, int b) throws VPException {
		byte[] Y;  // CBC-MAC of the block
		byte []BB; // buffer for CipherBlockChain
		// For b = 2 this gives ((5 / 4) + 1) * 4 = 8 output bytes.
		int pad, max = ((b+3)/4 + 1) * 4; // b rounded up to a multiple of 4, plus 4
		
		// With a 10-byte tweak and b = 2, 10 + 2 + 1 = 13, so pad is 3 and BB is exactly one
		// 16-byte block; cbcmac needs a multiple of 16.
		pad = ((T.length + b + 1) & 0x0f); //should turn into a mod by 16
		if (pad > 0)
			pad = 16 - pad; // so that T, zeros, i are block-aligned
		BB = new byte[T.length + pad + b + 1];
		
		System.arraycopy(T, 0, BB, 0, T.length);
		
		BB[T.length + pad] = i;
		// toByteArray adds a zero sign byte when the top bit is set, which would not fit the b
		// bytes reserved for X; X is right-aligned after the round byte.
		byte[] bites = X.toByteArray();
		
		// there may be a leading zero byte, which we must avoid
		if (bites[0] == 0) {
			System.arraycopy(bites, 1, BB, BB.length - bites.length + 1, bites.length - 1);
		} else {
			System.arraycopy(bites, 0, BB, BB.length - bites.length, bites.length);
		}
		
		// The precomputed header block is the MAC's starting state, so the radix, length and tweak
		// length are bound into every round value.
		Y = cbcmac(precomp, BB);
		
		// Only the first 16 MAC bytes fill the buffer; any further blocks come from the loop
		// below.
		BB = new byte[max];
		if (max < Y.length) {
			System.arraycopy(Y, 0, BB, 0, max);
		} else {
			System.arraycopy(Y, 0, BB, 0, Y.length);
		}
			
		byte[] Z = Arrays.copyOf(Y, Y.length);
		
		if (max > 16) {
			for (int j = 0; j < max; j++) {
				// for speed, run cipher only every 16 bytes
				if (j > 0 && ((j & 0x0f) == 0)) { 
					// XOR the block counter j/16 into the last four bytes
					byte []W = new byte[16];
					System.arraycopy(Z, 0, W, 0, 16);
					// Each extra block is AES of the MAC XORed with its block index j/16, so every
					// 16-byte block differs.
					W[15] ^= (j >> 4) & 0xff;
					W[14] ^= (j >> 12) & 0xff;
					W[13] ^= (j >> 20) & 0xff;
					W[12] ^= (j >> 28) & 0xff;
					try {
						W = m_cipher.doFinal(W);
					} catch (IllegalBlockSizeException e) {
						throw new VPException(34, 
								"Encountered an encryption error: illegal block size.", e);
					} catch (BadPaddingException e) {
						throw new VPException(35, 
								"Encountered an encryption error: bad padding.", e);
					}
					
					if ((max - j) > 16) {
						System.arraycopy(W, 0, BB, j, 16);
					} else {
						System.arraycopy(W, 0, BB, j, max - j);
					}
				}
			}
		}
		
		// Read as unsigned, so the round value is never negative; the caller reduces it modulo the
		// half's size.
		return new BigInteger(1, BB);
	}

	private byte[] cbcmac(byte[] k, byte[] text) throws VPException {
		byte[] ct = new byte[16]; // current cipher text
		int i = 0;
		
		// The MAC chain starts from the encrypted header instead of zeros.
		System.arraycopy(k, 0, ct, 0, 16);

		// Assumes text length is a multiple of 16, which the padding in roundFunction provides.
		while (i < text.length) {
			for (int j = 0; j < 16; j++) {
				ct[j] ^= text[i + j];
			}

			try {
				ct = m_cipher.doFinal(ct);
			} catch (IllegalBlockSizeException e) {
				throw new VPException(34, 
						"Encountered an encryption error: illegal block size.", e);
			} catch (BadPaddingException e) {
				throw new VPException(35, 
						"Encountered an encryption error: bad padding.", e);
			}

			i += 16;
		}
		return ct;
	}

	private static int computeB(int radix, int digitCount) {
		// Counts the bytes needed for radix^ceil(n/2): x holds that power scaled down by 256 per
		// byte already counted. For radix 10 and n = 6, x goes 10, 100, 1000 -> 3.9 with b = 1,
		// and the remainder above 1 adds a second byte.
		int b = 0, u = (digitCount + 1) / 2;
		float x = 1;

		while (u > 0) {
			x *= radix;
			--u;
			if (x >= 256) {
				x /= 256;
				++b;
			}
		}

		if (x > 1)
			++b;
		
		return b;
	}
	
	private static void log(String message) {
		LOG.info(message);
	}
	
	private byte[] precompF(int digitCount, byte[] T, int radix) throws VPException {
		// Exactly 16 bytes, one AES block, as NoPadding requires.
		byte[] bites = {
			1, 2, 1, 					// fixed parameter header
			(byte) ((radix >> 16) & 0xff), // radix = basis
			(byte) ((radix >> 8) & 0xff),
			(byte) (radix & 0xff),
			FFX_ROUNDS, 				// number of rounds
			(byte) ((digitCount/2) & 0xff), // split length n / 2
			(byte) ((digitCount >> 24) & 0xff),
			(byte) ((digitCount >> 16) & 0xff),
			(byte) ((digitCount >> 8) & 0xff),
			(byte) (digitCount & 0xff),
			(byte) ((T.length >> 24) & 0xff), // length of tweak
			(byte) ((T.length >> 16) & 0xff),
			(byte) ((T.length >> 8) & 0xff),
			(byte) (T.length & 0xff),
			};
		
		try {
			return m_cipher.doFinal(bites);
		} catch (IllegalBlockSizeException e) {
			throw new VPException(34, 
					"Encountered an encryption error: illegal block size.", e);
		} catch (BadPaddingException e) {
			throw new VPException(35, 
					"Encountered an encryption error: bad padding.", e);
		}
	}
	
	@Override
	public FPEValue doFinal(FPEValue input, byte []T) throws VPException {
		int n = input.getDomain().getDigitCount();
		int radix = input.getDomain().getRadix();
		BigInteger radixBig = BigInteger.valueOf(radix);
		byte[] P = precompF(n, T, radix);
		// u digits go to the high half B and v = n - u to the low half A; for odd n the low half
		// gets the extra digit.
		int b = computeB(radix, n), u = n / 2, v = n - u;
		BigInteger Bigu = radixBig.pow(u);
		BigInteger Bigv = radixBig.pow(v);
		// For n = 6 and value 123456, Bigv = 1000, so A = 456 and B = 123.
		BigInteger A = input.getValue().mod(Bigv);
		BigInteger B = input.getValue().divide(Bigv);

		// mode 2 decrypts by running the rounds backwards
		if (m_mode == 2) {
			// Undoes encryption in reverse round order: round 9 restores A from B, then round 8
			// restores B from A. mod keeps each half in range after subtraction.
			for (byte i = FFX_ROUNDS; 0 < i;) {
				--i;
				A = A.subtract(roundFunction(i, T, B, u, P, radix, b)).mod(Bigv);
				--i;
				B = B.subtract(roundFunction(i, T, A, v, P, radix, b)).mod(Bigu);
			}
		} else {
			// Even rounds change B from A, odd rounds change A from B, with sums reduced so each
			// half keeps its digit count.
			for (byte i = 0; i < FFX_ROUNDS;) {
				B = B.add(roundFunction(i, T, A, v, P, radix, b)).mod(Bigu);
				++i;
				A = A.add(roundFunction(i, T, B, u, P, radix, b)).mod(Bigv);
				++i;
			}
		}

		// Recombines as B * radix^v + A, which stays below radix^n, so the digit count is
		// preserved.
		return new FPEValue(input.getDomain(), B.multiply(Bigv).add(A));
	}

	@Override
	public void init(int mode, Key key) throws VPException {
		m_mode = mode;

		try {
			// Always ENCRYPT_MODE, because decrypting the Feistel network also uses the forward
			// AES round function; the direction comes from m_mode.
			m_cipher.init(Cipher.ENCRYPT_MODE, key);
		} catch (InvalidKeyException e) {
			throw new VPException(36,
					"Encountered an encryption error: invalid key"
					+ " for FFX initialization.", e);
		}
	}
	
}
