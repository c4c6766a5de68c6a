package com.renralia.securedatamobile.sdw;

/**
 * Voltage Base64 Class to support URL Safe Base64
 **/
class VoltageBase64 {

	/**
	 * This is the 64-character alphabet with '-' and '_' in the last two places, so index 62 is
	 * '-' and index 63 is '_'.
	 */
	private static final String _chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    public VoltageBase64() {}

    /**
     * Encode data into URL safe Base64 Encoding
     * @param bytes  The binary data to encode
     * @return The Base64 encoded String.
     */
    public static String encode(byte[] bytes) {

        StringBuilder output = new StringBuilder();

        int len = bytes.length;
        int i=0;
        int c;

        // No '=' padding is added, so a final group of one or two bytes emits two or three
        // characters. The single byte 0xff gives "_w", and empty input gives "".
        while(i < len) {
            c = unsigned(bytes[i]) >> 2;
            output.append(_chars.charAt(c));

            c = (unsigned(bytes[i]) & 0x3) << 4;
            if (++i >= len) {
                output.append(_chars.charAt(c));
                break;
            }

            c |= unsigned(bytes[i]) >> 4;
            output.append(_chars.charAt(c));

            c = (unsigned(bytes[i]) & 0xf) << 2;
            if (++i >= len) {
                output.append(_chars.charAt(c));
                break;
            }

            c |= unsigned(bytes[i]) >> 6;
            output.append(_chars.charAt(c));

            c = unsigned(bytes[i]) & 0x3F;
            output.append(_chars.charAt(c));
            i++;
        }
        return output.toString();
    }

    private static int unsigned(byte b) {
        // This maps a signed byte to the range 0..255, so -1 becomes 255.
        return b >= 0 ? b : b + 256;
      }
}
