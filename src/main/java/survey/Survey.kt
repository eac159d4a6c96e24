package survey

// The in-chat survey card's model (ComposeSupport.surveyCard): its title and questions, shown one
// unanswered question at a time; each question holds the answer given to it, if any.

class Survey(val title: String, val questions: List<SurveyQuestion>)

sealed class SurveyQuestion {
    abstract val answer: Any?

    fun isAnswered(): Boolean = answer != null
}

/** Thumbs up or down (ordinal 0 up, 1 down, as the card picks icon and label). */
enum class ThumbsKind { Up, Down }

class ThumbsOption(val kind: ThumbsKind)

class ThumbsQuestion(val options: List<ThumbsOption>, override val answer: Any? = null) : SurveyQuestion()

class ScaleOption(val label: String)

/** A row of options under a row of labels (first at the start, last at the end). */
class ScaleQuestion(val labels: List<String>, val options: List<ScaleOption>, override val answer: Any? = null) : SurveyQuestion()

/** Text box sizes: lines and minimum height 3/96, 1/48, 3/96, 5/144 by ordinal. */
enum class TextBoxSize { Default, Small, Medium, Large }

class TextQuestion(val placeholder: String, val size: TextBoxSize, override val answer: Any? = null) : SurveyQuestion()
