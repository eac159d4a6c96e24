// Stands in for the Intercom SDK's survey components (not served): a merged one-argument lambda over a lazy list's
// item under its shrunk name (IndexedItemCallback kind 12: a survey list's key); guess: an item is its own key.
package io.intercom.android.sdk.survey.ui.components

class d_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}
