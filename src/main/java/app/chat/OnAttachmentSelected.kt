/*
 * Event carrying the selected attachment URIs; duplicates collapse in the set.
 */
package app.chat

import media.FileUri

data class OnAttachmentSelected(val attachmentIds: Set<FileUri>) : GrokVoiceConfigLoaderCompanion
