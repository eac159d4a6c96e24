package F4

/** The applier a composition of layout nodes is made with (r8/FeedbackEvent.newComposition), as the runtime's Applier. */
typealias a1_2 = androidx.compose.runtime.Applier<*>
