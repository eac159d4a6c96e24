package com.google.android.gms.internal.play_billing

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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
        } as (Composer, Int) -> Unit)(composer, changed)
    }
}
