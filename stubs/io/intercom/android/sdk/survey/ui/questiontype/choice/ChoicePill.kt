// Stands in for the Intercom SDK's survey choice pill (not served): its click, which hands the pill's choice on.
@file:JvmName("ChoicePillKt")
package io.intercom.android.sdk.survey.ui.questiontype.choice

fun b(onClick: (Any?) -> Any?, choice: String): Any {
    onClick(choice)
    return Unit
}
