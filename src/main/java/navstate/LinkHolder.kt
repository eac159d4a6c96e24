package navstate

import app.navigation.GrokDeepLink

/** Holds the link that started the app until the first screen takes it. */
class LinkHolder(val kind: Int, var consumed: Boolean) {
    var link: GrokDeepLink? = null

    /** The link once; null after that. */
    fun take(): GrokDeepLink? {
        if (consumed) return null
        consumed = true
        return link
    }
}
