package V9

import android.database.Cursor

// Room's DBUtil under its shrunk name: D = query(database, query, maybeCopy), the query run on the database.
// R8 merged in a Compose accessor: v = the current LocalTextStyle (Material 3).
object c_2 {
    @JvmStatic
    fun D(database: androidx.work.impl.WorkDatabase, query: Q6.A_2, maybeCopy: Boolean): Cursor =
        database.db.rawQuery(query.sql, query.args)

    /** The text style in force where [composer] composes (Material 3's LocalTextStyle.current). */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun v(composer: androidx.compose.runtime.Composer): androidx.compose.ui.text.TextStyle =
        composer.consume(androidx.compose.material3.LocalTextStyle)

    /** CameraX's CameraIdUtil.isBackwardCompatible under the same merged name: whether [cameraId] lists the BACKWARD_COMPATIBLE capability; a camera that can't be reached is an InitializationException. */
    @JvmStatic
    fun A(cameraId: String, cameraManager: t2.c_2): Boolean {
        val capabilities = try {
            cameraManager.b(cameraId)[android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES]
        } catch (e: androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat) {
            throw androidx.camera.core.InitializationException(e)
        }
        return capabilities != null &&
            capabilities.contains(android.hardware.camera2.CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE)
    }

    /** Copies [text] to [clipboard] from [scope] (UiDispatchFunction kind 9): ClipboardActions.copy. */
    @JvmStatic
    fun q(label: String?, text: String, target: androidx.compose.ui.platform.Clipboard, scope: kotlinx.coroutines.CoroutineScope) =
        clipboard.ClipboardActions.copy(label, text, target, scope)
}
