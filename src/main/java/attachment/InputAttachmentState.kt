/*
 * Holds one attachment's upload state. withError ends the upload by clearing isUploading and
 * replacing both the metadata and the error with the values given.
 */
package attachment

import pellevo.FileMetadata
import media.FileUri as LocalContentUri

public data class InputAttachmentState(
    val localContentUri: LocalContentUri,
    val fileMetadata: FileMetadata?,
    val isUploading: Boolean,
    val uploadError: Throwable?,
) {
    public fun withError(
        fileMetadata: FileMetadata?,
        uploadError: Throwable?,
    ): InputAttachmentState = copy(
        isUploading = false,
        uploadError = uploadError,
        fileMetadata = fileMetadata,
    )
}
