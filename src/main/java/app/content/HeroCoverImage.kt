/*
 * Cover image whose uri sits in the MediaWithCrops fragment, which is always present here.
 */
package app.content

data class HeroCoverImage(
    val __typename: String,
    val onMediaWithCrops: OnMediaWithCrops
)
