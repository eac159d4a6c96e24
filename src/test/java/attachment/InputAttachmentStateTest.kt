package attachment

import media.FileUri
import org.junit.Assert.assertEquals
import org.junit.Test
import pellevo.FileMetadata

/** A finished upload is no longer uploading and keeps only what the end reported, nulls included. */
class InputAttachmentStateTest {
    @Test
    fun endingAnUploadReplacesMetadataAndError() {
        val failure = IllegalStateException("upload failed")
        val uploading = InputAttachmentState(FileUri("content://media/1"), FileMetadata(), isUploading = true, uploadError = failure)
        assertEquals(InputAttachmentState(FileUri("content://media/1"), null, false, null), uploading.withError(null, null))
        assertEquals(failure, uploading.withError(null, failure).uploadError)
    }
}
