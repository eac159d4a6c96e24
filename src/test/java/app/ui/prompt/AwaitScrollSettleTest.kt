package app.ui.prompt

import app.collapsingheader.CollapsingHeaderState
import app.grok.imagine.MediaGenState
import app.video.model.FeedGroupId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Editing a prompt's feed group opens the collapsing header to its full height. */
class AwaitScrollSettleTest {

    private fun header() = CollapsingHeaderState(120, true).apply { setConstraints(0, 300) }

    @Test
    fun editingAPromptExpandsTheHeader() = runBlocking {
        val header = header()
        AwaitScrollSettle(MediaGenState(editingPromptFeedGroupId = FeedGroupId("group-1")), header)()
        assertEquals(300, header.heightState.intValue)
    }

    @Test
    fun noEditLeavesTheHeaderAlone() = runBlocking {
        val header = header()
        AwaitScrollSettle(MediaGenState(), header)()
        assertEquals(120, header.heightState.intValue)
    }
}
