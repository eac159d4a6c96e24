package u0

// Page states r8/FeedbackEvent's composables switch on: p a confirmation's state (l_2 none, o_2 asking), f_2 the
// recently deleted component, D_2 its open sheet, c_2.b the empty state's animated content.

/** A confirmation's state. */
sealed class p

/** No confirmation. */
object l_2 : p()

/** A confirmation asked for [item]. */
class o_2(@JvmField val item: Any?) : p()

typealias f_2 = recentlydeleted.I_2

/** The open sheet, about [item]. */
class D_2(@JvmField val item: Any?) : recentlydeleted.E_2()

object c_2 {
    /** The empty state's content (AnimatedContent: scope, empty, composer, changed): a line saying nothing is there
     *  while the list is empty. Guess: the text. */
    @JvmField val b: Function4<Any?, Any?, Any?, Any?, Any?> = { _, empty, composer, _ ->
        if (empty == true) {
            @Suppress("UNCHECKED_CAST")
            (@androidx.compose.runtime.Composable { androidx.compose.material3.Text("Nothing recently deleted") }
                as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, 0)
        }
        Unit
    }
}
