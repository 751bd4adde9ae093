/*
 * Gives tracking calls four waterfall identifiers through one argument.
 */
package com.unity3d.mediation.tracking;

public interface WaterfallInfo {
    String getAbVariantId();
    String getWaterfallId();
    String getMedConfigId();
    String getInstanceId();
}
