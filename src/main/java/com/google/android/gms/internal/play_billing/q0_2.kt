package com.google.android.gms.internal.play_billing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import app.icons.AppIcon
import icons.ImageIconResource
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

// Shrunk names the decompiled callers use for kotlinx-datetime.
object q0_2 {
    /** Instant.toLocalDateTime(timeZone), for kotlin.time's Instant. */
    @OptIn(ExperimentalTime::class)
    @JvmStatic
    fun Z(instant: Instant, timeZone: TimeZone): LocalDateTime =
        kotlinx.datetime.Instant.fromEpochSeconds(instant.epochSeconds, instant.nanosecondsOfSecond).toLocalDateTime(timeZone)

    /** A menu row: [icon], [title] over [subtitle]; a click runs [onClick]. */
    @JvmStatic
    fun u(title: String, subtitle: String, icon: ImageIconResource, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        (@Composable {
            DropdownMenuItem(
                text = { Column { Text(title); Text(subtitle, style = MaterialTheme.typography.bodySmall) } },
                onClick = onClick,
                modifier = modifier ?: Modifier,
                leadingIcon = { AppIcon(icon, null) },
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A comparison: [first] and [second] side by side (title, subtitle, value), the compared [details] and [caption]. */
    @JvmStatic
    fun q(first: cards.EntryModel, second: cards.EntryModel, details: List<String>, modifier: Modifier?, caption: String?,
        compact: Boolean, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
        (@Composable {
            Column(modifier ?: Modifier) {
                Row(Modifier.fillMaxWidth()) {
                    listOf(first, second).forEach { entry ->
                        Column(Modifier.weight(1f)) {
                            Text(entry.title, style = MaterialTheme.typography.titleSmall)
                            entry.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                            Text(entry.value, style = MaterialTheme.typography.titleMedium)
                        }
                    }
                }
                details.forEach { Text(it) }
                if (caption != null) Text(caption, style = MaterialTheme.typography.bodySmall)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A result's header: [title], [subtitle] and [summary]. */
    @JvmStatic
    fun o(title: String, subtitle: String?, summary: String?, composer: Composer, changed: Int) {
        (@Composable {
            Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                if (summary != null) Text(summary)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A result's highlights, one line each. */
    @JvmStatic
    fun s(highlights: List<String>, composer: Composer, changed: Int) {
        (@Composable { Column { highlights.forEach { Text("• $it") } } } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A result's attachments, one line each. */
    @JvmStatic
    fun b(attachments: List<String>, composer: Composer, changed: Int) {
        (@Composable { Column { attachments.forEach { Text(it, style = MaterialTheme.typography.labelMedium) } } }
            as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A match between two teams: [first] and [second] by name either side of [score], over [title] and [status]. */
    @JvmStatic
    fun q(first: chat.card.Team, second: chat.card.Team, title: String, score: String, status: String, compact: Boolean, modifier: Modifier?,
        composer: Composer, changed: Int, defaults: Int) {
        (@Composable {
            Column(modifier ?: Modifier) {
                if (!compact) Text(title, style = MaterialTheme.typography.labelMedium)
                Row(Modifier.fillMaxWidth()) {
                    Text(first.name, Modifier.weight(1f))
                    Text(score, style = MaterialTheme.typography.titleMedium)
                    Text(second.name, Modifier.weight(1f), textAlign = androidx.compose.ui.text.style.TextAlign.End)
                }
                Text(status, style = MaterialTheme.typography.bodySmall)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** t: a titled count (SwitchedComposableLambda case 7): [title], [subtitle] and the count when there is one. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun t(title: String, subtitle: String, count: Int?, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@androidx.compose.runtime.Composable {
            androidx.compose.foundation.layout.Row(modifier) {
                androidx.compose.material3.Text(title)
                androidx.compose.material3.Text(subtitle)
                if (count != null) androidx.compose.material3.Text(count.toString())
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /** The default zoom spec (MapRenderHelpers.renderCardContent). */
    @JvmStatic fun L(): qg.ZoomSpec = qg.ZoomSpec()
    /** A node's bounds in its window (TaskDispatcher kind 1), empty before it is placed. */
    @JvmStatic
    fun C(node: tree.TreeNode): androidx.compose.ui.geometry.Rect =
        node.coordinates?.boundsInWindow() ?: androidx.compose.ui.geometry.Rect.Zero

    /** rememberZoomableState(zoomSpec, hardwareShortcuts) in the defaults' form (helpers/ComposeUtils.zoomableImage's
     *  placeholder): the zoomable state of [spec], kept across compositions. */
    @JvmStatic @Suppress("UNUSED_PARAMETER")
    fun L(spec: qg.ZoomSpec, shortcuts: qg.y_2, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int): qg.a0_2 =
        app.ui.compose.inComposer(composer) { androidx.compose.runtime.remember { qg.a0_2(spec, shortcuts) } }
}
