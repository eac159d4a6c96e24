package app.reasoning.ui

import app.video.mode.GalleryItem
import app.video.mode.VideoMode
import org.junit.Assert.assertEquals
import org.junit.Test

/** The mode picker's filters: kind 0 drops gated (mature) modes, kind 3 keeps video modes only, and both must pass. */
class ModePredicateTest {
    private val normal = VideoMode("Normal", "normal")
    private val spicy = VideoMode("Spicy", "spicy", isMature = true)
    private val gallery = GalleryItem("templates")

    @Test
    fun bothFiltersMustAcceptAMode() {
        val filter = ModePredicateAnd(ModePredicate(0), ModePredicate(3))
        assertEquals(listOf(normal), listOf(normal, spicy, gallery).filter(filter::accepts))
        assertEquals(listOf(normal, spicy, gallery), listOf(normal, spicy, gallery).filter(ModePredicate(1)::accepts))
        assertEquals(emptyList<Any>(), listOf(normal, gallery).filter(ModePredicate(2)::accepts))
    }
}
