// Stands in for the Intercom SDK's avatar model (not served): the initials shown for a teammate.
package io.intercom.android.sdk.models

class Avatar(val initials: String)
