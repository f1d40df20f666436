// Stand-in for the Brightcove cast plugin (com.brightcove.cast.model.BrightcoveCastCustomData), not the real plugin.
// The custom data sent to the cast receiver with each load: the account, policy key and application id
// the receiver needs to look the video up itself.
package com.brightcove.cast.model;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class BrightcoveCastCustomData {
    private final String accountId;
    private final String policyKey;
    private final String applicationId;

    private BrightcoveCastCustomData(Builder builder) {
        this.accountId = builder.accountId;
        this.policyKey = builder.policyKey;
        this.applicationId = builder.applicationId;
    }

    public JSONObject toJson(String contentId) {
        JSONObject json = new JSONObject();
        try {
            JSONObject catalog = new JSONObject();
            catalog.putOpt("accountId", accountId);
            catalog.putOpt("policyKey", policyKey);
            catalog.putOpt("videoId", contentId);
            json.put("catalogParams", catalog);
            json.putOpt("applicationId", applicationId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public static class Builder {
        private String accountId;
        private String policyKey;
        private String applicationId;

        public Builder(Context context) {
            this.applicationId = context.getPackageName();
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setPolicyKey(String policyKey) {
            this.policyKey = policyKey;
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public BrightcoveCastCustomData build() {
            return new BrightcoveCastCustomData(this);
        }
    }
}
