// Stand-in for the Brightcove player SDK (com.brightcove.player.network.HttpRequestConfig), not the real SDK.
// Extra query parameters (and headers) for one catalog request.
package com.brightcove.player.network;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequestConfig {
    private final Map<String, String> queryParameters;
    private final Map<String, String> requestHeaders;

    private HttpRequestConfig(Builder builder) {
        this.queryParameters = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParameters));
        this.requestHeaders = Collections.unmodifiableMap(new LinkedHashMap<>(builder.requestHeaders));
    }

    public Map<String, String> getQueryParameters() {
        return queryParameters;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    /**
     * Only query parameters can be added here, so getRequestHeaders stays empty; the SDK's builder
     * can also add request headers.
     */
    public static class Builder {
        private final Map<String, String> queryParameters = new LinkedHashMap<>();
        private final Map<String, String> requestHeaders = new LinkedHashMap<>();

        public Builder addQueryParameter(String name, String value) {
            queryParameters.put(name, value);
            return this;
        }

        public HttpRequestConfig build() {
            return new HttpRequestConfig(this);
        }
    }
}
