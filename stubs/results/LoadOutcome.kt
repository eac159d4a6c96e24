// Stand-in for the font-request library's result (androidx.core, not served) as app/core/ComponentHost.kt delivers it:
// status 0 with its value, or another status.
package results

class LoadOutcome(@JvmField val status: Int, @JvmField val value: Any? = null)
