// H2.d_2 under its shrunk name holds two things R8 merged into one class. d0 is Compose UI's shadow modifier
// (ShadowKt), mapped to the served one. The rest is a stand-in for compose-richtext's markdown node rendering
// (richtext-commonmark is not served for the JVM): d_2 is the code highlighter handed down the markdown renderer
// (the stand-in highlights nothing); f draws a node the library knows through the content it is given, which draws
// the node's children (the stand-in's node types carry no text of their own).
package H2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class d_2 {
    companion object {
        /** shadow(elevation, shape, clip, ambientColor, spotColor): a mask bit set keeps that argument's default; clip is left to its default (clipped while elevated). */
        @JvmStatic fun d0(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
            modifier.shadow(
                Dp(elevation), if (mask and 2 != 0) androidx.compose.ui.graphics.RectangleShape else shape, elevation > 0f,
                if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
                if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
            )

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun f(scope: Any?, node: Any?, childRenderer: Any?, options: Any?, animationState: Any?, content: Any?,
              composer: Composer, changed: Int) {
            (content as Function3<Any?, Composer, Int, Any?>).invoke(node, composer, (changed shr 3) and 0xe)
        }

        /** CameraX's Logger.w under the same merged name (the ZSL control's warnings). */
        @JvmStatic fun F(tag: String, message: String) { android.util.Log.w(tag, message) }

        /** TextFieldBuffer.replace(start, end, text) under the same merged name (LayoutLambda case 1). */
        @JvmStatic fun P(buffer: androidx.compose.foundation.text.input.TextFieldBuffer, start: Int, end: Int, text: CharSequence) =
            buffer.replace(start, end, text)

        /** CameraX's Logger.d under the same merged name (the camera coordinator's notes). */
        @JvmStatic fun A(tag: String, message: String) { android.util.Log.d(tag, message) }

        /**
         * Camera2CaptureRequestBuilder.buildWithoutTarget: a request of [config]'s template on [device], with its options
         * set where they are capture-request keys; null without a device.
         */
        @JvmStatic
        fun w(config: app.camera.I_2, device: android.hardware.camera2.CameraDevice?, templateParams: Map<Any?, Any?>): android.hardware.camera2.CaptureRequest? {
            if (device == null) return null
            val builder = device.createCaptureRequest(config.c)
            for ((key, value) in config.b.options + templateParams) {
                @Suppress("UNCHECKED_CAST")
                if (key is android.hardware.camera2.CaptureRequest.Key<*>) builder.set(key as android.hardware.camera2.CaptureRequest.Key<Any?>, value)
            }
            return builder.build()
        }
        /** CameraX's Logger.isLogLevelEnabled: whether [tag] logs at [level] (the tag cut to 23 characters). */
        @JvmStatic fun Q(level: Int, tag: String): Boolean = android.util.Log.isLoggable(tag.take(23), level)
    }
}
