/*
 * Checks MediaPromptController's age gate. postStatusCheckContinuation asks the
 * AgeGatingRepository for the user's status, then either records an AgeVerificationFailure in
 * uiState or emits ContinueWithAction on effectEvents. Both tests use one action whose requirement
 * lists OVER_AGE alone.
 */
package app.imagine.share

import agegating.AgeGatingRepository
import agestatus.AgeVerificationStatus
import app.video.model.AgeVerificationAction
import app.video.model.AgeVerificationFailure
import app.video.model.Attachment
import app.video.model.ContinueWithAction
import app.video.model.ImageWithPrompt
import app.video.model.Share
import generation.GenerationSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import verification.AgeVerificationRequirement

/** A media action that needs an adult goes on only for a user whose age check allows it. */
class MediaPromptControllerTest {
    private val action = AgeVerificationAction(
        AgeVerificationRequirement(setOf(AgeVerificationStatus.OVER_AGE)),
        Share(null),
        ImageWithPrompt(Attachment("https://assets.cdn.example/a.png", "a"), "a fox"),
        null,
        GenerationSource("feed"),
    )

    /**
     * Anything the controller launches in this Unconfined scope runs at once in the calling thread
     * until it first suspends. The repository returns without suspending, so results are in place
     * by the time postStatusCheckContinuation returns.
     */
    private fun controller(status: AgeVerificationStatus) = MediaPromptController(
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined),
        object : AgeGatingRepository {
            override suspend fun getAgeVerificationStatus() = status
        },
    )

    @Test
    fun underAgeUserGetsTheAgeFailureInsteadOfTheAction() = runBlocking {
        val controller = controller(AgeVerificationStatus.UNDER_AGE)
        controller.postStatusCheckContinuation(0, action)
        assertEquals(AgeVerificationFailure(action), controller.uiState.value.uiState)
    }

    @Test
    fun adultGoesOnWithTheAction() = runBlocking {
        val controller = controller(AgeVerificationStatus.OVER_AGE)
        // Started undispatched, the collector is already waiting on effectEvents before the action
        // is posted, so the effect can't be emitted ahead of it.
        val effect = async(start = CoroutineStart.UNDISPATCHED) { controller.effectEvents.first() }
        controller.postStatusCheckContinuation(0, action)
        assertEquals(ContinueWithAction(action), effect.await())
        // Going on with the action leaves no failure in the UI state.
        assertNull(controller.uiState.value.uiState)
    }
}
