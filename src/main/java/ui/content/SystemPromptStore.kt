package ui.content

import androidx.compose.runtime.Composer

/**
 * The body of ComposableDefaults.defaultStyle, the shared default style slot: it adds nothing of its own to what it
 * styles (guess: no caller shows more of it).
 */
object SystemPromptStore : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
