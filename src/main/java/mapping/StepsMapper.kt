package mapping

import pellevo.ResponseStep

/** A response's thinking steps as an answer's message keeps them: each step's text lines joined. */
object StepsMapper {
    @JvmStatic
    fun toSteps(steps: List<ResponseStep>): List<String> = steps.map { it.text.joinToString("\n") }
}
