package files

import pellevo.FileMetadata

/** The chat's record of attached files: local URIs by server id, and uploaded files by file URI (the user graph's FileUploadRepository is one). */
open class FileStore {
    val resolvedUris: MutableMap<String, String> = mutableMapOf()
    val uploadedFiles: MutableMap<String, FileMetadata> = mutableMapOf()
}
