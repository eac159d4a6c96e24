package responses

import pellevo.AddResponseResponse

/** True once the answer itself streams (a non-thinking token or the final response): a quick answer is moot then. */
fun AddResponseResponse.dropsQuickAnswer(): Boolean = (token != null && !is_thinking) || model_response != null
