// Stand-in for androidx.activity's OnBackPressedCallback (androidx.activity is not served here).
package androidx.activity

abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled
    internal val removers = ArrayList<() -> Unit>()

    abstract fun handleOnBackPressed()

    /** Takes the callback out of every dispatcher it was added to. */
    fun remove() {
        removers.toList().forEach { it() }
        removers.clear()
    }
}
