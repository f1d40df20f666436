package placeholder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content4.ContentType
import app.link.ActionLink

/** The header preview a detail page shows while it loads, and the type of the page's content. */
data class PlaceholderSpec(val preview: ActionLink, val contentType: ContentType)

/** Whether the detail page of [contentType] has a header preview to show while it loads. */
fun hasHeaderPreview(contentType: ContentType): Boolean = contentType == ContentType.AUDIO || contentType == ContentType.VIDEO

/** The header of a loading detail page drawn from its preview: the title the page will show. */
@Composable
fun ContentPlaceholder(modifier: Modifier?, contentPadding: PaddingValues, spec: PlaceholderSpec) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(contentPadding).padding(20.dp)) {
        Text(spec.preview.title, style = MaterialTheme.typography.headlineSmall)
    }
}
