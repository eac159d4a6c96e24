// Stands in for the Intercom SDK's message-block attachment (not served): a file attached to a message part.
package io.intercom.android.sdk.blocks.lib.models

class BlockAttachment(val name: String? = null, val url: String? = null, val contentType: String? = null)
