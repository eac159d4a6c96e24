// Stands in for the Intercom SDK's team presence state (not served): its title and subtitle.
package io.intercom.android.sdk.m5.conversation.states

class ExpandedTeamPresenceState(val title: String, val subtitle: String)
