/*
 * Signs a string with SHA1withRSA using a Base64-encoded PKCS#8 RSA private key and returns the
 * signature as Base64 text, or null if any step throws.
 */
package com.example.ydsport.activity.call;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {
    public static String sign(String cleartext, String rsaPrivateKey) {
        String realSign = null;

        try {
            // Base64Codec.decode returns null for malformed key text, and PKCS8EncodedKeySpec
            // throws on null, so that case also ends with a null result.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Codec.decode(rsaPrivateKey));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(priKey);
            // The text is signed as its UTF-8 bytes, so the verifier must hash the same encoding.
            signature.update(cleartext.getBytes("UTF-8"));
            realSign = Base64Codec.encode(signature.sign());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return realSign;
    }
}
