// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
package com.brightcove.ssai.data.source;

public interface SSAICallback<T> {
    void onSuccess(T result);

    void onError(Throwable throwable);
}
