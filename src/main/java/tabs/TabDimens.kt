package tabs

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A tab's icon size (material3's tab icon, 24 dp). */
object TabDimens {
    val iconSize: Dp = 24.dp
}
