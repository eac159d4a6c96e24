package uri

/** A picked file's content URI, as InputAttachmentState holds it. */
typealias LocalContentUri = media.FileUri
