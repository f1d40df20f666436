package app.ui.common

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridBeyondBoundsState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridMeasurePolicy
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSemanticState
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.scrollingContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.composeImmediateRuntimeError
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.ResolvableFuture
import androidx.datastore.preferences.core.MutablePreferences
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.compose.collectAsLazyPagingItems
import app.content4.ContentType
import app.livestream.LivestreamDetailContent
import app.livestream.LivestreamDetailScreenState
import app.livestream.LivestreamDetailTopBar
import app.livestream.LivestreamDetailViewModel
import app.livestream.SnackbarHostController
import app.livestream.createPlayerView
import app.livestream.observePlayerLifecycle
import app.livestream.rememberCollapsedFraction
import app.livestream.rememberToolbarColor
import app.livestream.rememberTopAppBarNestedScroll
import app.radio.model.StationType
import app.station.HomeScreenScope
import app.station.EvtaZaAction
import app.station.RefreshContainer
import app.station.StationHomeContent
import app.station.StationHomeState
import app.station.refreshIndicatorOffset
import app.station.rememberRefreshState
import app.ui.common.UiUtils.getBoxedJavaClass
import app.ui.common.UiUtils.getContextParameterCount
import app.ui.common.UiUtils.isFunctionType
import app.ui.components.IconSize
import app.ui.components.animateBarHeights
import app.ui.components.drawMusicBar
import app.ui.image.ArtworkStyle
import app.ui.image.BlurredImage
import app.content4.ImageSource
import app.ui.image.RemoteImage
import app.ui.scaffold.AppScaffold
import app.ui.scaffold.rememberMessageState
import ui.ThemeDefaults.LocalAppColors
import ui.ThemeDefaults.LocalAppShapes
import ui.ThemeDefaults.LocalAppTypography
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Locale
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.CallerImpl
import kotlin.reflect.jvm.internal.calls.InlineClassAwareCaller
import kotlin.reflect.jvm.internal.toJavaClass
import org.jetbrains.kotlin.builtins.KotlinBuiltIns
import org.jetbrains.kotlin.builtins.StandardNames
import org.jetbrains.kotlin.builtins.functions.FunctionClassKind
import org.jetbrains.kotlin.descriptors.CallableMemberDescriptor
import org.jetbrains.kotlin.descriptors.ClassDescriptor
import org.jetbrains.kotlin.descriptors.ClassifierDescriptor
import org.jetbrains.kotlin.descriptors.ConstructorDescriptor
import org.jetbrains.kotlin.descriptors.DeclarationDescriptor
import org.jetbrains.kotlin.descriptors.FunctionDescriptor
import org.jetbrains.kotlin.descriptors.PropertyDescriptor
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.descriptors.annotations.AnnotationsImpl
import org.jetbrains.kotlin.descriptors.annotations.BuiltInAnnotationDescriptor
import org.jetbrains.kotlin.descriptors.runtime.components.ReflectClassStructure
import org.jetbrains.kotlin.descriptors.runtime.components.ReflectKotlinClass
import org.jetbrains.kotlin.descriptors.runtime.structure.classId
import org.jetbrains.kotlin.load.java.JvmAnnotationNames
import org.jetbrains.kotlin.load.kotlin.header.KotlinClassHeader
import org.jetbrains.kotlin.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor
import org.jetbrains.kotlin.metadata.jvm.deserialization.BitEncoding
import org.jetbrains.kotlin.metadata.jvm.deserialization.JvmMetadataVersion
import org.jetbrains.kotlin.name.Name
import org.jetbrains.kotlin.resolve.calls.inference.CapturedTypeConstructor
import org.jetbrains.kotlin.resolve.constants.IntValue
import org.jetbrains.kotlin.resolve.constants.StringValue
import org.jetbrains.kotlin.resolve.descriptorUtil.builtIns
import org.jetbrains.kotlin.resolve.descriptorUtil.classId
import org.jetbrains.kotlin.resolve.descriptorUtil.fqNameUnsafe
import org.jetbrains.kotlin.resolve.isGetterOfUnderlyingPropertyOfInlineClass
import org.jetbrains.kotlin.resolve.isInlineClass
import org.jetbrains.kotlin.resolve.isInlineClassType
import org.jetbrains.kotlin.resolve.isUnderlyingPropertyOfInlineClass
import org.jetbrains.kotlin.resolve.unsubstitutedUnderlyingType
import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.KotlinTypeFactory
import org.jetbrains.kotlin.types.SimpleType
import org.jetbrains.kotlin.types.TypeProjection
import org.jetbrains.kotlin.types.TypeProjectionImpl
import org.jetbrains.kotlin.types.TypeSubstitutor
import org.jetbrains.kotlin.types.TypeUtils
import org.jetbrains.kotlin.types.Variance
import org.jetbrains.kotlin.types.checker.NewKotlinTypeChecker
import org.jetbrains.kotlin.types.inheritEnhancement
import org.jetbrains.kotlin.types.isFlexible
import org.jetbrains.kotlin.types.lowerIfFlexible
import org.jetbrains.kotlin.types.model.TypeVariance
import org.jetbrains.kotlin.types.replace
import org.jetbrains.kotlin.types.toDefaultAttributes
import org.jetbrains.kotlin.types.typeUtil.asTypeProjection
import org.jetbrains.kotlin.types.typeUtil.builtIns
import org.jetbrains.kotlin.types.typesApproximation.ApproximationBounds
import org.jetbrains.kotlin.types.typesApproximation.TypeArgument
import org.jetbrains.kotlin.types.upperIfFlexible
import org.jetbrains.kotlin.utils.addIfNotNull
import za.co.ellevio.kfm945.R

object UiUtils {
    @JvmField
    var cachedImageVector: ImageVector? = null

    @JvmStatic
    fun toApplication(context: Context): Application {
        if (context is Application) {
            return context
        }
        var current = context
        while (current is ContextWrapper) {
            current = current.baseContext
            if (current is Application) {
                return current
            }
        }
        throw IllegalStateException("Could not find an Application in the given context: $context")
    }

    @JvmStatic
    fun KotlinType.getContextParameterTypes(): List<KotlinType> {
        assert(isFunctionType())
        val count = getContextParameterCount()
        return if (count == 0) {
            emptyList()
        } else {
            arguments.subList(0, count).map { it.type }
        }
    }

    @JvmStatic
    fun getReceiverType(descriptor: CallableMemberDescriptor): KotlinType? {
        val extensionReceiverParameter = descriptor.extensionReceiverParameter
        val dispatchReceiverParameter = descriptor.dispatchReceiverParameter
        if (extensionReceiverParameter != null) {
            return extensionReceiverParameter.type
        }
        if (dispatchReceiverParameter != null) {
            if (descriptor is ConstructorDescriptor) {
                return dispatchReceiverParameter.type
            }
            val container = descriptor.containingDeclaration as? ClassDescriptor
            if (container != null) {
                return container.defaultType
            }
        }
        return null
    }

    @JvmStatic
    fun getFunctionalClassKind(descriptor: ClassifierDescriptor): FunctionClassKind? {
        if (descriptor !is ClassDescriptor) return null
        if (!KotlinBuiltIns.isUnderKotlinPackage(descriptor)) return null

        val fqName = descriptor.fqNameUnsafe
        if (!fqName.isSafe || fqName.isRoot) return null

        val shortName = fqName.shortName().asString()
        val parent = fqName.toSafe().parent()
        return FunctionClassKind.parseClassName(shortName, parent)?.kind
    }

    @JvmStatic
    fun <T> getFuture(resolver: CallbackToFutureAdapter.Resolver<T>): CallbackToFutureAdapter.SafeFuture<T> {
        val completer = CallbackToFutureAdapter.Completer<T>()
        completer.cancellationFuture = ResolvableFuture.create()
        val safeFuture = CallbackToFutureAdapter.SafeFuture(completer)
        completer.future = safeFuture
        completer.tag = resolver.javaClass
        try {
            val tag = resolver.attachCompleter(completer)
            if (tag != null) {
                completer.tag = tag
            }
        } catch (e: Exception) {
            // An exception from the resolver fails the future instead of reaching the caller.
            safeFuture.delegate.setException(e)
        }
        return safeFuture
    }

    @JvmStatic
    fun progressionLastElement(start: Int, end: Int, step: Int): Int {
        // When start is already past end, end comes back unchanged.
        var last = end
        if (step > 0) {
            if (start < end) {
                val endMod = end % step
                val positiveEndMod = if (endMod < 0) endMod + step else endMod
                val startMod = start % step
                val difference = (positiveEndMod - (if (startMod < 0) startMod + step else startMod)) % step
                // With start=0, end=10, step=3: (1 - 0) % 3 = 1, so last is 9. With start=1 the
                // remainders match and last stays 10.
                last -= if (difference < 0) difference + step else difference
            }
        } else {
            // Inside this branch step is at most zero, so this test only catches zero.
            if (step >= 0) {
                throw IllegalArgumentException("Step is zero.")
            }
            if (start > end) {
                val negatedStep = -step
                val startMod = start % negatedStep
                val positiveStartMod = if (startMod < 0) startMod + negatedStep else startMod
                val endMod = end % negatedStep
                val difference = (positiveStartMod - (if (endMod < 0) endMod + negatedStep else endMod)) % negatedStep
                // With start=10, end=0, step=-4: (2 - 0) % 4 = 2, so last is 2, which fits 10, 6,
                // 2.
                last += if (difference < 0) difference + negatedStep else difference
            }
        }
        return last
    }

    @JvmStatic
    fun KotlinType.getFunctionReceiverType(): KotlinType? {
        assert(isFunctionType())
        if (annotations.findAnnotation(StandardNames.FqNames.extensionFunctionType) != null) {
            // The receiver sits right after the context types. It counts only when the extension
            // annotation is present.
            val index = getContextParameterCount()
            return arguments[index].type
        }
        return null
    }

    @JvmStatic
    fun getUnboxMethod(clazz: Class<*>, descriptor: CallableMemberDescriptor): Method {
        return try {
            clazz.getDeclaredMethod("unbox-impl", *arrayOfNulls<Class<*>>(0))
        } catch (e: NoSuchMethodException) {
            throw KotlinReflectionInternalError("No unbox method found in inline class: $clazz (calling $descriptor)")
        }
    }

    @JvmStatic
    fun KotlinType.getValueParameters(): List<TypeProjection> {
        assert(isFunctionType())
        val arguments = arguments
        // Value parameters begin after the context types and the receiver, if any. The last
        // argument is the return type and is left out. For the example above, that is subList(2,
        // 3) = [C].
        val first = getContextParameterCount() +
            (if (isFunctionType() && annotations.findAnnotation(StandardNames.FqNames.extensionFunctionType) != null) 1 else 0)
        return arguments.subList(first, arguments.size - 1)
    }

    @JvmStatic
    @Composable
    fun StationType.stationName(): String {
        val nameRes = when (this) {
            StationType.STATION_702 -> R.string.station_702
            StationType.STATION_947 -> R.string.station_947
            StationType.CAPE_TALK -> R.string.station_cape_talk
            StationType.KFM -> R.string.station_kfm
        }
        return stringResource(nameRes)
    }

    @JvmStatic
    fun KotlinType.isFunctionType(): Boolean {
        val declarationDescriptor = constructor.declarationDescriptor
        var result = false
        if (declarationDescriptor != null) {
            val kind = getFunctionalClassKind(declarationDescriptor)
            // Only the Function and SuspendFunction kinds count here. Any other kind returns
            // false.
            if (kind == FunctionClassKind.Function || kind == FunctionClassKind.SuspendFunction) {
                result = true
            }
        }
        return result
    }

    @JvmStatic
    fun KotlinType.isSuspendFunctionType(): Boolean {
        val declarationDescriptor = constructor.declarationDescriptor
        val kind = if (declarationDescriptor != null) getFunctionalClassKind(declarationDescriptor) else null
        return kind == FunctionClassKind.SuspendFunction
    }

    @JvmStatic
    fun readMetadata(buffer: MappedByteBuffer): MetadataList {
        val data = buffer.duplicate()
        data.order(ByteOrder.BIG_ENDIAN)
        // Skips the 4-byte field in front of the 16-bit table count.
        data.position(data.position() + 4)
        // Read as unsigned, so a count above 32767 does not turn negative. More than 100 tables is
        // rejected rather than walked.
        val tableCount = data.short.toInt() and 0xffff
        if (tableCount > 100) {
            throw IOException("Cannot read metadata.")
        }
        // Skips the 6 bytes that remain in the directory header, so the position lands on the
        // first 16-byte table record.
        data.position(data.position() + 6)
        var metaOffset = -1L
        // Each record is a tag, 4 skipped bytes, a 32-bit offset and 4 more skipped bytes. The
        // first matching tag wins.
        for (i in 0 until tableCount) {
            val tag = data.int
            data.position(data.position() + 4)
            // Masked to an unsigned value so offsets of 2^31 and above stay positive.
            val offset = data.int.toLong() and 0xffffffffL
            data.position(data.position() + 4)
            // "meta" table tag
            if (tag == 1835365473) {
                metaOffset = offset
                break
            }
        }
        if (metaOffset != -1L) {
            // The table offset counts from the start of the data, so the position moves by the
            // distance from where the directory scan stopped.
            val skip = (metaOffset - data.position()).toInt()
            data.position(data.position() + skip)
            // Skips 12 header bytes of the table to reach its 32-bit entry count.
            data.position(data.position() + 12)
            val entryCount = data.int.toLong() and 0xffffffffL
            var i = 0
            // Each entry is 12 bytes: tag, offset and one int that is read and dropped. It must
            // still be read so the next entry lines up.
            while (i < entryCount) {
                val tag = data.int
                val offset = data.int.toLong() and 0xffffffffL
                data.int
                // "EmjI" or "emji" entry tag
                if (tag != 1164798569 && tag != 1701669481) {
                    i++
                    continue
                }
                // Entry offsets are relative to the start of the table, not to the start of the
                // data.
                data.position((offset + metaOffset).toInt())
                val metadataList = MetadataList()
                // From here the payload is little-endian. The byte order must switch before any of
                // the reads below.
                data.order(ByteOrder.LITTLE_ENDIAN)
                // The first int at the payload is the offset from there to the root table. For
                // example, at position 1000 with a root offset of 12, the table starts at 1012.
                val rootOffset = data.getInt(data.position())
                val tablePosition = data.position() + rootOffset
                metadataList.bb = data
                metadataList.bb_pos = tablePosition
                // The vtable lies before the table by the signed int stored at the table's start.
                metadataList.vtable_start = tablePosition - data.getInt(tablePosition)
                metadataList.vtable_size = metadataList.bb.getShort(metadataList.vtable_start).toInt()
                return metadataList
            }
        }
        // Reached when no table matched, or when the table has no entry with either tag.
        throw IOException("Cannot read metadata.")
    }

    @JvmStatic
    fun Context.removeFragmentsByTag(tag: String) {
        val supportFragmentManager = (this as FragmentActivity).supportFragmentManager
        val fragments = supportFragmentManager.fragments
        val matching = ArrayList<Fragment>()
        for (fragment in fragments) {
            val fragmentTag = fragment.tag?.lowercase(Locale.ROOT)
            if (fragmentTag == tag.lowercase(Locale.ROOT)) {
                matching.add(fragment)
            }
        }
        for (fragment in matching) {
            // Each match gets its own transaction. Committing with state loss allowed keeps it
            // from throwing after state has been saved.
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    @JvmStatic
    fun KotlinType.replaceTypeArguments(newArguments: ArrayList<TypeArgument>): KotlinType {
        assert(arguments.size == newArguments.size)
        val projections = newArguments.map { argument ->
            val inProjection = argument.inProjection
            val outProjection = argument.outProjection
            assert(NewKotlinTypeChecker.Default.isSubtypeOf(inProjection, outProjection))
            val typeParameter = argument.typeParameter
            // Equal bounds, or an in-variance parameter, give an invariant projection of the in
            // type.
            if (inProjection != outProjection && typeParameter.variance != Variance.IN_VARIANCE) {
                if (KotlinBuiltIns.isNothing(inProjection) && typeParameter.variance != Variance.IN_VARIANCE) {
                    // A Nothing lower bound only constrains from above, so an out projection of
                    // the upper type is used. It falls back to invariant when the parameter
                    // already declares out.
                    TypeProjectionImpl(
                        if (typeParameter.variance != Variance.OUT_VARIANCE) Variance.OUT_VARIANCE else Variance.INVARIANT,
                        outProjection
                    )
                } else if (KotlinBuiltIns.isAny(outProjection) && outProjection.isMarkedNullable) {
                    TypeProjectionImpl(
                        if (typeParameter.variance == Variance.IN_VARIANCE) Variance.INVARIANT else Variance.IN_VARIANCE,
                        inProjection
                    )
                } else {
                    TypeProjectionImpl(
                        if (typeParameter.variance != Variance.OUT_VARIANCE) Variance.OUT_VARIANCE else Variance.INVARIANT,
                        outProjection
                    )
                }
            } else {
                TypeProjectionImpl(inProjection)
            }
        }
        return replace(projections)
    }

    @JvmStatic
    fun setPrimitiveArgument(operations: Operations, parameter: Int, value: Int) {
        val mask = 1 shl parameter
        val pushed = operations.pushedIntMask
        if (pushed and mask != 0) {
            composeImmediateRuntimeError("Already pushed argument " + operations.peekOperation().intParamName(parameter))
        }
        operations.pushedIntMask = mask or pushed
        // The top operation's ints are the last slots of intArgs. With intArgsSize 10, ints 3 and
        // parameter 1, the value goes to index 8.
        operations.intArgs[operations.intArgsSize - operations.peekOperation().ints + parameter] = value
    }

    @JvmStatic
    fun setObjectArgument(operations: Operations, parameter: Int, value: Any?) {
        val mask = 1 shl parameter
        val pushed = operations.pushedObjectMask
        if (pushed and mask != 0) {
            composeImmediateRuntimeError("Already pushed argument " + operations.peekOperation().objectParamName(parameter))
        }
        operations.pushedObjectMask = mask or pushed
        // Same layout as the int arguments, counted back from objectArgsSize by the operation's
        // object count.
        operations.objectArgs[operations.objectArgsSize - operations.peekOperation().objects + parameter] = value
    }

    @JvmStatic
    @Composable
    fun StationType.stationColor(): Color {
        return when (this) {
            StationType.STATION_702 -> LocalAppColors.current.station702
            StationType.STATION_947 -> LocalAppColors.current.station947
            StationType.CAPE_TALK -> LocalAppColors.current.stationCapeTalk
            StationType.KFM -> LocalAppColors.current.stationKfm
        }
    }

    @JvmStatic
    fun StationType.stationLogoRes(): Int {
        return when (this) {
            StationType.STATION_702 -> 2131231293
            StationType.STATION_947 -> 2131231294
            StationType.CAPE_TALK -> R.drawable.ic_station_logo_capetalk
            StationType.KFM -> 2131231295
        }
    }

    @JvmStatic
    fun KotlinType.getBoxedJavaClass(): Class<*>? {
        val klass = getJavaClass(constructor.declarationDescriptor) ?: return null
        if (!TypeUtils.isNullableType(this)) {
            return klass
        }
        val underlyingType = unsubstitutedUnderlyingType() ?: return null
        if (!TypeUtils.isNullableType(underlyingType) && !KotlinBuiltIns.isPrimitiveType(underlyingType)) {
            return klass
        }
        return null
    }

    @JvmStatic
    fun getJavaClass(descriptor: DeclarationDescriptor?): Class<*>? {
        // An inline class whose Java class cannot be resolved throws. Any other descriptor gives
        // null.
        if (descriptor is ClassDescriptor && isInlineClass(descriptor)) {
            return descriptor.toJavaClass()
                ?: throw KotlinReflectionInternalError(
                    "Class object for the class " + descriptor.name + " cannot be found (classId=" + descriptor.classId + ")"
                )
        }
        return null
    }

    @JvmStatic
    fun fontLoadingStrategyToString(value: Int): String {
        // 0, 1 and 2 have names. Any other value shows as Invalid with the number.
        return if (sameValue(value, 0)) {
            "Blocking"
        } else if (sameValue(value, 1)) {
            "Optional"
        } else if (sameValue(value, 2)) {
            "Async"
        } else {
            "Invalid(value=$value)"
        }
    }

    @JvmStatic
    @Composable
    fun MusicBars(
        color: Color,
        isPlaying: Boolean,
        modifier: Modifier,
        barCount: Int = 3,
        barWidth: Dp = 4.dp,
        maxHeight: Dp = 30.dp,
        minHeight: Dp = 4.dp,
        spacing: Dp = 2.dp,
    ) {
        // Bars start 30% of the way from min to max height: with the defaults, (30 - 4) * 0.3 + 4
        // = 11.8dp.
        val barHeights = remember {
            mutableStateOf(List(barCount) { Dp((maxHeight.value - minHeight.value) * 0.3f + minHeight.value) })
        }
        if (isPlaying) {
            // The effect runs only while isPlaying is true. It is cancelled when it leaves
            // composition.
            LaunchedEffect(Unit) {
                animateBarHeights(barCount, minHeight, maxHeight, barHeights)
            }
        }
        Row(modifier = modifier, verticalAlignment = Alignment.Bottom) {
            barHeights.value.forEachIndexed { index, height ->
                val animatedHeight = animateDpAsState(
                    targetValue = height,
                    animationSpec = tween(300, easing = LinearEasing),
                    label = "musicBar$index",
                )
                Canvas(Modifier.height(maxHeight).width(barWidth)) {
                    drawMusicBar(color, barWidth, animatedHeight)
                }
                // Spacers go only between bars. Three 4dp bars with 2dp spacing take 16dp.
                if (index < barHeights.value.lastIndex) {
                    Spacer(Modifier.width(spacing))
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun ArtworkHeader(
        modifier: Modifier,
        style: ArtworkStyle,
        imageSrc: ImageSource,
        title: String? = null,
        insets: WindowInsets = WindowInsets.statusBars,
        content: @Composable BoxScope.() -> Unit,
    ) {
        val density = LocalDensity.current
        // The status-bar inset is added to the 255dp height and then padded off, so the artwork
        // stays below the bar.
        val topInset = with(density) { insets.getTop(density).toDp() }
        Box(modifier.height(255.dp + topInset).padding(top = topInset).clipToBounds()) {
            BlurredImage(
                modifier = Modifier.fillMaxWidth().height(181.dp),
                imageSrc = imageSrc,
                brushes = listOf(
                    Brush.verticalGradient(
                        0.0f to Color(0xFFD9D9D9).copy(alpha = 0.0f),
                        0.001f to Color(0xFF101010).copy(alpha = 0.0f),
                        1.0f to Color(0xFF101010),
                    )
                ),
                blurred = true,
            )
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box {
                    // Only the first two style ordinals are handled. Any other ordinal throws.
                    // Ordinal 0 is square and ordinal 1 is 16:9.
                    val bottomPadding = when (style.ordinal) {
                        0 -> 15
                        1 -> 22
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val artworkHeight = when (style.ordinal) {
                        0 -> 171
                        1 -> 164
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val aspectRatio = when (style.ordinal) {
                        0 -> 1.0f
                        1 -> 1.7777778f
                        else -> throw NoWhenBranchMatchedException()
                    }
                    RemoteImage(
                        Modifier
                            .padding(bottom = bottomPadding.dp)
                            .height(artworkHeight.dp)
                            .aspectRatio(aspectRatio)
                            .clip(LocalAppShapes.current.artwork),
                        imageSrc,
                    )
                    content()
                }
                if (title != null) {
                    val titleWidth = when (style.ordinal) {
                        0 -> 171
                        1 -> 164
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Text(
                        text = title,
                        modifier = Modifier.width(titleWidth.dp),
                        color = LocalAppColors.current.text,
                        style = LocalAppTypography.current.body.small.regular,
                    )
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun IconActionButton(
        icon: Painter,
        modifier: Modifier = Modifier,
        size: IconSize = IconSize.Default,
        contentDescription: String? = null,
        enabled: Boolean = true,
        shape: Shape = LocalAppShapes.current.button,
        backgroundColor: Color,
        tint: Color = LocalAppColors.current.icon,
        onClick: () -> Unit,
    ) {
        // The button grows with font scale: at 1.3 it is 52dp instead of 40dp.
        val fontScale = LocalDensity.current.fontScale
        IconButton(
            onClick = onClick,
            modifier = modifier
                .clip(shape)
                .background(backgroundColor, RectangleShape)
                .size((40 * fontScale).dp),
            enabled = enabled,
        ) {
            Icon(painter = icon, contentDescription = contentDescription, modifier = size.modifier, tint = tint)
        }
    }

    @JvmStatic
    @Composable
    fun LazyGrid(
        modifier: Modifier,
        state: LazyGridState,
        slots: LazyGridSlotsProvider,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        content: LazyGridScope.() -> Unit,
    ) {
        // The provider reads content through this state, so a new lambda updates the items without
        // recreating the provider.
        val latestContent = rememberUpdatedState(content)
        val itemProviderLambda = remember(state) {
            // Referential equality makes every recomputation count as a change, because each one
            // builds a new instance.
            val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
                LazyGridIntervalContent(latestContent.value)
            }
            val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
                LazyGridItemProviderImpl(state, intervalContentState.value)
            }
            itemProviderState::value
        }
        // Keyed on reverseLayout as well, so flipping direction rebuilds the semantic state.
        val semanticState = remember(state, reverseLayout) { LazyGridSemanticState(state) }
        val coroutineScope = rememberCoroutineScope()
        val graphicsContext = LocalGraphicsContext.current
        // If a key is missing here, changes to that input would keep the old measure policy.
        val measurePolicy = remember(
            state,
            slots,
            contentPadding,
            reverseLayout,
            true,
            horizontalArrangement,
            verticalArrangement,
            graphicsContext,
        ) {
            LazyGridMeasurePolicy(
                state,
                contentPadding,
                reverseLayout,
                itemProviderLambda,
                slots,
                verticalArrangement,
                horizontalArrangement,
                coroutineScope,
                graphicsContext,
            )
        }
        val orientation = Orientation.Vertical
        val semanticsModifier = modifier
            .then(state.remeasurementModifier)
            .then(state.awaitLayoutModifier)
            .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled, reverseLayout)
        val beyondBoundsState = remember(state) { LazyGridBeyondBoundsState(state) }
        val layoutDirection = LocalLayoutDirection.current
        LazyLayout(
            itemProvider = itemProviderLambda,
            modifier = semanticsModifier
                .lazyLayoutBeyondBoundsModifier(
                    beyondBoundsState,
                    state.beyondBoundsInfo,
                    reverseLayout,
                    layoutDirection,
                    orientation,
                    userScrollEnabled,
                )
                .then(state.itemAnimator.modifier)
                .scrollingContainer(
                    state,
                    orientation,
                    userScrollEnabled,
                    reverseLayout,
                    flingBehavior,
                    state.internalInteractionSource,
                ),
            prefetchState = state.prefetchState,
            measurePolicy = measurePolicy,
        )
    }

    @JvmStatic
    @Composable
    fun LivestreamDetailScreen(state: LivestreamDetailScreenState, onEvent: (Any) -> Unit) {
        val hostController = remember { SnackbarHostController() }
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        val nestedScrollConnection = rememberTopAppBarNestedScroll(scrollBehavior)
        val collapsedFraction = rememberCollapsedFraction(scrollBehavior.state)
        val toolbarColor = rememberToolbarColor(LocalAppColors.current.surface, scrollBehavior.state)
        // Only Data carries a message. Any state outside the three listed throws.
        val message = when (state) {
            is LivestreamDetailScreenState.Data -> state.message
            is LivestreamDetailScreenState.Loading, is LivestreamDetailScreenState.Empty -> null
            else -> throw NoWhenBranchMatchedException()
        }
        AppScaffold(
            messageState = rememberMessageState(message),
            topBar = { LivestreamDetailTopBar(hostController, nestedScrollConnection, state, onEvent) },
            content = {
                LivestreamDetailContent(hostController, toolbarColor, collapsedFraction, state, onEvent, nestedScrollConnection)
            },
        )
    }

    @JvmStatic
    @Composable
    fun LivestreamDetailRoute(viewModel: LivestreamDetailViewModel = hiltViewModel()) {
        val state = viewModel.state.collectAsState().value
        LivestreamDetailScreen(state, viewModel::onEvent)
    }

    @JvmStatic
    @Composable
    fun LivestreamPlayer(url: String, modifier: Modifier = Modifier) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val context = LocalContext.current
        DisposableEffect(lifecycleOwner) {
            observePlayerLifecycle(lifecycleOwner, context)
        }
        // The id is saved so that a recreated player view keeps the same id.
        val viewId = rememberSaveable { View.generateViewId() }
        AndroidView(
            factory = { createPlayerView(it, viewId, url) },
            modifier = modifier.clip(LocalAppShapes.current.player).aspectRatio(16.toFloat() / 9),
        )
    }

    @JvmStatic
    @Composable
    fun HomeScreenScope.StationHomeScreen(
        state: StationHomeState,
        onRefresh: () -> Unit,
        onPlayerStop: () -> Unit,
        onPlayerStart: (StationType) -> Unit,
        onEvtaZaAction: (EvtaZaAction) -> Unit,
        onGeoBlockedErrorShow: () -> Unit,
        onOpenLineUpClick: (StationType) -> Unit,
        onEmailClick: (String) -> Unit,
        onWhatsAppClick: (String) -> Unit,
    ) {
        val pagingItems = state.content.collectAsLazyPagingItems()
        // Paging data is refreshed before the caller's callback runs.
        val refresh: () -> Unit = {
            pagingItems.refresh()
            onRefresh()
        }
        val indicatorOffset = refreshIndicatorOffset()
        val refreshState = rememberRefreshState(state.isRefreshing, refresh, indicatorOffset)
        RefreshContainer(refreshState = refreshState, isRefreshing = state.isRefreshing) {
            StationHomeContent(
                this@StationHomeScreen,
                state,
                onPlayerStop,
                onPlayerStart,
                onOpenLineUpClick,
                onWhatsAppClick,
                onEmailClick,
                pagingItems,
                onEvtaZaAction,
                onGeoBlockedErrorShow,
            )
        }
    }

    @JvmStatic
    fun findIntervalIndex(itemIndex: Int, intervals: MutableVector<IntervalList.Interval<*>>): Int {
        var right = intervals.size - 1
        var left = 0
        while (left < right) {
            val middle = (right - left) / 2 + left
            val content = intervals.content
            val middleStart = (content[middle] as IntervalList.Interval<*>).startIndex
            if (middleStart == itemIndex) {
                return middle
            }
            if (middleStart > itemIndex) {
                right = middle - 1
                continue
            }
            left = middle + 1
            // left is at most right here, so it is a valid index. If the item comes before the
            // next interval's start, the middle interval holds it.
            if (itemIndex < (content[left] as IntervalList.Interval<*>).startIndex) {
                return middle
            }
        }
        return left
    }

    @JvmStatic
    @Throws(IOException::class)
    fun <T> appendWithTransform(builder: StringBuilder, value: T, transform: ((T) -> CharSequence)?) {
        val appendable: Appendable = builder
        if (transform != null) {
            // A transform always takes precedence. Without one, null is appended as "null", a Char
            // as the character, and anything else through toString.
            appendable.append(transform(value))
        } else if (value == null || value is CharSequence) {
            appendable.append(value as CharSequence?)
        } else if (value is Char) {
            appendable.append(value)
        } else {
            appendable.append(value.toString())
        }
    }

    @JvmStatic
    fun approximateCapturedTypes(type: KotlinType): ApproximationBounds<KotlinType> {
        // A flexible type is approximated at both ends, then rebuilt as flexible types from the
        // matching lower and upper results.
        if (type.isFlexible()) {
            val lowerBounds = approximateCapturedTypes(type.lowerIfFlexible())
            val upperBounds = approximateCapturedTypes(type.upperIfFlexible())
            val lower = KotlinTypeFactory.flexibleType(
                lowerBounds.lower.lowerIfFlexible(),
                upperBounds.lower.upperIfFlexible()
            ).inheritEnhancement(type)
            val upper = KotlinTypeFactory.flexibleType(
                lowerBounds.upper.lowerIfFlexible(),
                upperBounds.upper.upperIfFlexible()
            ).inheritEnhancement(type)
            return ApproximationBounds(lower, upper)
        }

        val typeConstructor = type.constructor
        if (type.constructor is CapturedTypeConstructor) {
            val typeProjection = (typeConstructor as CapturedTypeConstructor).projection
            // The captured type's nullability carries over to the bound.
            val bound = TypeUtils.makeNullableIfNeeded(typeProjection.type, type.isMarkedNullable)
            // A captured in T becomes [T, Any?] and a captured out T becomes [Nothing, T]. An
            // invariant projection never reaches a captured constructor.
            return when (typeProjection.projectionKind) {
                Variance.IN_VARIANCE -> ApproximationBounds(bound, type.builtIns.nullableAnyType)
                Variance.OUT_VARIANCE -> ApproximationBounds(
                    TypeUtils.makeNullableIfNeeded(type.builtIns.nothingType, type.isMarkedNullable),
                    bound
                )
                else -> throw AssertionError("Only nontrivial projections should have been captured, not: $typeProjection")
            }
        }

        // Types without arguments, or whose argument count differs from the parameter count, come
        // back unchanged as both bounds.
        if (type.arguments.isEmpty() || type.arguments.size != typeConstructor.parameters.size) {
            return ApproximationBounds(type, type)
        }

        val lowerBoundArguments = ArrayList<TypeArgument>()
        val upperBoundArguments = ArrayList<TypeArgument>()
        for ((typeProjection, typeParameter) in type.arguments.zip(typeConstructor.parameters)) {
            // A star projection is treated as out, spanning Nothing up to its type, and is put
            // unchanged into both bounds.
            val variance = if (typeProjection.isStarProjection) {
                Variance.OUT_VARIANCE
            } else {
                TypeSubstitutor.combine(typeParameter.variance, typeProjection.projectionKind)
            }
            val typeArgument = when (variance) {
                Variance.INVARIANT -> TypeArgument(typeParameter, typeProjection.type, typeProjection.type)
                Variance.IN_VARIANCE -> TypeArgument(typeParameter, typeProjection.type, typeParameter.builtIns.nullableAnyType)
                Variance.OUT_VARIANCE -> TypeArgument(typeParameter, typeParameter.builtIns.nothingType, typeProjection.type)
            }
            if (typeProjection.isStarProjection) {
                lowerBoundArguments.add(typeArgument)
                upperBoundArguments.add(typeArgument)
                continue
            }
            val inBounds = approximateCapturedTypes(typeArgument.inProjection)
            val outBounds = approximateCapturedTypes(typeArgument.outProjection)
            // The lower bound narrows each argument: the upper result of its in side and the lower
            // result of its out side. The upper bound widens the same way in reverse.
            lowerBoundArguments.add(TypeArgument(typeArgument.typeParameter, inBounds.upper, outBounds.lower))
            upperBoundArguments.add(TypeArgument(typeArgument.typeParameter, inBounds.lower, outBounds.upper))
        }

        // The lower bound collapses to Nothing when any argument's in-projection is not a subtype of its out-projection
        val lowerBoundIsNothing = lowerBoundArguments.any {
            !NewKotlinTypeChecker.Default.isSubtypeOf(it.inProjection, it.outProjection)
        }
        val lowerBound = if (lowerBoundIsNothing) {
            type.builtIns.nothingType
        } else {
            type.replaceTypeArguments(lowerBoundArguments)
        }
        return ApproximationBounds(lowerBound, type.replaceTypeArguments(upperBoundArguments))
    }

    @JvmStatic
    fun <T> createProxy(clazz: Class<T>, handler: InvocationHandler?): T? {
        if (handler == null) {
            return null
        }
        return clazz.cast(Proxy.newProxyInstance(UiUtils::class.java.classLoader, arrayOf<Class<*>>(clazz), handler))
    }

    @JvmStatic
    fun checkNotNullFromProvides(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    @JvmStatic
    fun invokeUnboxed(result: Any?, descriptor: CallableMemberDescriptor): Any? {
        if (descriptor is PropertyDescriptor && isUnderlyingPropertyOfInlineClass(descriptor)) {
            return result
        }
        var value = result
        val receiverType = getReceiverType(descriptor)
        if (receiverType != null) {
            val clazz = receiverType.getBoxedJavaClass()
            if (clazz != null) {
                value = getUnboxMethod(clazz, descriptor).invoke(value, *arrayOfNulls<Any>(0))
            }
        }
        return value
    }

    @JvmStatic
    fun createInvalidationState(): MutableState<Unit> {
        // The never-equal policy makes every write of Unit count as a change, so readers are
        // invalidated each time.
        return mutableStateOf(Unit, neverEqualPolicy())
    }

    @JvmStatic
    fun containsPoint(bounds: Rect, x: Float, y: Float): Boolean {
        val left = bounds.left
        // All four edges are inclusive, so a point on the border counts as inside.
        return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
    }

    @JvmStatic
    fun KotlinType.getContextParameterCount(): Int {
        // Returns 0 when the annotation is absent. If the annotation lacks its count argument,
        // getValue throws.
        val annotation = annotations.findAnnotation(StandardNames.FqNames.contextFunctionTypeParams) ?: return 0
        val count = annotation.allValueArguments.getValue(StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME)
        return (count as IntValue).value
    }

    @JvmStatic
    fun Variance.convertVariance(): TypeVariance {
        return when (this) {
            Variance.INVARIANT -> TypeVariance.INV
            Variance.IN_VARIANCE -> TypeVariance.IN
            Variance.OUT_VARIANCE -> TypeVariance.OUT
        }
    }

    @JvmStatic
    fun createReflectKotlinClass(klass: Class<*>): ReflectKotlinClass? {
        val headerReader = ReadKotlinClassHeaderAnnotationVisitor()
        for (annotation in klass.declaredAnnotations) {
            val annotationType = annotation.annotationClass.java
            val classId = annotationType.classId
            val fqName = classId.asSingleFqName()
            val visitor = if (fqName == JvmAnnotationNames.METADATA_FQ_NAME) {
                headerReader.KotlinMetadataArgumentVisitor()
            } else if (fqName == JvmAnnotationNames.SERIALIZED_IR_FQ_NAME) {
                headerReader.KotlinSerializedIrArgumentVisitor()
            } else if (!ReadKotlinClassHeaderAnnotationVisitor.IGNORE_OLD_METADATA && headerReader.headerKind == null) {
                val kind = ReadKotlinClassHeaderAnnotationVisitor.HEADER_KINDS[classId]
                if (kind != null) {
                    headerReader.headerKind = kind
                    headerReader.OldDeprecatedAnnotationArgumentVisitor()
                } else {
                    null
                }
            } else {
                null
            }
            if (visitor != null) {
                ReflectClassStructure.processAnnotationArguments(visitor, annotation, annotationType)
            }
        }

        val compatibleVersion = JvmMetadataVersion.INSTANCE
        var header: KotlinClassHeader? = null
        val metadataVersionArray = headerReader.metadataVersionArray
        if (headerReader.headerKind != null && metadataVersionArray != null) {
            // Flag 8 marks strict metadata version semantics
            val isStrictSemantics = (headerReader.extraInt and 8) != 0
            val metadataVersion = JvmMetadataVersion(metadataVersionArray, isStrictSemantics)
            var createHeader = true
            // An incompatible version still yields a header, with its data moved to
            // incompatibleData.
            if (!metadataVersion.isCompatible(compatibleVersion)) {
                headerReader.incompatibleData = headerReader.data
                headerReader.data = null
            } else {
                val kind = headerReader.headerKind
                // A compatible class, file facade or multifile part without data gives null.
                if ((kind == KotlinClassHeader.Kind.CLASS || kind == KotlinClassHeader.Kind.FILE_FACADE ||
                        kind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) && headerReader.data == null
                ) {
                    createHeader = false
                }
            }
            if (createHeader) {
                val serializedIrFields = headerReader.serializedIrFields
                if (serializedIrFields != null) {
                    BitEncoding.decodeBytes(serializedIrFields)
                }
                header = KotlinClassHeader(
                    headerReader.headerKind,
                    metadataVersion,
                    headerReader.data,
                    headerReader.incompatibleData,
                    headerReader.strings,
                    headerReader.extraString,
                    headerReader.extraInt,
                )
            }
        }
        if (header == null) {
            return null
        }
        return ReflectKotlinClass(klass, header)
    }

    @JvmStatic
    fun createFrozenPreferences(): MutablePreferences {
        return MutablePreferences(startFrozen = true)
    }

    @JvmStatic
    fun createFunctionType(
        builtIns: KotlinBuiltIns,
        annotations: Annotations,
        receiverType: KotlinType?,
        contextReceiverTypes: List<KotlinType>,
        parameterTypes: ArrayList<KotlinType>,
        returnType: KotlinType,
        suspendFunction: Boolean,
    ): SimpleType {
        val arguments = ArrayList<TypeProjection>(
            contextReceiverTypes.size + parameterTypes.size + (if (receiverType != null) 1 else 0) + 1
        )
        arguments.addAll(contextReceiverTypes.map { it.asTypeProjection() })
        arguments.addIfNotNull(receiverType?.asTypeProjection())
        parameterTypes.forEachIndexed { _, type ->
            arguments.add(type.asTypeProjection())
        }
        arguments.add(returnType.asTypeProjection())

        val parameterCount = contextReceiverTypes.size + parameterTypes.size + (if (receiverType == null) 0 else 1)
        val classDescriptor = if (suspendFunction) {
            builtIns.getSuspendFunction(parameterCount)
        } else {
            builtIns.getBuiltInClassByName("Function$parameterCount")
        }

        var typeAnnotations = annotations
        if (receiverType != null) {
            val extensionFunctionType = StandardNames.FqNames.extensionFunctionType
            // Annotations are added only when absent, so the same annotation is never attached
            // twice.
            if (!typeAnnotations.hasAnnotation(extensionFunctionType)) {
                val list = typeAnnotations + BuiltInAnnotationDescriptor(builtIns, extensionFunctionType, emptyMap())
                typeAnnotations = if (list.isEmpty()) Annotations.EMPTY else AnnotationsImpl(list)
            }
        }
        if (contextReceiverTypes.isNotEmpty()) {
            val count = contextReceiverTypes.size
            val contextFunctionTypeParams = StandardNames.FqNames.contextFunctionTypeParams
            if (!typeAnnotations.hasAnnotation(contextFunctionTypeParams)) {
                // The context count is stored on the type. getContextParameterCount reads it back
                // to split the argument list.
                val values = mapOf(StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME to IntValue(count))
                val list = typeAnnotations + BuiltInAnnotationDescriptor(builtIns, contextFunctionTypeParams, values)
                typeAnnotations = if (!list.isEmpty()) AnnotationsImpl(list) else Annotations.EMPTY
            }
        }
        return KotlinTypeFactory.simpleNotNullType(typeAnnotations.toDefaultAttributes(), classDescriptor, arguments)
    }

    @JvmStatic
    fun wrapIfInlineRequired(caller: Caller<*>, descriptor: FunctionDescriptor, isDefault: Boolean): Caller<*> {
        // Wrapping is needed when any parameter, the return type or the receiver is an inline
        // class type. Bound static callers skip the receiver check.
        val needsWrapper = isGetterOfUnderlyingPropertyOfInlineClass(descriptor) ||
            descriptor.valueParameters.any { it.type.isInlineClassType() } ||
            descriptor.returnType?.isInlineClassType() == true ||
            (caller !is CallerImpl.Method.BoundStatic && getReceiverType(descriptor)?.isInlineClassType() == true)
        return if (needsWrapper) InlineClassAwareCaller(caller, descriptor, isDefault) else caller
    }

    @JvmStatic
    fun sameValue(actual: Int, expected: Int): Boolean {
        return actual == expected
    }

    @JvmStatic
    fun KotlinType.getAnnotatedName(): Name? {
        val annotation = annotations.findAnnotation(StandardNames.FqNames.parameterName) ?: return null
        // The name is taken only from a single string argument that is a valid identifier.
        val argument = annotation.allValueArguments.values.singleOrNull() as? StringValue
        val name = argument?.value?.takeIf { Name.isValidIdentifier(it) } ?: return null
        return Name.identifier(name)
    }

    @JvmStatic
    fun findChildViewById(id: Int, view: View): View? {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val result = child.findViewById<View>(id)
                if (result != null)
                    return result
            }
        }
        return null
    }

    @JvmStatic
    fun ContentType.Companion.fromTypeName(typeName: String): ContentType? {
        // Matching is exact and case-sensitive. Unknown names give null.
        return when (typeName) {
            "VideoTeaserDetailPublishedContent" -> ContentType.VIDEO
            "LivestreamVideoPublishedContent" -> ContentType.VIDEO_LIVESTREAM
            "AudioTeaserDetailPublishedContent" -> ContentType.AUDIO
            "NewsTeaserDetailPublishedContent" -> ContentType.NEWS
            "VideoSpecialsPublishedContent" -> ContentType.VIDEO_SPECIALS
            "AudioPodcastPublishedContent" -> ContentType.AUDIO_PODCAST
            "VideoPodcastPublishedContent" -> ContentType.VIDEO_PODCAST
            "RadioDetailPublishedContent" -> ContentType.RADIO
            "VideoSeasonPublishedContent" -> ContentType.VIDEO_SEASON
            else -> null
        }
    }
}
