package app.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The main settings page's vertical gaps between its sections, groups and items, and above and below its footer.

private fun gap(height: Int, composer: Composer) =
    (@Composable { Spacer(Modifier.height(height.dp)) } as (Composer, Int) -> Unit)(composer, 0)

fun SectionGap(composer: Composer, changed: Int) = gap(16, composer)
fun GroupGap(composer: Composer, changed: Int) = gap(12, composer)
fun ItemGap(composer: Composer, changed: Int) = gap(8, composer)
fun FooterGap(composer: Composer, changed: Int) = gap(24, composer)
fun BottomGap(composer: Composer, changed: Int) = gap(32, composer)
