// Stand-in for the Encryption library, on javax.crypto.
package anywheresoftware.b4a.agraham.encryption;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherWrapper {
    private String transformation;

    public void Initialize(String transformation) {
        this.transformation = transformation;
    }

    private byte[] run(int mode, byte[] data, Object key) throws Exception {
        Cipher c = Cipher.getInstance(transformation);
        c.init(mode, (Key) key);
        return c.doFinal(data);
    }

    /** This app's ciphers run in ECB mode, which takes no IV. */
    public byte[] Encrypt(byte[] data, Object key, boolean useIV) throws Exception {
        // The useIV argument is ignored here, while the library, given true, uses the cipher's
        // InitialisationVector.
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    public byte[] Decrypt(byte[] data, Object key, boolean useIV) throws Exception {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    public static class KeyGeneratorWrapper {
        private String algorithm;
        private Key key;

        public void Initialize(String algorithm) {
            this.algorithm = algorithm;
        }

        public void KeyFromBytes(byte[] bytes) {
            key = new SecretKeySpec(bytes, algorithm);
        }

        public Key getKey() {
            return key;
        }
    }
}
