package app.compose

import app.draft.Step
import app.steps.StepRange

/** A draft step with the range of steps it lies in (ActionThunk case 4). */
class ComposeMeta(val range: StepRange, val step: Step)
