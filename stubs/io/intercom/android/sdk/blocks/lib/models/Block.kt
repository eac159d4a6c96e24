// Stands in for the Intercom SDK's message block (not served): an image block's URL and its caption.
package io.intercom.android.sdk.blocks.lib.models

class Block(val url: String? = null, val text: String? = null)
