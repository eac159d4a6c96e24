package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector whose suspend emit app/flow's EmitContinuationA, B and C resume (each re-enters
 * emit with its frame). No file shows what emit does with a value, so it stays abstract here.
 */
interface ChatRepository : FlowCollector<Any?>
