package chat.card

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import app.transition.AnimatedSharedScope
import app.transition.ThemeVariant
import app.theme.LocalAppColors
import app.theme.LocalAppColorsFactory
import app.transition.ThemeVariantLocal

/**
 * The Any argument is unused. The receiver scope is forwarded to the chat screen as its animated
 * scope.
 */
val ChatPreviewComposable: @Composable AnimatedSharedScope.(Any) -> Unit = {
    // Without provided colors, build them from the theme variant; inspection mode and light
    // system themes use the standard variant, dark system themes use lights-out.
    val colors = LocalAppColors.current ?: LocalAppColorsFactory.current.create(
        ThemeVariantLocal.current ?: if (LocalInspectionMode.current) {
            // Inspection mode is checked before the system theme, so previews render standard
            // regardless of the host's dark setting.
            ThemeVariant.STANDARD
        } else if (isSystemInDarkTheme()) {
            ThemeVariant.LIGHTS_OUT
        } else {
            ThemeVariant.STANDARD
        }
    )
    ChatScreenContent(
        chatComponent = ChatPreview(),
        source = rememberSource(),
        paddingValues = PaddingValues(),
        modifier = Modifier.background(colors.background),
        animatedScope = this,
    )
}
