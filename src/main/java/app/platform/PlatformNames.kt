package app.platform

/** What opens a link's url (Compose's UriHandler). */
typealias ComposeRoot = androidx.compose.ui.platform.UriHandler

/** The input's draft: what it holds of the pending attachments is let go once a follow-up is picked (ActionThunk case 0). */
interface DraftStore {
    fun releaseDraftAttachments()
}
