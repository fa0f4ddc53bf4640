/*
 * Encrypts and decrypts text with XXTEA, carried as Base64. toInts packs bytes into int words,
 * adding a trailing length word when encrypting. encrypt or decrypt then mixes the whole word
 * array in place with mx and the four key words from keyOf, and toBytes unpacks the words back to
 * bytes. Decryption reads the last decrypted word as the byte count and rejects any value that
 * can't fit the data words.
 */
package com.weldemex.yunketang.utils.encrypt;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/**
 * XXTEA (corrected block TEA), the encoding of the login protocol's password fields. The text's
 * UTF-8 bytes are taken as little-endian 32-bit words with the byte length as a last word; the key
 * is the first 16 UTF-8 bytes of the key text, padded with zeros. Ciphertext travels as Base64.
 */
public class XXTEA {

    /**
     * Added to sum once per round, with int overflow wrapping around; decrypt starts from rounds *
     * DELTA, wrapped the same way, and subtracts it back.
     */
    private static final int DELTA = 0x9E3779B9;

    public static String encryptToBase64String(String data, String key) {
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        // The length word makes the block at least one word long even for empty text, so encrypt
        // never sees n equal to zero.
        int[] v = encrypt(toInts(bytes, true), keyOf(key));
        return Base64.getEncoder().encodeToString(toBytes(v, v.length * 4));
    }

    /** Null when the text isn't a ciphertext of this key. */
    public static String decryptBase64StringToString(String data, String key) {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            return null;
        }
        // A ciphertext made by this class is always whole words. A zero or ragged length can't be
        // one, and a zero length would also leave decrypt with no last word to read.
        if (bytes.length == 0 || bytes.length % 4 != 0) {
            return null;
        }
        int[] v = decrypt(toInts(bytes, false), keyOf(key));
        // The trailing word holds the original byte count. A 5-byte text packs into 2 data words
        // plus the length word, so here the valid counts run from 0 to (3 - 1) * 4 = 8.
        int length = v[v.length - 1];
        if (length < 0 || length > (v.length - 1) * 4) {
            return null;
        }
        return new String(toBytes(v, length), StandardCharsets.UTF_8);
    }

    private static int[] encrypt(int[] v, int[] k) {
        int n = v.length;
        // Shorter blocks get more rounds: n = 2 gives 6 + 26 = 32 rounds, and n of 53 or more
        // gives 6.
        int rounds = 6 + 52 / n;
        int sum = 0;
        int z = v[n - 1];
        int y;
        while (rounds-- > 0) {
            sum += DELTA;
            int e = (sum >>> 2) & 3;
            for (int p = 0; p < n; p++) {
                // Each word is changed using z, its already-updated left neighbour, and y, its
                // right neighbour, wrapping at the ends. Because of this the order of p matters,
                // and decrypt walks it backwards.
                y = v[(p + 1) % n];
                z = v[p] += mx(sum, y, z, p, e, k);
            }
        }
        return v;
    }

    private static int[] decrypt(int[] v, int[] k) {
        int n = v.length;
        int rounds = 6 + 52 / n;
        // Starts from the last sum that encrypt used, computed with the same wrap-around, then
        // undoes the words from the last to the first.
        int sum = rounds * DELTA;
        int y = v[0];
        int z;
        while (rounds-- > 0) {
            int e = (sum >>> 2) & 3;
            for (int p = n - 1; p >= 0; p--) {
                z = v[(p + n - 1) % n];
                y = v[p] -= mx(sum, y, z, p, e, k);
            }
            sum -= DELTA;
        }
        return v;
    }

    private static int mx(int sum, int y, int z, int p, int e, int[] k) {
        // The key word is picked by the low two bits of p mixed with e, the two bits taken from
        // sum. As sum changes from round to round, the key word used at a given position shifts.
        return (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z));
    }

    private static int[] keyOf(String key) {
        // Key text longer than 16 bytes is cut and shorter text is padded with zeros, so the
        // result is always four words.
        return toInts(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), false);
    }

    private static int[] toInts(byte[] bytes, boolean withLength) {
        int words = (bytes.length + 3) / 4;
        int[] v = new int[withLength ? words + 1 : words];
        for (int i = 0; i < bytes.length; i++) {
            // Little-endian packing puts byte i into word i/4 at bit 8*(i%4). Masking with 0xFF
            // keeps a negative byte from sign-extending into the higher bytes.
            v[i >>> 2] |= (bytes[i] & 0xFF) << ((i & 3) << 3);
        }
        if (withLength) {
            v[words] = bytes.length;
        }
        return v;
    }

    private static byte[] toBytes(int[] v, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            // Reads back the same byte positions; the cast keeps the low 8 bits.
            bytes[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3));
        }
        return bytes;
    }
}
