package app.style

/** How a survey question is drawn (LambdaDispatcher kind 7 hands it to the survey's keyboard action). */
data class QuestionStyle(val required: Boolean = false)
