package search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hosts.SearchHost

/** A search's parameters and options (SwitchLambdaB case 3); no member of them is read. */
class SearchParams
class SearchOptions

object SearchComposables {
    /** A plain Material 3 search-bar surface on [modifier]. */
    @JvmStatic
    @Composable
    fun showSearch(host: SearchHost, modifier: Modifier, params: SearchParams, options: SearchOptions) {
        Surface(modifier.fillMaxWidth().height(56.dp), shape = MaterialTheme.shapes.extraLarge, color = MaterialTheme.colorScheme.surfaceContainerHigh) {
            Box {}
        }
    }
}
