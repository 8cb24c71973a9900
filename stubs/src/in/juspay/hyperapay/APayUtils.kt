// Stand-in for the payment SDK's Amazon Pay bridge helpers, which no registry here serves: the code verifier and challenge of an OAuth PKCE sign-in (RFC 7636, S256).
package `in`.juspay.hyperapay

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

object APayUtils {
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

    fun getCodeVerifier(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, FLAGS)
    }

    fun generateCodeChallenge(codeVerifier: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII))
        return Base64.encodeToString(digest, FLAGS)
    }
}
