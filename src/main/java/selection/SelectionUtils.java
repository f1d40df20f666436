package selection;

import collection.LongObjectTable;
import compose.state.EqualityPolicy;
import compose.state.LocalValueProvider;

public abstract class SelectionUtils {

    public static final LocalValueProvider DEFAULT_SPLIT;

    static {
        DefaultValueFactory factory = DefaultValueFactory.REGISTRY;
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        DEFAULT_SPLIT = new LocalValueProvider(factory, policy);
    }

    public static final boolean isInSelection(SelectableHost source, long selectableId) {
        // source must be a SelectableRegistry or the cast throws. A null table counts as not
        // selected.
        LongObjectTable map = ((SelectableRegistry) source).subselections();
        return map != null ? map.containsKey(selectableId) : false;
    }
}
