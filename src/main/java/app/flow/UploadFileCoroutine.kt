package app.flow

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.imagedecode.ImageRegionDecoder_Android
import chat.card.UploadMediaInput
import fileupload.FileUploadRepository
import java.io.ByteArrayOutputStream
import pellevo.FileMetadata
import pellevo_v2.UploadedFileSourceType
import result.ChunkResult
import result.Failure
import result.Success

/**
 * Uploads the file at [uri] (a content or file URI, or a path) through [repository]; an image to compress is sent
 * again as a JPEG. The one file the upload answers, or its failure.
 */
internal suspend fun uploadFileCoroutine(
    repository: FileUploadRepository,
    uri: String,
    sourceType: UploadedFileSourceType,
    shouldCompressImage: Boolean,
): ChunkResult<FileMetadata> {
    val parsed = if (uri.contains("://")) Uri.parse(uri) else Uri.fromFile(java.io.File(uri))
    val resolver = repository.context.contentResolver
    val bytes = runCatching { resolver.openInputStream(parsed)?.use { it.readBytes() } }.getOrElse { return Failure(it, null) }
        ?: return Failure(IllegalStateException("Nothing to read at $uri"))
    var mimeType = resolver.getType(parsed) ?: "image/jpeg"
    var content = bytes
    if (shouldCompressImage) {
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { decoded ->
            // The JPEG written carries no EXIF, so the photo's orientation is turned into its pixels.
            val exif = exif.ExifReader(bytes.inputStream())
            val bitmap = ImageRegionDecoder_Android.upright(decoded, exif.getRotationDegrees(), exif.isFlippedHorizontally())
            val out = ByteArrayOutputStream()
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)) {
                content = out.toByteArray()
                mimeType = "image/jpeg"
            }
        }
    }
    return when (val result = repository.upload(listOf(UploadMediaInput(mimeType, content)), sourceType)) {
        is Success -> result.value.firstOrNull()?.let { Success(it) } ?: Failure(IllegalStateException("The upload of $uri answered no file"))
        is Failure -> result
    }
}
