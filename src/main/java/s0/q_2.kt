package s0

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/**
 * Merged restart lambdas (composer, changed) of three-argument composables, switching on kind: 1 the recently
 * deleted page's content (r8/FeedbackEvent: state, handleEvent, modifier), 2 thumbs question,
 * 3 scale question, 5 a survey question, 6 text question (question, modifier or onSubmit, ...), 4 the survey card.
 */
class q_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as T3.o_2
        (p2 as Number).toInt()
        val changed = T3.A_2.F(changedFlags or 1)
        when (kind) {
            2 -> ComposeSupport.thumbsQuestionContent(first as survey.ThumbsQuestion, second as f4.t_2,
                third as Function1<Any?, Unit>, composer, changed)
            3 -> ComposeSupport.scaleQuestionContent(first as survey.ScaleQuestion, second as f4.t_2,
                third as Function1<Any?, Unit>, composer, changed)
            4 -> ComposeSupport.surveyCard(first as survey.Survey, second as Function2<survey.SurveyQuestion, Any?, Unit>,
                third as f4.t_2?, composer, changed)
            1 -> r8.FeedbackEvent.recentlyDeletedContent(first as recentlydeleted.H_2, second as Function1<Any?, Any?>,
                third as f4.t_2, composer, changed)
            5 -> ComposeSupport.surveyQuestionContent(first as survey.SurveyQuestion, second as Function1<Any?, Unit>,
                third as f4.t_2?, composer, changed)
            else -> ComposeSupport.textQuestionContent(first as survey.TextQuestion, second as f4.t_2,
                third as Function1<Any?, Unit>, composer, changed)
        }
        return Unit
    }
}
