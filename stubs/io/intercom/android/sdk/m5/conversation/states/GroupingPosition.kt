// Stands in for the Intercom SDK's message grouping position (not served).
package io.intercom.android.sdk.m5.conversation.states

enum class GroupingPosition { TOP, MIDDLE, BOTTOM, STANDALONE }
