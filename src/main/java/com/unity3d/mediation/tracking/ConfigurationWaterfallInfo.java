/*
 * Exposes a configuration response's waterfall identifiers through WaterfallInfo, reading each
 * value from the proto on every call rather than copying it at construction.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

public class ConfigurationWaterfallInfo implements WaterfallInfo {
    public final Sdk.ConfigurationResponse configuration;

    public ConfigurationWaterfallInfo(Sdk.ConfigurationResponse configuration) {
        this.configuration = configuration;
    }

    @Override
    public String getAbVariantId() {
        // AbVariantId and waterfall ID come from the ad unit's nested waterfall; MedConfigId comes
        // from source versions instead.
        return configuration.getAdUnit().getWaterfall().getAbVariantId();
    }

    @Override
    public String getWaterfallId() {
        return configuration.getAdUnit().getWaterfall().getWaterfallId();
    }

    @Override
    public String getMedConfigId() {
        return configuration.getSourceVersions().getMedConfigId();
    }

    @Override
    public String getInstanceId() {
        return configuration.getInstanceId();
    }
}
