/*
 * When loading a radio show detail succeeds, stores its headline and image as an ActionLink under
 * key in the preview content store. Any other result writes nothing.
 */
package radio.preview

import app.contentlink.ActionLink
import app.datastate.ApiSuccessResult
import app.result.DataState
import app.radio2.RadioShowDetail

class PreviewSaveCoroutine(private val owner: RadioShowPreviewDependencies, private val key: String) {
    suspend fun save(value: DataState<*>) {
        if (value is ApiSuccessResult) {
            owner.detailsHeaderPreviewDataSource.updateContent(
                key,
                ActionLink((value.data as RadioShowDetail).headline, value.data.imageSrc)
            )
        }
    }
}
