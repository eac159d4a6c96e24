package app.chat.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

// The satisfaction survey's elements as app.grok.serialization.SerializerFactory lists them (index 11:
// a choice, a step, a failed step; 14-18 the text box's size and the thumbs type). No file names their
// fields or constants, so they hold none yet.

@Serializable
sealed class GrokSurveyElement

@Serializable
class SurveyChoice : GrokSurveyElement() {
    override fun equals(other: Any?): Boolean = other is SurveyChoice
    override fun hashCode(): Int = 1
}

@Serializable
class Step : GrokSurveyElement() {
    override fun equals(other: Any?): Boolean = other is Step
    override fun hashCode(): Int = 2
}

@Serializable
class FailedStep : GrokSurveyElement() {
    override fun equals(other: Any?): Boolean = other is FailedStep
    override fun hashCode(): Int = 3
}

/** A survey's free-text answer (index 15's list element). */
@Serializable
data class SurveyText(val text: String)

@Serializable
enum class GrokTextBoxSize

@Serializable
enum class SurveyThumbsType

val SurveyChoiceSerializer: KSerializer<SurveyChoice> get() = SurveyChoice.serializer()
val StepSerializer: KSerializer<Step> get() = Step.serializer()
val FailedStepSerializer: KSerializer<FailedStep> get() = FailedStep.serializer()
val SurveyTextSerializer: KSerializer<SurveyText> get() = SurveyText.serializer()

/** The resolved prompt's serializer (index 13's list element). Guess: the prompt's text. */
object ResolvedPromptState : KSerializer<String> by kotlinx.serialization.serializer<String>()
