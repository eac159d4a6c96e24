package responses

import pellevo.Response

/** What an answer's message keeps of a response besides its text: its attached files. */
object ResponseMapper {
    @JvmStatic
    fun toExtras(response: Response): List<String> = response.file_attachments
}
