// Stands in for the Intercom SDK's IntercomSpace (see Intercom.kt): the spaces present() opens.
package io.intercom.android.sdk

enum class IntercomSpace { Home, HelpCenter, Messages, Tickets }
