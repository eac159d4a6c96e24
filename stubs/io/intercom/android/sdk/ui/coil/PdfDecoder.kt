// Stands in for the Intercom SDK's Coil PDF decoder (not served): a PDF's first page drawn into a bitmap of the
// decoder's size, handed on through the captured reference.
package io.intercom.android.sdk.ui.coil

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import kotlin.jvm.internal.Ref

class PdfDecoder(val file: File, val width: Int, val height: Int) {
    companion object {
        @JvmStatic
        fun a(decoder: PdfDecoder, result: Ref.ObjectRef<Any?>): Any {
            ParcelFileDescriptor.open(decoder.file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    renderer.openPage(0).use { page ->
                        val bitmap = Bitmap.createBitmap(decoder.width, decoder.height, Bitmap.Config.ARGB_8888)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        result.element = bitmap
                    }
                }
            }
            return Unit
        }
    }
}
