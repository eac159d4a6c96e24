package S0

/** androidx.activity.compose's ManagedActivityResultLauncher. */
typealias o_2<I, O> = androidx.activity.compose.ManagedActivityResultLauncher<I, O>

/** The gradient variant a screen asks for (r8/FeedbackEvent.ComposeColors): themed, first fixed set, static, second
 *  fixed set. Guess: the names. */
enum class d_2 { Themed, Blue, Static, Pink }
