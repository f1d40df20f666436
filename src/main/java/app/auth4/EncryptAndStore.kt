/*
 * Edit action that encrypts the serialized auth state with the keystore AES key and stores the
 * result under the auth state key. Each call makes a fresh cipher, so each save gets a new IV from
 * the provider; the IV is framed ahead of the ciphertext so KeystoreCipher.decrypt can rebuild the
 * same cipher.
 */
package app.auth4

import androidx.datastore.preferences.core.MutablePreferences
import java.io.ByteArrayOutputStream
import javax.crypto.Cipher

class EncryptAndStore(private val repository: AuthStateRepository, private val plainText: String) :
    suspend (MutablePreferences) -> Unit {
    companion object {
        private const val AES_TRANSFORMATION = "AES/CBC/PKCS7Padding"
    }

    override suspend operator fun invoke(
        store: MutablePreferences
    ) {
        val key = AuthConstants.authStateKey
        // Stored layout: IV length (one byte), IV, ciphertext
        val encryptedBytes = ByteArrayOutputStream().use { byteStream ->
            val cipher = Cipher.getInstance(AES_TRANSFORMATION).also {
                val localSecretKey = repository.keyCipher.getOrCreateKey()
                it.init(Cipher.ENCRYPT_MODE, localSecretKey)
            }
            // The key demands randomized encryption, so init picks the IV itself. For AES/CBC it
            // is 16 bytes, which fits the single low byte that write(Int) stores.
            val initVectorBytes = cipher.iv

            byteStream.write(initVectorBytes.size)
            byteStream.write(initVectorBytes)

            val payloadBytes = repository.keyCipher.processBytes(cipher, plainText.toByteArray())

            byteStream.write(payloadBytes)
            byteStream.toByteArray()
        }
        // ISO-8859-1 maps each byte to one char, so decrypt's toByteArray restores the exact
        // bytes.
        val base64EncryptedString =
            String(encryptedBytes, charset = KeystoreCipher.charset)

        store[key] = base64EncryptedString
    }

}
