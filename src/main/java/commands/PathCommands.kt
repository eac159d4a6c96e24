package commands

// A vector path's drawing commands as ControllerList collects them (its add... methods), in the order drawn.

class MoveCommand(val x: Float, val y: Float)

class LineCommand(val x: Float, val y: Float)

class QuadCommand(val x: Float, val y: Float)

class CurveCommand(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float)

class AngleCommand(val angle: Float)

class ScaleCommand(val scale: Float)

/** Closes the path (one instance serves every path). */
class CloseCommand private constructor() {
    companion object {
        @JvmField val INSTANCE = CloseCommand()
    }
}
