/*
 * Converts bytes to and from Base64 text using the A–Z, a–z, 0–9, '+' and '/' alphabet with '='
 * padding, through two lookup tables filled once in the static block. encode turns each 3 bytes
 * into 4 characters and pads a final 1 or 2 bytes. decode strips spaces, tabs, CR and LF, then
 * checks the padding of the final unit. It returns null for lengths that are not a multiple of 4
 * and for characters outside the alphabet. RsaSigner uses both directions, for its key and for its
 * signature.
 */
package com.example.ydsport.activity.call;

/**
 * Base64
 * <p>
 * 实现 RFC2045 中规定的 Base64 编码和解码机制。
 */
public final class Base64Codec {

    // the char which is to fill in the blank of 4 units
    private static char PAD_CHAR = '=';
    /**
     * Indexed by char code below 128; -1 marks characters outside the alphabet.
     */
    private static byte[] DECODE_TABLE = new byte[128];
    private static char[] ENCODE_TABLE = new char[64];

    static {
        // init two map table
        int i, j;
        for (i = 0; i < 128; i++) {
            // Every slot starts at -1, so isBase64Char rejects anything the loops below do not
            // set, '=' included.
            DECODE_TABLE[i] = -1; // init the decode table
        }
        for (i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
        for (i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j); // encode table.
        }
        for (i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Remove WhiteSpace From MIME containing encoded Base64 data.
     *
     * @param data the char array of base64 data (with WS)
     * @return the length of the base64 data without WS
     */
    private static int stripWhitespace(char data[]) {
        if (data == null) {
            return 0;
        }

        int modifiedLength = 0;
        // Compacts in place: each non-whitespace char moves to the front of the same array, and
        // the tail past the returned length keeps its old contents; for example, "QU Jj" becomes
        // "QUJj" with length 4.
        for (int i = 0; i < data.length; i++) {
            if (!isWhitespace(data[i]))
                data[modifiedLength++] = data[i];
        }
        return modifiedLength;
    }

    /**
     * 把原始二进制字节数组编码成字符串格式符合RFC2045的Base64编码数据
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        int bitsCount = data.length * 8;
        if (bitsCount == 0) {
            return "";
        }
        // Each 24 bits make one 4-char unit, and any remainder gets one more padded unit; 5 bytes
        // give 40 bits, units 1, dangling 16, and an 8-char result.
        int dangling = bitsCount % 24;
        int units = bitsCount / 24;
        char base64String[] = new char[4 * ((0 != dangling) ? (units + 1)
                : units)];

        int i, j, k;
        int t1, t2, t3;
        byte b1, b2, b3;
        byte x, y, u;

        i = 0;
        j = 0;
        for (k = 0; k < units; k++) {
            b1 = data[i++];
            b2 = data[i++];
            b3 = data[i++];
            x = (byte) (b1 & 3);
            y = (byte) (b2 & 15);
            u = (byte) (b3 & 63);

            // Java bytes are signed, so shifting a negative byte copies the sign bit into the high
            // bits and the XOR clears them; (-128 >> 2) ^ 0xC0 cast to byte is 0x20, i.e. 32, the
            // index that the unsigned value 0x80 would give.
            t1 = ((b1 & 0xFFFFFF80) == 0) ? (byte) (b1 >> 2)
                    : (byte) ((b1 >> 2) ^ 0xC0);
            t2 = ((b2 & 0xFFFFFF80) == 0) ? (byte) (b2 >> 4)
                    : (byte) ((b2 >> 4) ^ 0xF0);
            t3 = ((b3 & 0xFFFFFF80) == 0) ? (byte) (b3 >> 6)
                    : (byte) ((b3 >> 6) ^ 0xFC);

            base64String[(j++)] = ENCODE_TABLE[t1];
            // The low 2 bits of b1 (x) go above the top 4 bits of b2 (t2) to form the second 6-bit
            // index; the third index joins the low 4 bits of b2 with the top 2 bits of b3 the same
            // way.
            base64String[(j++)] = ENCODE_TABLE[(t2 | (x << 4))];
            base64String[(j++)] = ENCODE_TABLE[(t3 | (y << 2))];
            base64String[(j++)] = ENCODE_TABLE[u];
        }

        // One leftover byte fills one char plus 2 bits of the next, and two '=' complete the unit;
        // a single zero byte encodes to "AA==".
        if (8 == dangling) {
            b1 = data[i++];
            x = (byte) (b1 & 3);
            t1 = ((b1 & 0xFFFFFF80) == 0) ? (byte) (b1 >> 2)
                    : (byte) ((b1 >> 2) ^ 0xC0);
            base64String[(j++)] = ENCODE_TABLE[t1];
            base64String[(j++)] = ENCODE_TABLE[(x << 4)];
            base64String[(j++)] = PAD_CHAR;
            base64String[(j++)] = PAD_CHAR;
        } else if (16 == dangling) {
            b1 = data[i++];
            b2 = data[i];
            x = (byte) (b2 & 15);
            y = (byte) (b1 & 3);

            t1 = ((b1 & 0xFFFFFF80) == 0) ? (byte) (b1 >> 2)
                    : (byte) ((b1 >> 2) ^ 0xC0);
            t2 = ((b2 & 0xFFFFFF80) == 0) ? (byte) (b2 >> 4)
                    : (byte) ((b2 >> 4) ^ 0xF0);

            base64String[(j++)] = ENCODE_TABLE[t1];
            base64String[(j++)] = ENCODE_TABLE[(t2 | (y << 4))];
            base64String[(j++)] = ENCODE_TABLE[(x << 2)];
            base64String[(j++)] = PAD_CHAR;
        }

        return new String(base64String);
    }

    private static boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
    }

    /**
     * 把字符串格式符合RFC2045的Base64编码数据解码成原始二进制字节数组
     */
    public static byte[] decode(String data) {
        if (data == null) {
            return null;
        }

        char[] base64String = data.toCharArray();
        int modifiedLength = stripWhitespace(base64String);
        // Input without padding, such as the 3-char "QUJ", is rejected with null rather than
        // decoded.
        if (modifiedLength % 4 != 0) {
            return null;
        }

        int units = modifiedLength / 4;
        // Empty or whitespace-only input gives an empty array.
        if (units == 0) {
            return new byte[0];
        }
        byte array[];

        char c1, c2, c3, c4;

        byte b1, b2, b3, b4;

        // The buffer is sized for full units and is trimmed below when the final unit carries
        // padding.
        byte buffer[] = new byte[3 * units];

        int i = 0;
        int j = 0;
        int k = 0;

        // 吃掉 units - 1 个单位, 剩下最后一个单位
        for (i = 0; i < (units - 1); i++) {

            // Every unit but the last must be four alphabet characters; a '=' here makes the whole
            // decode return null.
            c1 = base64String[j++];
            if (!isBase64Char(c1))
                return null;

            c2 = base64String[j++];
            if (!isBase64Char(c2))
                return null;

            c3 = base64String[j++];
            if (!isBase64Char(c3))
                return null;

            c4 = base64String[j++];
            if (!isBase64Char(c4))
                return null;

            b1 = DECODE_TABLE[c1];
            b2 = DECODE_TABLE[c2];
            b3 = DECODE_TABLE[c3];
            b4 = DECODE_TABLE[c4];

            // Four 6-bit values rebuild three bytes, and the (byte) casts drop bits shifted past
            // eight.
            buffer[k++] = (byte) (b1 << 2 | b2 >> 4);
            buffer[k++] = (byte) ((b2 & 0x0F) << 4 | b3 >> 2 & 0xF);
            buffer[k++] = (byte) (b3 << 6 | b4);
        }

        c1 = base64String[j++];
        if (!isBase64Char(c1))
            return null;

        c2 = base64String[j++];
        if (!isBase64Char(c2))
            return null;

        b1 = DECODE_TABLE[c1];
        b2 = DECODE_TABLE[c2];

        // 吃最后一个单位
        c3 = base64String[j++];
        c4 = base64String[j++];
        if (!isBase64Char(c3) || !isBase64Char(c4)) {
            // One '=' is accepted only as "x=" with the low 2 bits of x's value zero, which gives
            // two final bytes; any other mix, such as "=x", returns null.
            if (!isPadChar(c3) || !isPadChar(c4)) {
                if (isBase64Char(c3) && isPadChar(c4)) {
                    b3 = DECODE_TABLE[c3];
                    if ((b3 & 3) == 0) {
                        array = new byte[k + 2];
                        System.arraycopy(buffer, 0, array, 0, k);
                        array[k] = (byte) (b1 << 2 | b2 >> 4);
                        array[k + 1] = (byte) ((b2 & 0x0F) << 4 | b3 >> 2 & 0x0F);
                        return array;
                    }
                }
                return null;
            }
            // For "==" the low 4 bits of b2 must be zero so no data bits are dropped: "AA=="
            // yields one zero byte, while "AB==" returns null.
            if ((b2 & 15) != 0) {
                return null;
            }
            array = new byte[k + 1];
            System.arraycopy(buffer, 0, array, 0, k);
            array[k] = (byte) (b1 << 2 | b2 >> 4);
            return array;
        }
        b3 = DECODE_TABLE[c3];
        b4 = DECODE_TABLE[c4];
        buffer[k++] = (byte) (b1 << 2 | b2 >> 4);
        buffer[k++] = (byte) ((b2 & 0x0F) << 4 | b3 >> 2 & 0xF);
        buffer[k++] = (byte) (b3 << 6 | b4);
        // With no padding the full buffer is returned without a copy.
        return buffer;
    }

    private static boolean isPadChar(char c) {
        return c == PAD_CHAR;
    }

    private static boolean isBase64Char(char c) {
        // The c < 128 test keeps DECODE_TABLE lookups in range for non-ASCII characters.
        return (c < 128) && (DECODE_TABLE[c] != -1);
    }
}
