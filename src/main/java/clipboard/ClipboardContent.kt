package clipboard

/** What the clipboard holds (Compose's ClipEntry on Android): its clip data. */
class ClipboardContent(@JvmField val clipData: android.content.ClipData)
