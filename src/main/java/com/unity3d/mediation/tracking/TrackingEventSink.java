package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdapterType;

public interface TrackingEventSink {
      void logAdapterInit(final String auctionCorrelationId,
              final String errorMessage);

      void logAdapterLoad(
              final String auctionCorrelationId,
              final AdapterType adProvider,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitFormat,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);

      void logAdapterError(
              final String auctionCorrelationId,
              final String adProvider, String userId, String lineItemInstanceId);

      public void logAdapterEvent(final String auctionCorrelationId,
              final String adProvider, String userId, String lineItemInstanceId);

      public void logAdapterShow(final String auctionCorrelationId,
              final AdapterType providerName,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitType,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);


      public void logAdapterImpression(final String auctionCorrelationId,
              final AdapterType providerName,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitType,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);

      public void logAdapterClick(final String auctionCorrelationId,
              final AdapterType providerName,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitType,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);


      public void logAdapterReward(final String auctionCorrelationId,
              final AdapterType providerName,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitType,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);

      public void logAdapterCancel(final String uuid,
              final String auctionCorrelationId,
              final String lineItemInstanceId,
              final String errorMsg);


      public void logAdapterSkip(final String uuid,
              final String auctionCorrelationId,
              final String lineItemInstanceId,
              final String errorMsg);

      public void logAdapterTimeout(final String uuid,
              final String auctionCorrelationId,
              final String lineItemInstanceId,
              final String errorMsg);

      public void logAdapterResponse(
              final String auctionCorrelationId,
              final AdapterType adProvider,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitFormat,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);

      public void logAdapterRequest(
              final String auctionCorrelationId,
              final AdapterType adProvider,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitFormat,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);

      public void logAdapterFill(
              final String auctionCorrelationId,
              final AdapterType adProvider,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitFormat,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);

      public void logWaterfallStep(
              WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitFormat,
              final String status,
              final int attemptNumber);

      public void logWaterfallComplete(
              WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitFormat,
              final String status,
              final int totalTime);

      public void setUserProperty(final String propertyName, final String propertyValue);
      public void setUserPropertyValue(final String propertyName, final String propertyValue);
}
