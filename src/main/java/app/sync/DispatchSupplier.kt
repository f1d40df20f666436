/*
 * Builds whichever object the integer key selects, from a single context value cast to the type
 * that branch expects, and returns it as Any?. Keys 0 to 21 each have their own branch; any other
 * key falls through to the list view model branch. Most branches only assemble a flow, a scope, an
 * adapter or a small value. A few act at once: they start an activity or send a close action. Key
 * 14 decodes an image in three reads of one buffered source (bounds, then EXIF, then pixels),
 * chooses sampling and density scaling, and then applies any EXIF flip or rotation.
 */
package app.sync

import U.Holder
import flow.FlowTransforms
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.PowerManager
import androidx.datastore.preferences.protobuf.o0_2
import com.brightcove.cast.DefaultExpandedControllerActivity
import java.time.LocalDateTime
import app.search2.SettingsModule
import za.co.ellevio.plus.functionality.ads.AdMobInitializer
import za.co.ellevio.plus.functionality.shared.ad.identifier.provider.data.initializer.AdvertisingIdInitializer
import za.co.ellevio.plus.functionality.shared.downloads.data.meta.data.db.room.DownloadsMetaDataDatabase_Impl
import za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model.PlayingStationApi

/**
 * Produces the value selected by [key] from the object passed as [init].
 */
class DispatchSupplier(
    val init: Any?,
    val key: Int
) : () -> Any? {

    /**
     * The result type depends on the key: flows, Unit, a Boolean, a PowerManager, a decode result
     * and more. Callers must cast according to the key they built the supplier with.
     */
    override fun invoke(): Any? {
        // Each branch casts init with a plain `as`, so an init of the wrong type for the key
        // throws ClassCastException.
        return when (key) {
            0 -> {
                val viewModel = init as MelvaTraViewModel
                val playbackState = viewModel.playbackState
                val teaserId = viewModel.podcastArgs.teaserId
                val contentId = if (teaserId != null) app.content4.ContentId(teaserId) else null
                // A null teaserId gives a null contentId, so this throws IllegalArgumentException
                // before any flow is built.
                requireNotNull(contentId)
                val id = contentId.value
                val api = playbackState.repository.api
                val subscriptionFlow = FlowTransforms.latest(
                    A0.FlowBuilders.catching(Ab.FlowErrorHandler(3, null, 26), app.zenlarix.SubscriptionStatusRequest(api, null)),
                    SubscriptionLambdas(null, id, 16)
                )
                flow.CombinedFlow(subscriptionFlow, SubscriptionResultHandler(viewModel, null), 4)
            }
            1 -> {
                val context = init as Context
                context.startActivity(
                    Intent(
                        context,
                        DefaultExpandedControllerActivity::class.java
                    )
                )
                // This side-effect branch yields Unit so that it still fits the Any? result.
                Unit
            }
            // Keys 2 and 15 build the same kind of scope; only the initializer that supplies
            // ioDispatcher differs.
            2 -> X6.CoroutineSupport.scopeOf(
                o0_2.E(X6.CoroutineSupport.newJob(), (init as AdvertisingIdInitializer).ioDispatcher)
            )
            3 -> {
                // The type describes List<PlayingStationApi>, so the adapter is built for a list
                // of those entries rather than a single one.
                val type = v4.JsonTypes.parameterized(
                    List::class.java,
                    PlayingStationApi::class.java
                )
                val jsonParser = (init as Cb.StationStreamClient).jsonParser
                val adapter = jsonParser.createAdapter(type, w4.JsonDefaults.EMPTY_ANNOTATIONS, null)
                v4.DelegatingJsonAdapter(adapter)
            }
            4 -> {
                val repository = ((init as Dd.ContentLoader).component.dependency as X0.Provider).instance as news.topics.ContentRepository
                A0.FlowBuilders.catching(Ab.FlowErrorHandler(3, null, 19), news.topics.RepositoryFetch(repository, null))
            }
            // The value is ten times the number of epg entries; for example, 3 entries give 30.
            5 -> X.ValueFactory.of((init as Ld.ExploreState).explorePage.epg.size * 10)
            // A null display title falls back to an empty string, so TitleText never receives
            // null.
            6 -> Gc.TitleText((init as Ld.TitleSource).displayTitle() ?: "")
            7 -> {
                val source = init as H8.ContentSource
                H8.ContentPager(source.catalog, app.teaser.DefaultQuery, null)
            }
            // Keys 7 and 8 build the same pager over the same catalog and differ only in the query
            // object.
            8 -> {
                val source = init as H8.ContentSource
                H8.ContentPager(source.catalog, app.teaser.AlternateQuery, null)
            }
            9 -> {
                val player = init as Od.VideoPlayer
                val list = ArrayList<Bf.EventListener>()
                // Listeners are keyed by event name. PlayerCallback index 0 handles "completed"
                // and index 1 handles "videoSizeKnown".
                list.add(Bf.EventListener("completed", Od.PlayerCallback(player, 0)))
                list.add(Bf.EventListener("videoSizeKnown", Od.PlayerCallback(player, 1)))
                Bf.EventListeners(list)
            }
            // True whenever the holder currently has a non-null value.
            10 -> (init as Holder).current() != null
            11 -> Ta.DownloadsMetaDataDao(init as DownloadsMetaDataDatabase_Impl)
            // "power" is the Context.POWER_SERVICE name, so the cast to PowerManager matches what
            // the system returns.
            12 -> (init as Va.PowerState).context.getSystemService("power") as PowerManager
            13 -> {
                val viewModel = init as Wd.ContentViewModel
                val useCase = viewModel.useCase
                val contentId = viewModel.contentId
                val repository = (useCase.holder as I2.Container).content as E8.ContentRepository
                A0.FlowBuilders.catching(Ab.FlowErrorHandler(3, null, 6), E8.ContentFetch(repository, contentId, null))
            }
            14 -> {
                val options = BitmapFactory.Options()
                val decoder = init as Y2.BitmapDecoder
                val imageSource = decoder.source
                // After each decodeStream call, the code checks the exception recorded by this
                // wrapper and throws it. A read failure therefore surfaces instead of being hidden
                // behind a null or partial decode.
                val exceptionSource = N7.ExceptionCatchingSource(imageSource.source())
                val bufferedSource = K7.SourceBuffers.buffer(exceptionSource)
                // The first pass only reads the image bounds from a peeked copy of the source.
                options.inJustDecodeBounds = true
                // Reading through a peek leaves bufferedSource unconsumed, so the EXIF pass and
                // the final decode both start from the first byte.
                val boundsSource = K7.SourceBuffers.buffer(K7.PeekSource(bufferedSource))
                BitmapFactory.decodeStream(K7.SourceInputStream(boundsSource, 1), null, options)
                (exceptionSource.exception as Exception?)?.let { throw it }
                // The flag is cleared here so that the final decode produces pixels and not just
                // outWidth, outHeight and outMimeType.
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // Ordinal 0 never reads EXIF. Ordinal 1 reads it only when the MIME type is known
                // and listed as supported. Ordinal 2 always reads it.
                val policy = decoder.exifPolicy.ordinal
                if (policy != 0 && policy != 1 && policy != 2) {
                    throw NoWhenBranchMatchedException()
                }
                val exifData = if (policy == 0 ||
                    (policy == 1 && (mimeType == null || !Y2.ExifSupport.SUPPORTED_MIME_TYPES.contains(mimeType)))
                ) {
                    Y2.ExifData.NONE
                } else {
                    // This is a second peek, so parsing EXIF still leaves the main source intact
                    // for the pixel decode.
                    val exifStream = K7.SourceInputStream(K7.SourceBuffers.buffer(K7.PeekSource(bufferedSource)), 1)
                    val exif = P1.ExifReader(Y2.ExifInputStream(exifStream))
                    // A missing or unparsable Orientation attribute leaves the default of 1, which
                    // yields no flip and 0 degrees.
                    var orientation = 1
                    val orientationAttribute = exif.attribute("Orientation")
                    if (orientationAttribute != null) {
                        try {
                            orientation = orientationAttribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                        }
                    }
                    // Orientations 2, 4, 5 and 7 are the mirrored ones.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationAttribute = exif.attribute("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // For example, orientation 7 gives flipped = true and 90 degrees, and
                    // orientation 3 gives no flip and 180 degrees.
                    val degrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    Y2.ExifData(flipped, degrees)
                }
                (exceptionSource.exception as Exception?)?.let { throw it }
                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val decodeOptions = decoder.options
                // inPreferredColorSpace exists only from API 26, so older devices keep the
                // decoder's default color space.
                if (sdkInt >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace
                    }
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                val rotationDegrees = exifData.rotationDegrees
                var config = decodeOptions.config
                val isFlipped = exifData.isFlipped
                // When a flip or rotation will be drawn and the config is null or passes o0_2.z,
                // the decode is forced to ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (config == null || o0_2.z(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is only chosen for JPEG, which carries none,
                // and only when the caller allows it.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // On API 26+, a source that the bounds pass reported as RGBA_F16 keeps that config
                // unless HARDWARE was requested.
                options.inPreferredConfig =
                    if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val metadata = imageSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // A resource image at its original size is scaled from its own density to the
                // display density, with no sampling.
                if (metadata is Y2.ResourceMetadata && size == i3.TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    // If the bounds pass found no usable size, the image is decoded as is, with no
                    // sampling or scaling.
                    if (outWidth <= 0 || outHeight <= 0) {
                        options.inSampleSize = 1
                        options.inScaled = false
                    } else {
                        // Swap the source dimensions when the image is rotated by a quarter turn.
                        val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                        val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                        val scale = decodeOptions.scale
                        val dstWidth = if (size == i3.TargetSize.ORIGINAL) srcWidth else l3.SizeUtils.toPx(size.width, scale)
                        val dstHeight = if (size == i3.TargetSize.ORIGINAL) srcHeight else l3.SizeUtils.toPx(size.height, scale)
                        // For example, take a 4000x3000 source and a 1000x1000 target. The ratios
                        // are highestOneBit(4)=4 and highestOneBit(3)=2. Scale ordinal 0 takes the
                        // minimum, 2, and ordinal 1 takes the maximum, 4. A target larger than the
                        // source gives 0, which is clamped to 1 below.
                        val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (scale.ordinal) {
                            0 -> minOf(widthRatio, heightRatio)
                            1 -> maxOf(widthRatio, heightRatio)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sample = sampleSize.toDouble()
                        // Continuing the example with sample 2, the scales are 1000/2000=0.5 and
                        // 1000/1500≈0.667. Ordinal 0 takes the maximum, 0.667, so the decode is
                        // scaled. With sample 4 and ordinal 1, the scales are 1.0 and ≈1.333; the
                        // minimum is 1.0, so the decode is exact.
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        var scaleFactor = when (scale.ordinal) {
                            0 -> maxOf(widthScale, heightScale)
                            1 -> minOf(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // With inexact sizes allowed, any upscale is dropped, so the bitmap is
                        // never enlarged beyond its sampled size.
                        if (decodeOptions.allowInexactSize && scaleFactor > 1.0) {
                            scaleFactor = 1.0
                        }
                        val isExact = scaleFactor == 1.0
                        options.inScaled = !isExact
                        if (!isExact) {
                            // BitmapFactory scales by inTargetDensity/inDensity. Putting
                            // Int.MAX_VALUE on one side keeps that ratio precise. For example, a
                            // factor of 0.5 gives inDensity MAX_VALUE and inTargetDensity
                            // round(MAX_VALUE*0.5).
                            if (scaleFactor > 1.0) {
                                options.inDensity = H5.Rounding.round(Int.MAX_VALUE / scaleFactor)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = H5.Rounding.round(Int.MAX_VALUE * scaleFactor)
                            }
                        }
                    }
                }
                // use closes bufferedSource once this last read finishes, so the earlier peeks
                // must all happen before it.
                val decoded = bufferedSource.use {
                    BitmapFactory.decodeStream(K7.SourceInputStream(it, 1), null, options)
                }
                (exceptionSource.exception as Exception?)?.let { throw it }
                var bitmap: Bitmap = decoded
                    ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                // The bitmap takes the display density so that the drawable is not rescaled again
                // when it is drawn.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    // The flip and the rotation both pivot on the bitmap's center. Afterwards, the
                    // mapped bounds are moved back to the origin so that the result lands fully
                    // inside the new canvas.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    // A quarter turn swaps width and height, so the target bitmap takes the
                    // transposed size.
                    val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, Y2.BitmapPaints.PAINT)
                    // The untransformed bitmap is recycled once it has been drawn; only the
                    // transformed copy is returned.
                    bitmap.recycle()
                    bitmap = transformed
                }
                // The flag is true when the image was sampled or density-scaled, meaning the
                // drawable may not hold the source at full resolution.
                Y2.DecodeResult(
                    BitmapDrawable(context.resources, bitmap),
                    options.inSampleSize > 1 || options.inScaled
                )
            }
            15 -> X6.CoroutineSupport.scopeOf(
                o0_2.E(X6.CoroutineSupport.newJob(), (init as AdMobInitializer).ioDispatcher)
            )
            16 -> (init as app.player3.PlayerScreenState).player.state
            17 -> {
                val repository = (init as ui.downloads.Screen).dependencies.repository
                val updates = repository.store.observe()
                FlowTransforms.latest(Tb.FlowAdapter(updates, 4), Pa.RepositoryLambda(null, repository, 0))
            }
            18 -> {
                val viewModel = init as app.podcast3.PlayerViewModel
                FlowTransforms.latest(viewModel.events, app.podcast3.StateLambda(null, viewModel, 0))
            }
            19 -> {
                val schedule = init as u8.Schedule
                val now = LocalDateTime.now()
                // The range is closed, so the boundary times also count. LocalDateTime.now() reads
                // the system clock in the default time zone.
                now in schedule.start..schedule.end
            }
            20 -> {
                val store = (init as SettingsModule).container.component.store as app.search.recent.PreferencesStore
                val application = store.app
                // The first delegated property identifies the data store that is resolved for this
                // application.
                val property = app.search.recent.PreferencesStore.delegatedProperties[0]
                val data = (store.dataStoreDelegate.resolve(property, application) as G1.KeyValueStore).data
                val mapped = MappedFlow(19, flow.CombinedFlow(data, B9.CatchHandler(3, null, 5)), store)
                flow.CombinedFlow(app.search.recent.StartLambda(2, null), G1.FlowWrapper(mapped, 8))
            }
            // Sends CloseAction to the dispatcher and then yields Unit, like key 1.
            21 -> {
                (init as Ee.Dispatcher).send(Be.CloseAction)
                Unit
            }
            else -> {
                // Every key not matched above, including negative ones, lands here, so an
                // unexpected key fails with ClassCastException unless init is a ListViewModel.
                val viewModel = init as app.dalroza.ListViewModel
                FlowTransforms.latest(viewModel.items, app.dalroza.ItemsLambda(null, viewModel, 0))
            }
        }
    }
}
