package ui.motion

/** A motion's target and spec as app/voice's SwitchedFunction2 hands them on; no member of them is read. */
class MotionTarget
class MotionSpec
