/*
 * Stores whether the current user is an enterprise or personal account as a string under
 * "is_station_user" through SPUtils, and AES-encrypts strings to Base64. Callers reach both
 * through the singleton, and isEnterprise reads back whatever enterpriseType or personalType last
 * wrote.
 */
package com.cyrania.wmobile.util;

import android.util.Base64;
import android.util.Log;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.goldze.mvvmhabit.utils.SPUtils;

public final class AgUser {
    private static AgUser user;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static AgUser getInstance() {
        if (user == null) {
            user = new AgUser();
        }
        return user;
    }

    public boolean isEnterprise() {
        // Only the exact value "20" counts as enterprise, so "2", any other value or an unset key
        // reads as personal.
        Boolean isEnterprise = "20".equals( SPUtils.getInstance().getString("is_station_user") );
        Log.e("###", "我现在是 => " + (isEnterprise?"企业":"个人"));

        return isEnterprise;
    }

    public void enterpriseType() {
        SPUtils.getInstance().put("is_station_user", "20");
    }

    public void personalType() {
        SPUtils.getInstance().put("is_station_user", "2");
    }

    private static Key generateKey(String str) throws Exception {
        try {
            return new SecretKeySpec(str.getBytes(), "AES");
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
    // 加密
    public String encrypt(String src) {
        String dst = "";
        try {
            Key key = generateKey("AES_KEY_16_BYTES");
            // PKCS5 padding rounds the output up to whole 16-byte blocks, so 5 input bytes give 16
            // bytes, which encode to 24 Base64 characters.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encryptB = cipher.doFinal(src.getBytes());
            String enstr = new String( Base64.encodeToString(encryptB, Base64.NO_WRAP) );
            dst = enstr;
        } catch (Exception e) {
            // On failure dst still refers to the "" literal, so != is false and the unencrypted
            // src is returned.
            return dst != "" ? dst : src;
        }
        try {
            Log.e("$$$", "encyrpt => " + dst);
        } catch (Exception e) { }

        return dst != "" ? dst : src;
    }
}
