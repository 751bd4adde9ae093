/*
 * Holds one line item's settings as final fields, filled by a mutable LineItemBuilder whose public
 * fields callers set first and then pass to the constructor, which copies them across.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdapterType;

import java.util.HashMap;
import java.util.Map;

public class LineItem {
    public final String lineItemId;

    public final String sourceName;

    public final String adUnitId;

    public final long timeoutMs;

    public final AdapterType adapterType;

    public final Map<String, String> values;

    public final Enums.LineItemPriority priority;
    public final Enums.PubRevAccuracy pubRevAccuracy;
    public final Enums.UsageType usageType;

    public LineItem(LineItemBuilder builder) {
        this.lineItemId = builder.lineItemId;
        this.adapterType = builder.adapterType;
        // Copies the builder's map so later edits to the builder don't change this item; a null
        // map would throw NullPointerException here.
        this.values = new HashMap<>(builder.values);
        // The timeout is taken from the builder's expiry value.
        this.timeoutMs = builder.expiryMs;
        this.sourceName = builder.sourceName;
        this.pubRevAccuracy = builder.pubRevAccuracy;
        this.adUnitId = builder.adUnitId;
        this.priority = builder.priority;
        this.usageType = builder.usageType;
    }

    /**
     * Holds the values used to create a {@link LineItem}.
     */
    public static class LineItemBuilder {
        public String lineItemId = "";

        public String sourceName = "";

        public String adUnitId = "";

        /**
         * Has no default, so priority stays null unless the caller sets it.
         */
        public Enums.LineItemPriority priority;

        // Same as expiration time
        public long expiryMs;

        public long loadTimeMs;

        public AdapterType adapterType = AdapterType.UNKNOWN;

        public Map<String, String> values = new HashMap<>();

        public Enums.UsageType usageType = Enums.UsageType.UNKNOWN_USAGE_TYPE;

        /**
         * Also has no default, so it stays null unless set.
         */
        public Enums.PubRevAccuracy pubRevAccuracy;
    }
}
