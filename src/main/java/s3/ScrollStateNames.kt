@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package s3

// Compose foundation's lazy list state and its layout (a measure result) under the shrunk names MultiLambda kind 6 uses (their
// members are mapped in app/ui4/ScrollStepNames.kt).

typealias B_2 = androidx.compose.foundation.lazy.LazyListState
typealias q_2 = androidx.compose.foundation.lazy.LazyListLayoutInfo
