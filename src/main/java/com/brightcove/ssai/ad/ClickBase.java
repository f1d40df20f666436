/*
 * Immutable click that holds a type, an identifier and a click-through URI.
 */
package com.brightcove.ssai.ad;

import android.text.TextUtils;

import java.net.URI;

/**
 * Internal Base implementation of {@link Click}
 */
class ClickBase implements Click {

    private Type mClickType;
    private String mId;
    private URI mClickThroughUri;

    public ClickBase(Type type, String id, URI clickThrough) {
        mClickType = type;
        // TextUtils.isEmpty is also true for null, so a null id is stored as "" and getId never
        // returns null.
        mId = TextUtils.isEmpty(id) ? "" : id;
        mClickThroughUri = clickThrough;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public Type getType() {
        return mClickType;
    }

    @Override
    public URI getURI() {
        return mClickThroughUri;
    }
}
