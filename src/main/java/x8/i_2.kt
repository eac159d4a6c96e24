package x8

import androidx.compose.ui.graphics.Color
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.core.common.component.Fill

// vico's Compose helpers under their shrunk name: G = fill(color), the colour packed.
object i_2 {
    @JvmStatic
    fun G(color: Long): Fill = fill(Color(color.toULong()))
}
