package paths

/** One node of a vector path as a path builder collects it (ControllerList.addItem); no file reads a member of it. */
open class PathItem

/** A finished vector path: its nodes in order (ControllerList.toSnapshot). */
class PathResult(val items: List<Any>)
