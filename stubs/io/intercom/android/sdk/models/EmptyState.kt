// Stands in for the Intercom SDK's empty-state model (not served): its title and text.
package io.intercom.android.sdk.models

class EmptyState(val title: String, val text: String)
