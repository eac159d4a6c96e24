package decorations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** A decoration's style (parcels.ParcelReader.showDecoration, SwitchLambdaB case 5); no member is read. */
class DecorationStyle

object DecorationComposables {
    /** A box clipped to [shape] in the surface-variant colour (SwitchLambdaA case 15). */
    @JvmStatic
    @Composable
    fun showDecorated(shape: Shape, modifier: Modifier) {
        Box(modifier.clip(shape).background(MaterialTheme.colorScheme.surfaceVariant))
    }
}
