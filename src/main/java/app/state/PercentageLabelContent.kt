/*
 * Shows an integer as a bold 28 sp percentage label, so 42 becomes "42%", centered in a box with
 * 12 dp of horizontal padding and the theme's primary text color.
 */
package app.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

@Composable
fun PercentageLabelContent(percent: Int) {
    Box(
        modifier = Modifier.padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The value is not clamped: -5 and 150 show as "-5%" and "150%".
        Text(
            text = "$percent%",
            color = AppTheme.colors.textPrimary,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
