// Stands in for the Intercom SDK's survey top bar state (not served): its title.
package io.intercom.android.sdk.survey

class TopBarState(val title: String)
