/*
 * Stateless RSA helpers that parse X.509-encoded public key bytes and run PKCS#1 v1.5 encryption,
 * or decryption of data made with the matching private key. They rebuild the key on every call.
 */
package app.crypto

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaCipher {

    @JvmStatic
    fun rsaDecrypt(data: ByteArray, publicKey: ByteArray): ByteArray {
        val keySpec = X509EncodedKeySpec(publicKey)
        val keyFactory = KeyFactory.getInstance("RSA")
        val key = keyFactory.generatePublic(keySpec)

        // 对数据进行解密
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        // Input must be exactly the modulus length in bytes, or doFinal throws.
        return cipher.doFinal(data)
    }

    @JvmStatic
    fun rsaEncrypt(data: ByteArray, publicKey: ByteArray): ByteArray {
        val keySpec = X509EncodedKeySpec(publicKey)
        val keyFactory = KeyFactory.getInstance("RSA")
        val key = keyFactory.generatePublic(keySpec)

        // 加密
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // Plaintext may be at most the modulus length minus 11 bytes; longer input makes doFinal
        // throw.
        return cipher.doFinal(data)
    }

}
