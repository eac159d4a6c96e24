// Stands in for the Intercom SDK's conversation header menu item (not served).
package io.intercom.android.sdk.m5.conversation.states

interface HeaderMenuItem
