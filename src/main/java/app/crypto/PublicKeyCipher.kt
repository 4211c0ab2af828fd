/*
 * Wraps RsaCipher with Base64 text. encrypt turns the string's UTF-8 bytes into Base64 ciphertext,
 * and decrypt reverses data made with the matching private key. Both use the public key from a
 * system property or the built-in default.
 */
package app.crypto

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
object PublicKeyCipher {

    /**
     * The getter re-reads the property on each access, so a changed value applies to the next
     * call.
     */
    private val PUBLIC_KEY get() = System.getProperty("app.rsaPublicKey",
        "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAIesp48AvPsGb2vkDIXX6rZfUsXMCwdKJpb2tLu74NtvpUKfWRao/mhya+aT2+lq0irS6GHGcSyKsznEBoTdCCMCAwEAAQ==")

    fun decrypt(data: String): String {
        return String(
            RsaCipher.rsaDecrypt(Base64.decode(data), Base64.decode(PUBLIC_KEY)),
            Charsets.UTF_8
        )
    }

    fun encrypt(data: String): String {
        return Base64.encode(
            RsaCipher.rsaEncrypt(
                data.toByteArray(),
                Base64.decode(PUBLIC_KEY)
            )
        )
    }


}
