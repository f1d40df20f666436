/*
 * Shared animation defaults for selection offsets, built once at class load.
 */
package selection;

import androidx.fragment.app.G0_2;
import anim.SpringConfig;
import anim.ValueConverter;
import anim.Vector2;
import graphics.PackedOffset;

public abstract class SelectionDefaults {

    public static final Vector2 UNSPECIFIED_OFFSET;
    public static final ValueConverter DEFAULT_PARAMS;
    public static final long EPSILON;
    public static final SpringConfig DEFAULT_DRAG;

    static {
        // NaN on both axes.
        UNSPECIFIED_OFFSET = new Vector2(Float.NaN, Float.NaN);
        OffsetConverters toVector = OffsetConverters.TO_VECTOR;
        OffsetConverters fromVector = OffsetConverters.FROM_VECTOR;
        // Pairs the to-vector and from-vector converters, so offsets can pass to and from Vector2
        // values.
        DEFAULT_PARAMS = new ValueConverter(toVector, fromVector);
        // 0.01 on each axis, which is also wrapped as the PackedOffset argument of the default
        // SpringConfig.
        EPSILON = G0_2.k(0.01f, 0.01f);
        DEFAULT_DRAG = new SpringConfig(new PackedOffset(EPSILON));
    }
}
