package app.navstack

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ComposeHelpersTest {
    @Test
    fun coerceTextRangeClampsBothEndsIntoTheText() {
        val range = ComposeHelpers.packTextRange(2, 9)
        assertEquals(ComposeHelpers.packTextRange(2, 5), ComposeHelpers.coerceTextRange(5, range))
        assertEquals(range, ComposeHelpers.coerceTextRange(9, range))
    }

    @Test
    fun checkPositionIndexesNamesTheFaultInItsOrder() {
        val endBeforeStart = assertThrows(IndexOutOfBoundsException::class.java) { ComposeHelpers.checkPositionIndexes(2, 1, 5) }
        assertEquals("end index (1) must not be less than start index (2)", endBeforeStart.message)
        val badStart = assertThrows(IndexOutOfBoundsException::class.java) { ComposeHelpers.checkPositionIndexes(-1, 9, 5) }
        assertEquals("start index (-1) must not be negative", badStart.message)
    }
}
