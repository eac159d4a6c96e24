package app.voice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.f2_2

/** A panel's items as ContentLambda case 1 draws them (`f2_2.t`): one row each, a tap selects it. */
@Composable
fun f2_2.t(items: List<String>, onItemSelected: (String) -> Unit, modifier: Modifier) {
    LazyColumn(modifier) {
        items(items) { item -> Text(item, Modifier.clickable { onItemSelected(item) }) }
    }
}
