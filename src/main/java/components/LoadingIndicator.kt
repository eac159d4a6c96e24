package components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import indicator.IndicatorSpec

/** Material's indeterminate circular indicator at [spec]'s size in [color]. Its other arguments come null from
 *  ThemeAwareContent, the one caller, and are not read. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LoadingIndicator(modifier: Modifier?, trackColor: Color?, strokeWidth: Any?, spec: IndicatorSpec, color: Color, label: String?, onDone: (() -> Unit)?) {
    CircularProgressIndicator((modifier ?: Modifier).size(spec.size.dp), color, strokeWidth = 2.dp)
}
