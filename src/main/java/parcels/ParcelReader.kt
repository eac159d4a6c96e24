package parcels

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import decorations.DecorationStyle
import motion.MotionSpec
import motion.MotionTarget
import sections.ScreenSection
import selection.SetHolder

/** Composables the app/ui2 restart lambdas call under this name: plain boxes, as no member of their values is read. */
object ParcelReader {
    @JvmStatic
    @Composable
    fun showSelection(holder: SetHolder, selected: HashSet<*>) {
        Box {}
    }

    @JvmStatic
    @Composable
    fun showSection(section: ScreenSection, modifier: Modifier, spec: MotionSpec, target: MotionTarget) {
        Box(modifier)
    }

    @JvmStatic
    @Composable
    fun showDecoration(style: DecorationStyle, modifier: Modifier, spec: MotionSpec, target: MotionTarget) {
        Box(modifier)
    }
}
