// Stands in for the Intercom SDK's home space item types (not served): the spaces a home row opens.
package io.intercom.android.sdk.m5.home.data

enum class SpaceItemType { MESSAGES, HELP_CENTER, TICKETS }
