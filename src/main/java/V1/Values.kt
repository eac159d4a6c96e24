package V1

/**
 * A video's mute control (DispatchRunnable 24 toggles it; app/render/SwitchContent.kt kind 1 hands one to its trailing
 * part, which doesn't read it): [a] its player's holder ([b_2]); a(mute) sets the player's volume to 0, or back to 1.
 */
class l_2(@JvmField val a: Any?) {
    fun a(mute: Boolean) {
        (a as b_2).a().volume = if (mute) 0f else 1f
    }
}
