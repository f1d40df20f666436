/*
 * Holds the AES key in the Android keystore under one fixed alias and turns stored strings back
 * into plain text. decrypt reads the framing that EncryptAndStore writes (IV length byte, IV,
 * ciphertext) and rebuilds a CBC cipher from that IV. processBytes feeds any initialized cipher in
 * chunks, and both directions use it. getOrCreateKey returns the same key to the encrypt and
 * decrypt paths, creating it on first use.
 */
package app.auth4

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class KeystoreCipher {

    /**
     * The AndroidKeyStore must be loaded, with a null parameter, before getEntry can be called.
     */
    private val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply {
        load(null)
    }

    companion object {
        // One char per byte, so the encrypted bytes survive the String round trip
        val charset = Charsets.ISO_8859_1
    }

    /**
     * An empty string makes read() return -1, so ByteArray throws; the repository's runCatching
     * then reads that as nothing stored. A wrong key or a corrupt payload throws from init or
     * doFinal the same way.
     */
    fun decrypt(base64EncryptedPrefsBytes: String): String {
        val encryptedBytes = base64EncryptedPrefsBytes.toByteArray(charset = charset)

        return ByteArrayInputStream(encryptedBytes).use { byteStream ->

            // Layout: IV length (one byte), IV, ciphertext
            val ivSize = byteStream.read()
            val ivBytes = ByteArray(ivSize).also {
                byteStream.read(it)
            }
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding").also {
                it.init(
                    Cipher.DECRYPT_MODE,
                    getOrCreateKey(),
                    IvParameterSpec(ivBytes)
                )
            }

            processBytes(cipher, byteStream.readBytes())
                .toString(Charsets.UTF_8)
        }
    }

    fun processBytes(cipher: Cipher, bytes: ByteArray): ByteArray {
        val inputStream = ByteArrayInputStream(bytes)
        return ByteArrayOutputStream().use { outputStream ->
            val buffer = ByteArray(4096)
            // The loop only runs while more than a full buffer remains, and the tail goes through
            // doFinal. With 10000 bytes, two 4096-byte chunks pass through update and the last
            // 1808 go to doFinal. With exactly 4096 bytes the loop never runs.
            while (inputStream.available() > buffer.size) {
                inputStream.read(buffer).also {
                    outputStream.write(
                        cipher.update(buffer)
                    )
                }
            }
            outputStream.write(cipher.doFinal(inputStream.readBytes()))

            outputStream.toByteArray()
        }
    }


    /**
     * Reuses the key stored under the alias if there is one. Otherwise it generates one in the
     * keystore provider, which also stores it under that alias for later calls.
     */
    fun getOrCreateKey(): SecretKey {
        (keyStore.getEntry("prime_user_auth", null) as? KeyStore.SecretKeyEntry)?.secretKey
            ?.let {
                return it
            }

        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            keyStore.getProvider()
        )

        // CBC with PKCS7 matches the transformation both callers request. Randomized encryption
        // forbids a caller-chosen IV when encrypting, while decryption still accepts the stored
        // one.
        val parameterSpec = KeyGenParameterSpec.Builder(
            "prime_user_auth",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(false)
            .setRandomizedEncryptionRequired(true)
            .build()

        keyGenerator.init(parameterSpec)
        return keyGenerator.generateKey()
    }
}
