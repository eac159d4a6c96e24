package attachments

// One choice of the chat input's attachment sheet (ComposeSupport.attachmentOptionsGrid): what it
// does, its label, and an optional badge ("new").

enum class AttachmentType { VIDEO_GEN, CAMERA, VOICE, FILE, IMAGE_EDIT, CUSTOMIZE }

class AttachmentOption(val type: AttachmentType, val label: String, val badge: String? = null)
