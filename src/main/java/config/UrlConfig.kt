package config

/**
 * Addresses of the user agreement and the privacy policy pages.
 */
object UrlConfig {
    /**
     * These are const, so callers copy the text in at compile time and must be rebuilt when it
     * changes.
     */
    const val userUrl = "https://www.example.com/wenjian/user_agreement.html"
    const val privacyUrl = "https://www.example.com/wenjian/privacy_policy.html"
}
