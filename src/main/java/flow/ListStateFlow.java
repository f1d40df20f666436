/*
 * A ContentFlow that also exposes its replay cache as a list.
 */
package flow;

import java.util.List;

public interface ListStateFlow extends ContentFlow {
    List getReplayCache();
}
