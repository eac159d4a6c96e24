@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package s3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.Composable

// Compose foundation's lazy list DSL internals under their shrunk names (LazyListScope.items inlined):
// u = LazyListScope, d_2 = LazyListIntervalContent (c its intervals, d adds an interval of a size),
// c_2 = LazyListInterval(key, type, item).

typealias u = androidx.compose.foundation.lazy.LazyListScope
typealias d_2 = LazyListIntervalContent

val LazyListIntervalContent.c: MutableIntervalList<LazyListInterval> get() = intervals

fun MutableIntervalList<LazyListInterval>.d(size: Int, interval: LazyListInterval) = addInterval(size, interval)

fun c_2(key: Any?, type: Any, item: Any): LazyListInterval =
    LazyListInterval(key as ((Int) -> Any)?, type as (Int) -> Any?, unchecked<@Composable LazyItemScope.(Int) -> Unit>(item))

/** [item] as the composable type the interval takes, with a plain cast (a checked cast would test Compose's lambdas for Function2). */
private fun <T> unchecked(item: Any): T = item as T
