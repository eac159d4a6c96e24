/*
 * Names Decompose's Value holding any item as StackValue.
 */
package stackvalue

typealias StackValue = com.arkivanov.decompose.value.Value<Any>
