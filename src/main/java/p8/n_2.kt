package p8

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A shrunk helper class of static calls the decompiled callers use; each member hands on to the
 * library call it stands for (Compose UI's alpha, kotlin.time's toDuration).
 */
object n_2 {
    @JvmStatic fun o(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
    @JvmStatic fun V(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
