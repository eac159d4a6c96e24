// Stands in for the Intercom SDK's StringProvider (not served): a text to show.
package io.intercom.android.sdk.ui.common

class StringProvider(val text: String)
