// Stands in for the Intercom SDK's app config (not served): the app's name.
package io.intercom.android.sdk.identity

class AppConfig(val name: String)
