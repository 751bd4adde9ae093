package com.unity3d.mediation.tracking;

public interface WaterfallInfo {
    String getAbVariantId();
    String getWaterfallId();
    String getMedConfigId2();
    String getInstanceId();
}
