package app.chat

import media.FileUri

/** An image in the chat's image row: its file (the id the picked attachments carry) and its description. */
class ImageGroup(val id: FileUri, val description: String?)
