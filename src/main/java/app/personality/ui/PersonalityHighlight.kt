package app.personality.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme
import app.voice.PersonalityOption

/** The fill of a selected personality card. */
internal val SelectedCardColor = Color(0x1F5A99FF)

/** The glow behind the current personality's card: its accent fading out towards the bottom. */
@Composable
internal fun PersonalityHighlight(personality: PersonalityOption) {
    val accent = AppTheme.colors.accent
    Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(accent.copy(alpha = 0.2f), Color.Transparent))))
}
