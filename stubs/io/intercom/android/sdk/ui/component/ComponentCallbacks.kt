// Stands in for the Intercom SDK's UI component callback (not served): hands the component's list on.
@file:JvmName("ComponentCallbacksKt")
package io.intercom.android.sdk.ui.component

fun f(items: List<Nothing>, onItems: (Any?) -> Any?): Any {
    onItems(items)
    return Unit
}
