package taskicons

import icons.ImageIconResource

/** The task card's icons: its recurrence (the pending status icon, a placeholder shape like every icon here). */
object TaskIcons {
    @JvmField val recurrence: ImageIconResource = app.icons.AppIcons.pending
}
