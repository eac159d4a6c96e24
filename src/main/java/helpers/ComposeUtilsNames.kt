@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package helpers

// The library members helpers/ComposeUtils.kt calls under their shrunk names (same package, so the file reads them
// without an import): Compose foundation's text-field selection manager and its legacy state, the text field's
// character sequence, a Job's join, and the members of the shrunk classes that the tree
// already maps to a library type.

import android.content.ClipDescription
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldSelectionManager: d its legacy field state, l a handle's position (packed), n its value. */
val TextFieldSelectionManager.d: LegacyTextFieldState? get() = this.state
fun TextFieldSelectionManager.l(isStartHandle: Boolean): Long = getHandlePosition(isStartHandle).packedValue
fun TextFieldSelectionManager.n(): TextFieldValue = value

/** LegacyTextFieldState: c its layout coordinates, d its text layout. */
fun LegacyTextFieldState.c(): LayoutCoordinates? = layoutCoordinates
fun LegacyTextFieldState.d(): TextLayoutResult? = layoutResult?.value

/** A text layout as the caller reads it from its proxy (`.a`: the layout itself, d() having unwrapped the proxy). */
val TextLayoutResult.a: TextLayoutResult get() = this

/** The text field's characters (TextFieldCharSequence): Z its text, w0 its selection (packed). */
val TextFieldCharSequence.Z: CharSequence get() = this.text
val TextFieldCharSequence.w0: Long get() = this.selection.packedValue

/** Job.join. */
suspend fun kotlinx.coroutines.Job.a0() = join()

/** The clip item copyClipData reads (A2.a_2, which the tree holds as an adapted call's callback): its description,
 *  text and extras; the callback holds none of them, so plain text with no extras. */
fun A2.a_2.r(): ClipDescription = ClipDescription("", arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN))
fun A2.a_2.p(): CharSequence = ""
fun A2.a_2.s(): android.os.Bundle? = null

/** An infinite transition's animated value (d3.x_2.a's State), as `w0`. */
val androidx.compose.runtime.State<Float>.w0: androidx.compose.runtime.State<Float> get() = this

/** A history item's id (o1.f_2 = ImageRef) as formatTriple reads it: a its key, c its extra part (b_3, its id, is ImageRef's). */
val app.media.ImageRef.a: String get() = key
val app.media.ImageRef.c: String? get() = extra

/** The app graph's provider of the placement tracker scaffoldContent reads (s_3): guess, no file shows what the graph
 *  binds there, so the tracker that records nothing (Yc.d_2.a). */
val app.di.AppComponent.s_3: javax.inject.Provider<g.o_2> get() = javax.inject.Provider { Yc.d_2.a }

/** FileSystem.list, metadata and delete as helpers/ComposeUtils.deleteRecursively calls them (H(...).c: is a directory). */
fun okio.FileSystem.z(dir: okio.Path): List<okio.Path> = list(dir)
fun okio.FileSystem.H(path: okio.Path): okio.FileMetadata = metadata(path)
val okio.FileMetadata.c: Boolean get() = isDirectory
fun okio.FileSystem.g(path: okio.Path) = delete(path)
