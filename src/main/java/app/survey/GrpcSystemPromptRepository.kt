/*
 * Reads and writes the user's response-style settings through the SystemPrompts gRPC client. Each
 * method goes through call, which runs on ioContext and names the operation. The read and the
 * create turn the wire messages into Settings and CustomPreset, while the update and the selection
 * hand back the untyped result. A Failure is returned as it came, so callers only branch on
 * Success or Failure.
 */
package app.survey

import app.auth.AuthInitialisationUseCase
import app.feedback.SatisfactionReporter
import app.grok.util.invokeGrokGrpc
import app.grpc.GrpcService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import pellevo.CreateSystemPromptRequest
import pellevo.ListSystemPromptsRequest
import pellevo.SetSelectedSystemPromptRequest
import pellevo.SystemPrompt
import pellevo.SystemPromptsClient
import result.ChunkResult
import result.Failure
import result.Success

/** The user's response-style settings over the backend's SystemPrompts service, behind the auth gate, on [ioContext]. */
class GrpcSystemPromptRepository(
    private val grpcService: GrpcService,
    private val authInitialisationUseCase: AuthInitialisationUseCase,
    private val analytics: SatisfactionReporter,
    private val ioContext: CoroutineContext,
) : SystemPromptRepository {
    /**
     * Switches to ioContext and hands the client, the auth use case, the reporter and the
     * operation name to invokeGrokGrpc, whose result is returned unchanged.
     */
    private suspend fun <T> call(name: String, block: suspend (SystemPromptsClient) -> T): ChunkResult<T> = withContext(ioContext) {
        invokeGrokGrpc(grpcService.systemPromptsClient(), authInitialisationUseCase, analytics, name, block)
    }

    /**
     * A missing selected_id gives no selection and a missing custom prompt gives a null
     * CustomPreset; each listed preset becomes a PredefinedPreset in server order.
     */
    override suspend fun resolveSelectedPrompt(): ChunkResult<Settings> =
        when (val result = call("list_system_prompts") { it.ListSystemPrompts().execute(ListSystemPromptsRequest()) }) {
            is Failure -> result
            is Success -> Success(
                Settings(
                    result.value.selected_id?.let(::GrokCustomizationPresetId),
                    result.value.presets.map { PredefinedPreset(GrokCustomizationPresetId(it.system_prompt_id), it.name, it.description, it.prompt) },
                    result.value.custom?.let { CustomPreset(GrokCustomizationPresetId(it.system_prompt_id), it.prompt) },
                )
            )
        }

    /**
     * The returned preset takes the id and prompt from the server's reply, not the prompt
     * argument.
     */
    override suspend fun createCustomPrompt(prompt: String): ChunkResult<CustomPreset> =
        when (val result = call("create_system_prompt") { it.CreateSystemPrompt().execute(CreateSystemPromptRequest(prompt)) }) {
            is Failure -> result
            is Success -> Success(CustomPreset(GrokCustomizationPresetId(result.value.system_prompt_id), result.value.prompt))
        }

    /**
     * Sends the preset's id value with its new prompt text.
     */
    override suspend fun updateCustomPrompt(preset: CustomPreset): ChunkResult<*> =
        call("update_system_prompt") { it.UpdateSystemPrompt().execute(SystemPrompt(system_prompt_id = preset.id.value, prompt = preset.prompt)) }

    /**
     * A null id is sent as a request whose id is null.
     */
    override suspend fun commitSelection(id: GrokCustomizationPresetId?): ChunkResult<*> =
        call("set_selected_system_prompt") { it.SetSelectedSystemPrompt().execute(SetSelectedSystemPromptRequest(id?.value)) }
}
