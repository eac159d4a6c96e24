package j3

/** The coroutine scope MultiLambda's pager step is built with (its constructor keeps only the state). */
typealias D0_2 = kotlinx.coroutines.CoroutineScope
