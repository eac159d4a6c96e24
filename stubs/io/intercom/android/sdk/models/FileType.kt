// Stands in for the Intercom SDK's attachment file types (not served).
package io.intercom.android.sdk.models

enum class FileType { IMAGE, VIDEO, PDF, OTHER }
