// Stands in for the Intercom SDK's collection row (not served): a collection's id, title and summary.
package io.intercom.android.sdk.m5.helpcenter.states

class CollectionRowData(val id: String, val title: String, val summary: String)
