package dc

// Two values of a merged Glance update under shrunk names (ActionLambda kind 15, androidx.glance...k0_2.P): [f_2]
// the update to apply, [e_2] what it is applied to. Guess: no file shows more.

class f_2(@JvmField val apply: (Any?, Any?) -> Any?)

class e_2(@JvmField val target: Any?) {
    /** What a reveal runs on its first step (i) and on each later one (h) (app.places.map.ActionHandlerLambda case 3). */
    @JvmField var i: () -> Any? = {}
    @JvmField var h: () -> Any? = {}
}

/** An animated reveal: [b] the value each step sets (ActionHandlerLambda case 3). */
class v_2(@JvmField val b: androidx.compose.runtime.MutableFloatState)

/** A markdown node's reveal animation state (helpers/ComposeUtils.markdownNode hands it on); no member is read. */
class c_2
