/*
 * Encrypts and decrypts strings under per-alias keys that both directions fetch through keyOf.
 * keyOf returns the saved key or creates and saves one, so decrypting under an alias never used
 * before meets a new key. The tag check then fails, and like every provider failure it surfaces as
 * an IllegalStateException.
 */
package com.alviren.booking.utils;

import android.util.Base64;

import com.alviren.booking.preferences.AlviRenPreferenceManager;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the data that the app stores on the device (AES-GCM). Each alias names its own
 * 256-bit key, made at random on first use and kept in the app's private preferences. The
 * encrypted form is the 12-byte IV followed by the cipher text.
 */
public final class SecurityUtils {

    private static final String KEY_PREFIX = "security_key_";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private SecurityUtils() {
    }

    public static byte[] encrypt(String plainText, String alias) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // Each call draws a fresh IV, since reusing an IV with the same GCM key breaks its
            // guarantees.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keyOf(alias), new GCMParameterSpec(TAG_BITS, iv));
            // The cipher text carries the 16-byte tag (TAG_BITS 128), so the output is 12 + UTF-8
            // length + 16 bytes, e.g. "abc" gives 31 bytes.
            byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + cipherText.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(cipherText, 0, out, iv.length, cipherText.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("encryption failed", e);
        }
    }

    public static String decrypt(byte[] encrypted, String alias) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read from bytes 0 to 11 and everything after it, tag included, is
            // decrypted. doFinal checks the tag and throws if any byte was altered or the key
            // differs.
            cipher.init(Cipher.DECRYPT_MODE, keyOf(alias), new GCMParameterSpec(TAG_BITS, encrypted, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(encrypted, IV_LENGTH, encrypted.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("decryption failed", e);
        }
    }

    /**
     * The method is synchronized so that two first calls for one alias cannot each generate and
     * save a different key. Otherwise data could end up encrypted under a key that was then
     * overwritten.
     */
    private static synchronized SecretKey keyOf(String alias) throws GeneralSecurityException {
        AlviRenPreferenceManager preferences = AlviRenPreferenceManager.getInstance();
        String stored = preferences.getAppStringData(KEY_PREFIX + alias);
        if (!stored.isEmpty()) {
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        preferences.saveAppStringData(KEY_PREFIX + alias, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP));
        return key;
    }
}
