package C1

/**
 * Merged two-argument lambdas over one captured value, by kind: 6 (the date picker's mode switch, app/render/
 * AnimationLambda kind 0) is a SizeTransform's size spec, { _, _ -> spec }: the captured spec whatever the sizes.
 */
class e_2(@JvmField val kind: Int, @JvmField val capture: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        else -> capture
    }
}
