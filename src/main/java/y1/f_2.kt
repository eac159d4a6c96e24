package y1

/** An owner (ActionCallback kind 7) whose slot [Y] holds, in [Slot.Z], the lambda over the node to update. */
class f_2(@JvmField val Y: Slot) {
    class Slot(@JvmField val Z: Any?)
}
