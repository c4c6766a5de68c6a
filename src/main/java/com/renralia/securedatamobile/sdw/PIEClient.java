package com.renralia.securedatamobile.sdw;

import app.dispatch.ToStringHelper;

import com.renralia.fpe.FPEDomain;
import com.renralia.fpe.FPEValue;
import com.renralia.fpe.cipher.FPECipher;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Provides the mechanisms needed to protect credit card data and strings using the PIE portions of the Voltage Protection Client. This class contains only the logic to perform the encryption operations. The settings used for this logic, including encryption key material, are contained in a separate class.
 * 
 */
public class PIEClient
{
    private static final String CIPHER_NAME = "AES/ECB/NoPadding";
    private static char[] hexArray = "0123456789abcdef".toCharArray();
    private static String base62 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private int mLeading = -1;
    private int mTrailing = -1;
    private int mPhase = -1;
    private long mKeyID = -1;
    private SecretKeySpec mPANKey = null; // Encryption key for PAN/CVV encryption
    private SecretKeySpec mStringKey = null; // Encryption key for string encryption
    private byte constantRb = (byte)0x87;
    
    
    /**
     * Removes all characters from the String s that are not the digits 0-9.
     * 
     * @param s
     *            The string to distill
     * @return A string composed only of the digits found in s
     */
    public static String distill(String s)
    {
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9')
                buffer.append(c);
        }

        return buffer.toString();
    }

    private void doLeftShift(byte[] data)
    {
        for (int x = 0; x < 15; x++) // shift all but last byte by one, moving the most significant bit of the next byte into the least significant spot of the current byte
        {
            // Shifts the 16-byte block left by one bit as a whole, carrying the top bit of each
            // next byte into the current byte. The block must be at least 16 bytes long.
            data[x] = (byte)((((data[x] & 0x7F) << 1)  | (((data[x+1] & 0x80) >>> 7) & 0xFF)));
        }
        // shift the last byte by one (note that no bits will be moved to previous byte)
        data[15] = (byte)(((data[15] & 0x7F) << 1 & 0xFF ));
    }
    
    /**
     * "Fixes" the Luhn checksum of a given candidate credit card number by replacing the digit at a given position so that the Luhn checksum of the result equals the given value.
     * 
     * @param s
     *            The candidate credit card number
     * @param fpePos
     *            The position in the string where the replacement digit is written
     * @param fpeLuhn
     *            The Luhn checksum the result should have
     * @return A credit card number that has the requested Luhn checksum
     */
    private String fixluhn(String s, int fpePos, int fpeLuhn)
    {
        String result = s;
        int candidateLuhn = luhn(s);
        int newDigit;
        int delta;

        // delta is (candidateLuhn - fpeLuhn) mod 10, the amount the sum must drop by. For example,
        // candidate 3 and target 7 gives 10 - 7 + 3 = 6.
        if (candidateLuhn < fpeLuhn)
            delta = 10 - fpeLuhn + candidateLuhn;
        else
            delta = candidateLuhn - fpeLuhn;
        if (delta != 0)
        {
            // At positions that are not doubled, the placeholder 0 contributes 0, so writing 10 -
            // delta lowers the sum by delta mod 10. At doubled positions, the digit is picked from
            // the doubled-digit values, where 5 to 9 give 1, 3, 5, 7, 9. fpePos must hold a 0 on
            // entry.
            if (((s.length() - fpePos) % 2) != 0)
                newDigit = 10 - delta;
            else if ((delta % 2) == 0)
                newDigit = 5 - (delta / 2);
            else
                newDigit = 5 + ((9 - delta) / 2);
            StringBuffer buffer = new StringBuffer(s);
            buffer.setCharAt(fpePos, (char)(newDigit + 0x30));
            result = buffer.toString();
        }
        return result;
    }

    /**
     * Returns the integrity string associated with a candidate credit card number and CVV. The hash is calculated as the CMAC using the PAN encryption key with the lowest bit of its last byte flipped.
     * 
     * @param PAN
     *            the credit card number
     * @param CVV
     *            the CVV code
     * 
     * @return A hex string representing the first 8 bytes of the hash value
     */
    private String integrity(String PAN, String CVV) throws VPException
    {
        // getBytes uses the platform default charset. Each length is stored in a single byte after
        // a zero byte, so fields longer than 255 bytes wrap.
        byte[] panbytes = PAN.getBytes();
        byte[] cvvbytes = CVV.getBytes();
        int curbyte = 0;
        
        byte[] ibuffer = new byte[panbytes.length+cvvbytes.length+4];
        
        ibuffer[curbyte++] = 0;
        ibuffer[curbyte++] = (byte)panbytes.length;
        System.arraycopy(panbytes, 0, ibuffer, curbyte, panbytes.length);
        curbyte += panbytes.length;
        
        ibuffer[curbyte++] = 0;
        ibuffer[curbyte++] = (byte)cvvbytes.length;
        System.arraycopy(cvvbytes, 0, ibuffer, curbyte, cvvbytes.length);
        byte[] keybytes = this.mPANKey.getEncoded();
        // Flips the lowest bit of the key so the integrity key differs from the FFX key.
        // getEncoded returns a copy, so mPANKey itself is not changed.
        keybytes[keybytes.length-1] ^= 1;
        SecretKeySpec key = new SecretKeySpec(keybytes, "AES");
        
        return toHex(cmac(key, ibuffer)).substring(0, 16);
    }

    /**
     * Returns whether a given credit card has a correct Luhn checksum.
     * 
     * @param s
     *            The credit card number, including the last check digit
     * @return The Luhn checksum (0 if and only if the Luhn checksum is correct)
     */
    public static int luhn(String s)
    {
        int result = 0;
        for (int i = s.length() - 1; i >= 0; i -= 2)
        {
            // Assumes every character is a digit 0-9; any other character distorts the sum.
            result += s.charAt(i) - 0x30;
        }
        for (int i = s.length() - 2; i >= 0; i -= 2)
        {
            int tmp = (s.charAt(i) - 0x30) * 2;
            if (tmp < 10)
                result += tmp;
            else
                result += (tmp - 9);
        }
        return result % 10;
    }

    /**
     * Checks the upper/most significant bit of a byte, as needed when calculating a CMAC value.
     * 
     * @param b
     *            The byte to check
     * 
     * @return true if the upper/most significant bit is a one; false otherwise
     */
    private boolean msbNotZero(byte b)
    {
        // True when bit 7 is set; the byte is sign-extended, so any negative byte fails the test.
        return ((b | 0x7F) != 0x7F);
    }

    /**
     * Given a string composed only of digits and a string containing zero or more digits, produces a string based on the format string where every digit in the format string is replaced with a digit from the string.
     * 
     * @param s
     *            The string of digits to reformat
     * @param format
     *            The template for the reformatted string
     * @return A string that matches the non-digit characters found in the format string and is composed of the digits found in s
     */
    private String reformat(String s, String format)
    {
        StringBuffer buffer = new StringBuffer();
        int digitPos = 0;

        for (int i = 0; i < format.length(); i++)
        {
            char c = format.charAt(i);
            // Once s runs out, any remaining format digits are copied unchanged.
            if ((digitPos < s.length()) && (c >= '0' && c <= '9'))
                buffer.append(s.charAt(digitPos++));
            else
                buffer.append(c);
        }

        return buffer.toString();
    }

    /**
     * Produces a protected credit card number (PAN) and CVV value for the supplied candidate credit card number and CVV.
     * If the distilled PAN is less than 13 or more than 19 digits long, or the distilled CVV is not empty, 3 or 4 digits long, a VPException is thrown.
     * Distilled input (that is, the PAN and CVV stripped of non-digit characters) is used for protecting the credit card data.
     * The leading and trailing digits are kept and used as the tweak.
     * The Integrity value is the first 64 bits (16 characters in hex representation) of the CMAC of the resulting PAN and CVV.
     * 
     * @param PAN
     *            A string representing a credit card number
     * @param CVV
     *            The three or four digit verification code from the card (can be blank if no verification code is available)
     * @param panBtwEnabled
     *            true to produce a digits-only PAN with a fixed Luhn checksum; false for embedded mode, which requires a correct Luhn checksum and embeds the phase and key ID in a base 62 result
     * 
     * @return A PAN and CVV pair that consists of the following fields:
     *              PAN
     *                  A string representing a new credit card number
     *              CVV
     *                  A string representing a new verification code
     *              Integrity
     *                  A hexadecimal (base 16) string computed over the new PAN and CVV
     * 
     * @throws VPException
     *                if the settings are missing, the input is invalid or the encryption fails
     */
    public PANandCVV ProtectPANandCVV(String PAN, String CVV, boolean panBtwEnabled) throws VPException
    {
        if (PAN == null)
            throw new VPException(VPException.CODE_PAN_NOT_SET, VPException.PAN_NOT_SET);
        // Every setting starts at -1 or null, and any value still unset is rejected before any
        // encryption takes place.
        if (mLeading < 0)
            throw new VPException(VPException.CODE_LEADING_NOT_SET, VPException.LEADING_NOT_SET);
        if (mTrailing < 0)
            throw new VPException(VPException.CODE_TRAILING_NOT_SET, VPException.TRAILING_NOT_SET);
        if (mPANKey == null)
            throw new VPException(VPException.CODE_KEY_NOT_SET, VPException.KEY_NOT_SET);
        if (mKeyID < 0)
            throw new VPException(VPException.CODE_KEYID_NOT_SET, VPException.KEYID_NOT_SET);
        if (mPhase < 0)
            throw new VPException(VPException.CODE_PHASE_NOT_SET, VPException.PHASE_NOT_SET);

        String cipherText;
        String tempString;
        String leadString;
        StringBuffer evLeading;

        PANandCVV resultPAN = new PANandCVV();

        // Remove all non-number characters to create a clean
        // card number. Also, remove all non-number from the
        // CVV.
        String distilledPAN = distill(PAN);
        String distilledCVV = distill(CVV);

        if (distilledPAN.length() < 13 || distilledPAN.length() > 19)
            throw new VPException(VPException.CODE_PAN_VALIDATION_ERROR, VPException.PAN_VALIDATION_ERROR);

        // An empty CVV is accepted; only lengths 3 and 4 are accepted otherwise.
        if (distilledCVV.length() > 4 || distilledCVV.length() == 1 || distilledCVV.length() == 2)
            throw new VPException(VPException.CODE_CVV_VALIDATION_ERROR, VPException.CVV_VALIDATION_ERROR);

        // Initialize the FFX cipher
        FPECipher ffxCipher = FPECipher.getInstance("FFX");
        ffxCipher.init(Cipher.ENCRYPT_MODE, mPANKey);

        // The leading and trailing digits of the PAN form the tweak
        evLeading = new StringBuffer(
                distilledPAN.substring(0, mLeading) + distilledPAN.substring(distilledPAN.length() - mTrailing));

        // The inner digits of the card number, skipping the digit right after the leading digits
        cipherText = distilledPAN.substring(mLeading + 1, distilledPAN.length() - mTrailing);

        int checksum = luhn(distilledPAN);

        if (panBtwEnabled)
        {
            // Combine the inner digits with the CVV
            cipherText = ToStringHelper.combine(cipherText, distilledCVV);

            FPEDomain dom = new FPEDomain(10, cipherText.length());
            BigInteger input = new BigInteger(cipherText, 10);

            FPEValue encN = ffxCipher.doFinal(new FPEValue(dom, input), evLeading.toString().getBytes());
            if (encN != null)
            {
                StringBuffer encString = new StringBuffer(encN.getValue().toString(10));

                // Left-pads with zeros so the ciphertext has as many digits as the plaintext
                // domain.
                while (encString.length() < cipherText.length())
                    encString.insert(0, '0');

                // the leading digits of the PAN are kept and the digit after them
                // is used to restore the original Luhn checksum
                leadString = distilledPAN.substring(0, mLeading);
                int trimAmount = distilledCVV.length();
                int tempLead = mLeading;
                // The last CVV-length digits of the ciphertext become the new CVV and the rest
                // become the inner PAN digits. With an empty CVV, every digit goes to the PAN.
                tempString = encString.substring(0, encString.length() - trimAmount);
                // reassemble the final format leaving the trailing digits the same
                tempString = leadString + "0" + tempString + distilledPAN.substring(distilledPAN.length() - mTrailing);
                tempString = fixluhn(tempString, tempLead, checksum);

                // Get the V-PAN string in non domain-mapped format
                String temp = reformat(tempString, PAN);

                // Set the VPAN and inner CVV sections
                resultPAN.setPAN(temp);
                tempString = encString.substring(encString.length() - trimAmount);

                // Insert all symbols from the CVV into the VPAN
                temp = reformat(tempString, CVV);

                resultPAN.setCVV(temp);
            }
            else
                throw new VPException(VPException.CODE_ENCRYPTION_ERROR, VPException.ENCRYPTION_ERROR);

            // calculate and add the integrity check
            resultPAN.setIntegrity(integrity(resultPAN.getPAN(), resultPAN.getCVV()));
        }
        else
        {
            // Embedded mode needs a PAN whose Luhn check is already valid, and it rejects any
            // other PAN.
            if (checksum == 0)
            {
                // calculate the number of digits that should construct the new credit card number and CVV
                int digitCount = 23 - mLeading - mTrailing;
                // combine the inner digits with the CVV and pad with ones to fit the base 62 output
                String temp = ToStringHelper.combine(cipherText, distilledCVV);
                String c;
                // Pads the plaintext so the FFX result plus the phase bit and 32-bit key ID still
                // fit in digitCount base 62 characters. With 6 leading and 4 trailing digits,
                // digitCount is 13 and the floor of (13*ln62 - 34*ln2)/ln10 is 13, so 13 -
                // temp.length() - 1 ones are added.
                int padcount = (int)Math.floor(((digitCount * Math.log(62) - 34 * Math.log(2)) / Math.log(10))) - temp.length() - 1;

                // The digit after the padding records the CVV length as 0, 6 or 8, so the CVV
                // length can be recovered after decryption. A negative padcount makes substring
                // throw.
                c = new StringBuffer("11111111111111111111111".substring(0, padcount)).append((char)(distilledCVV.length() * 2 + 0x30)).append(temp).toString();

                FPEDomain dom = new FPEDomain(10, c.length());
                BigInteger input = new BigInteger(c, 10);
                FPEValue encN = ffxCipher.doFinal(new FPEValue(dom, input), evLeading.toString().getBytes());
                if (encN != null)
                {
                    // Create a BigInteger from the cryptogram that will be base 62 encoded
                    StringBuffer encString = new StringBuffer(encN.getValue().toString(10));

                    while (encString.length() < c.length())
                        encString.insert(0, '0');

                    // A leading 1 keeps leading zeros of the cryptogram from being lost when it is
                    // turned into a BigInteger.
                    encString.insert(0, '1'); // keeps the leading zeros in the number
                    BigInteger bigint = new BigInteger(encString.toString(), 10);
                    // append the phase bit and the 32-bit key ID
                    bigint = bigint.shiftLeft(1);
                    if (mPhase > 0)
                        bigint = bigint.add(BigInteger.ONE);

                    bigint = bigint.shiftLeft(32);
                    bigint = bigint.add(BigInteger.valueOf(mKeyID));
                    StringBuffer b64string = new StringBuffer();
                    // Emits exactly digitCount base 62 characters, most significant first; any
                    // higher-order value left over is dropped.
                    for (int x = 0; x < digitCount; x++)
                    {
                        b64string.insert(0, base62.charAt(bigint.mod(BigInteger.valueOf(62)).intValue()));
                        bigint = bigint.divide(BigInteger.valueOf(62));
                    }
                    // save the leading digits of the PAN to put at the beginning of the final PAN
                    leadString = distilledPAN.substring(0, mLeading);
                    // split the new number into a PAN and CVV (unformatted)
                    temp = b64string.substring(0, b64string.length() - 4);
                    // Set the VPAN and inner CVV sections
                    resultPAN.setPAN(leadString + temp + distilledPAN.substring(distilledPAN.length() - mTrailing));

                    temp = b64string.substring(b64string.length() - 4);
                    resultPAN.setCVV(temp);

                    // calculate and add the integrity check
                    resultPAN.setIntegrity(integrity(resultPAN.getPAN(), resultPAN.getCVV()));
                }
                else
                    throw new VPException(VPException.CODE_ENCRYPTION_ERROR, VPException.ENCRYPTION_ERROR);
            }
            else
                throw new VPException(VPException.CODE_LUHN_VALIDATION_ERROR, VPException.LUHN_VALIDATION_ERROR);
        }
        return resultPAN;
    }

    /**
     * Generates an encrypted string for the specified string and tweak (tweak is optional) pair.
     * 
     * @param plaintext
     *            the string to be encrypted; the minimum length is two bytes and the maximum length is 256 bytes
     * @param tweak
     *            additional characters to be included in protecting the plaintext input; can be null, in which case there is no tweak. The maximum length is 256 bytes.
     * 
     * @return the encrypted string, Base 64 encoded
     * 
     * @throws VPException
     *                if the settings are missing, the input is invalid or the encryption fails
     */
    public String ProtectString(String plaintext, String tweak) throws VPException
    {
        if (mStringKey == null)
            throw new VPException(VPException.CODE_KEY_NOT_SET, VPException.KEY_NOT_SET);

        if (mKeyID < 0)
            throw new VPException(VPException.CODE_KEYID_NOT_SET, VPException.KEYID_NOT_SET);

        if (mPhase < 0)
            throw new VPException(VPException.CODE_PHASE_NOT_SET, VPException.PHASE_NOT_SET);

        BigInteger idat;
        byte[] datbytes;
        byte[] tweakbytes;

        try
        {
            datbytes = plaintext.getBytes("UTF-8");

            if ((datbytes.length < 2) || (datbytes.length > 256))
                throw new VPException(VPException.CODE_STRING_VALIDATION_ERROR, VPException.STRING_VALIDATION_ERROR);
            if (tweak == null)
                tweakbytes = new byte[0];
            else
            {
                tweakbytes = tweak.getBytes("UTF-8");

                if (tweakbytes.length > 256)
                    throw new VPException(VPException.CODE_TWEAK_VALIDATION_ERROR, VPException.TWEAK_VALIDATION_ERROR);
            }
        }
        catch (UnsupportedEncodingException ex)
        {
            throw new VPException(VPException.CODE_PARSE_STRING_ERROR, VPException.PARSE_STRING_ERROR);
        }

        FPECipher ffxCipher = FPECipher.getInstance("FFX");
        ffxCipher.init(Cipher.ENCRYPT_MODE, mStringKey);

        // Radix 256 with one symbol per byte means the ciphertext can be any byte value, including
        // leading zeros.
        FPEDomain dom = new FPEDomain(256, datbytes.length);
        int dataLength = datbytes.length;

        // Sign magnitude 1 keeps high-bit bytes positive. Leading zero bytes of the plaintext are
        // not preserved in the number itself.
        idat = new BigInteger(1, datbytes);

        FPEValue encN = ffxCipher.doFinal(new FPEValue(dom, idat), tweakbytes);

        if (encN != null)
            datbytes = encN.getValue().toByteArray();
        else
            throw new VPException(VPException.CODE_ENCRYPTION_ERROR, VPException.ENCRYPTION_ERROR);
        // drop the sign byte added by toByteArray
        if (datbytes.length > dataLength && datbytes[0] == 0)
        {
            byte[] valueBuffer = Arrays.copyOfRange(datbytes, 1, datbytes.length);
            datbytes = Arrays.copyOf(valueBuffer, valueBuffer.length);
        }
        // restore the leading zero bytes that toByteArray does not emit
        if (datbytes.length < dataLength)
        {
            byte[] valueBuffer = new byte[dataLength];
            System.arraycopy(datbytes, 0, valueBuffer, dataLength - datbytes.length, datbytes.length);
            datbytes = valueBuffer;
        }
        return VoltageBase64.encode(datbytes);
    }
    
    /**
     *  This method performs the CMAC from NIST SP 800-38B using Java's built in block cipher
     *  classes
     *  @param key - A SecretKey object used for construction of the CMAC
     *  @param inbytes - A byte[] containing the message to CMAC
     *  @return - A byte array containing the CMAC value
     */
    public byte[] cmac(Key key, byte[] inbytes) throws VPException
    {
        try
        {
            Cipher cipher = Cipher.getInstance(CIPHER_NAME);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] cmacBuffer = new byte[16];
            byte[] L = cipher.doFinal(cmacBuffer);
            byte[] mergeBytes = cmacBuffer;
            int x;
            byte mb;
            // compute subkey K1: K1 = (L << 1) ^ Rb if MSB(L) == 1, K1 = L << 1 if MSB(L) == 0
            mb = L[0];
            doLeftShift(L);
            if (msbNotZero(mb))
                L[15] ^= constantRb; // K1=(L<<1)^Rb

            // xor blocks like a Cipher Block Chaining encrypter with iv = 0, leaving the last block unencrypted
            for (x = 0; x < inbytes.length; x++)
            {
                // mergeBytes starts as the same zero array that was encrypted for L, and is reused
                // as the chaining buffer.
                mergeBytes[x & 0x0f] ^= inbytes[x];
                if (((x + 1) & 0x0f) == 0)
                {
                    // a block is complete; encrypt it unless it is the last one
                    if ((x + 1) < inbytes.length)
                        mergeBytes = cipher.doFinal(mergeBytes);
                }
            }
            // an empty or incomplete last block uses subkey K2 and is padded with a single 1 bit
            if (x == 0 || (x & 0x0f) != 0)
            {
                mb = L[0];
                doLeftShift(L);
                if (msbNotZero(mb))
                    L[15] ^= constantRb; // K2=(K1<<1)^Rb

                mergeBytes[x & 0x0f] ^= 0x80;
            }
            // xor the subkey into the last block and encrypt it to get the CMAC
            for (x = 0; x < 16; x++)
                mergeBytes[x] ^= L[x];
            return (cipher.doFinal(mergeBytes));
        }
        catch (NoSuchAlgorithmException ee)
        {
            throw new VPException(VPException.CODE_CIPHER_INITIALIZATION_ERROR, VPException.CIPHER_INITIALIZATION_ERROR + CIPHER_NAME, ee);
        }
        catch (NoSuchPaddingException ee)
        {
            throw new VPException(VPException.CODE_CIPHER_WITH_PADDING_INITIALIZATION_ERROR, VPException.CIPHER_WITH_PADDING_INITIALIZATION_ERROR + CIPHER_NAME, ee);
        }
        catch (InvalidKeyException ee)
        {
            throw new VPException(VPException.CODE_INVALID_KEY_CMAC, VPException.INVALID_KEY_CMAC, ee);
        }
        catch (IllegalBlockSizeException ee)
        {
            throw new VPException(VPException.CODE_ILLEGAL_BLOCK_SIZE, VPException.ILLEGAL_BLOCK_SIZE, ee);
        }
        catch (BadPaddingException ee)
        {
            throw new VPException(VPException.CODE_BAD_PADDING, VPException.BAD_PADDING, ee);
        }
    }
    
    /**
     * Sets the key identifier (keyID) field for use in the format-preserving encryption operation.
     * 
     * @param keyID
     *            the specified key identifier field
     */
    public void setKeyID(long keyID)
    {
        mKeyID = keyID;
    }

    /**
     * Sets the number of significant leading digits in the credit card number.
     * 
     * @param leading
     *            the value of the number of significant leading digits
     */
    public void setLeading(int leading)
    {
        mLeading = leading;
    }

    /**
     * Sets the key specification for the PAN and CVV encryption.
     * 
     * @param key
     *            the specified key for the PAN and CVV encryption
     */
    public void setPANKey(SecretKeySpec key)
    {
        mPANKey = key;
    }

    /**
     * Copies the digit counts, phase, key ID and encryption keys from the given PIE settings.
     * 
     * @param settings
     *            PIESettings information
     */
    public void setPIESettings(PIESettings settings)
    {
        mLeading = settings.getLeadingDigits();
        mTrailing = settings.getTrailingDigits();
        mPhase = settings.getPhase();
        mKeyID = settings.getKeyId();
        mPANKey = settings.getPANEncryptionKey();
        mStringKey = settings.getStringEncryptionKey();
    }

    /**
     * Sets the phase for use in the format-preserving encryption operation.
     * 
     * @param phase
     *            the specified phase
     */
    public void setPhase(int phase)
    {
        mPhase = phase;
    }

    /**
     * Sets the key specification for the Format-Preserving String Encryption.
     * 
     * @param key
     *            the specified key for the Format-Preserving String Encryption
     */
    public void setStringKey(SecretKeySpec key)
    {
        mStringKey = key;
    }

    /**
     * Sets the number of significant trailing digits in the credit card number. The trailing check digit is included in the count.
     * 
     * @param trailing
     *            the value of the number of significant trailing digits
     */
    public void setTrailing(int trailing)
    {
        mTrailing = trailing;
    }

    /**
     * Returns a lowercase hex string representation of the source byte[].
     * @param b - A byte[] containing the bytes to formatted
     * @return - A hex string representing the byte[]
     * 
     */
    public String toHex(byte[] b)
    {
        char[] hexChars = new char[b.length * 2];
        for (int i = 0; i < b.length; i++)
        {
            int v = b[i] & 0xFF;
            hexChars[i * 2] = hexArray[v >>> 4];
            hexChars[i * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
}
