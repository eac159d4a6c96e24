package ui.motion

import androidx.compose.runtime.Composable
import app.settings.GrokSettingsStackComponent
import com.arkivanov.decompose.Child

/** The scope a stack's active child is drawn in. */
interface ChildStackScope

/** Draws a settings stack's active child. */
interface ChildRenderer {
    @Composable
    fun ChildStackScope.renderChild(child: Child.Created<*, GrokSettingsStackComponent.Child>)
}
