/*
 * Draws the settings child stack by choosing the composable screen that matches each created
 * child's instance type. Every branch passes that child's component and the same Modifier.c(1.0f)
 * value.
 */
package app.settings

import androidx.compose.foundation.layout.c
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brivevel.BriveVelScreen
import app.recentlydeleted.RecentlyDeletedScreen
import app.settings.sharedlinks.SharedLinksScreen
import app.settings.userprofile.UserProfileScreen
import com.arkivanov.decompose.Child
import com.google.android.gms.internal.measurement.C1_2
import ui.motion.ChildRenderer
import ui.motion.ChildStackScope

/**
 * Stateless singleton. Because renderChild is an extension on ChildStackScope, it can only be
 * called from inside that scope.
 */
object ChildStackRenderer : ChildRenderer {
    @Composable
    override fun ChildStackScope.renderChild(child: Child.Created<*, GrokSettingsStackComponent.Child>) {
        // Only the five Child types listed below are drawn. An instance that matches none of them
        // draws nothing.
        when (val instance = child.instance) {
            is GrokSettingsStackComponent.Child.Root -> C1_2.m(
                instance.component,
                Modifier.c(1.0f),
            )

            is GrokSettingsStackComponent.Child.BriveVel -> BriveVelScreen(
                instance.component,
                Modifier.c(1.0f),
            )

            is GrokSettingsStackComponent.Child.RecentlyDeletedConversation -> RecentlyDeletedScreen(
                instance.component,
                Modifier.c(1.0f),
            )

            is GrokSettingsStackComponent.Child.SharedLinks -> SharedLinksScreen(
                instance.component,
                Modifier.c(1.0f),
            )

            is GrokSettingsStackComponent.Child.UserProfile -> UserProfileScreen(
                instance.component,
                Modifier.c(1.0f),
            )
        }
    }
}
