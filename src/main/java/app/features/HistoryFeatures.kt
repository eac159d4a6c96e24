package app.features

import app.history.ExportRequest

/** What the history hands out of the app: a conversation's share link, to the share sheet. */
fun interface HistoryFeatures {
    fun share(request: ExportRequest)
}
