// Stands in for the Intercom SDK's previewed file (not served): its URI.
package io.intercom.android.sdk.ui.preview.data

class IntercomPreviewFile(val uri: android.net.Uri)
