package app.draft

import app.compose.ComposeMeta

/** A step of a draft's composition (ActionThunk case 4 reads it from a state). */
class Step

/** Where a draft is composed from: its settings. */
class ComposeSource(val settings: ComposeSettings)

/** A source's settings: [valueSource] holds the range of steps (an app.reactive.ReactiveSource). */
class ComposeSettings(val valueSource: Any?)

/** What the draft describes. */
class DraftComposeDescriptor

/** A draft's composition: its source, current step, descriptor, and the range that step lies in ([meta]). */
class ComposeScope(val source: ComposeSource, val step: Step, val descriptor: DraftComposeDescriptor, val meta: ComposeMeta)
