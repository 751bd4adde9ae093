/*
 * Declares the event-logging calls across the mediation lifecycle: initialization, configuration
 * requests, load and show calls, per-line-item ad outcomes and whole-waterfall results. Each of
 * the eight logLineItem methods takes the same nine arguments: correlation ID, adapter type,
 * WaterfallInfo, line item instance ID, ad unit ID, format or type, usage type, adapter version
 * and an int status. A caller can therefore pass one set of context to every stage of a line item.
 * Waterfall-level calls take a WaterfallInfo but no correlation ID or adapter.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdapterType;

public interface TrackingEventSink {
      /**
       * Unlike the other initialization calls, a failure is keyed by auction correlation ID plus
       * an error message rather than by a property name and value.
       */
      void logInitializeFailed(final String auctionCorrelationId,
              final String errorMessage);

      /**
       * The request, request-failed, shown, impression, click, reward and complete calls expect
       * these same nine arguments, so a caller can keep them once per line item.
       */
      void logLineItemAdReceived(
              final String auctionCorrelationId,
              final AdapterType adProvider,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitFormat,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);

      /**
       * logShowCalled and logConfigurationRequested take the ad provider as a String plus a user
       * ID, with no AdapterType or WaterfallInfo.
       */
      void logShowCalled(
              final String auctionCorrelationId,
              final String adProvider, String userId, String lineItemInstanceId);

      public void logConfigurationRequested(final String auctionCorrelationId,
              final String adProvider, String userId, String lineItemInstanceId);

      public void logLineItemAdRequestFailed(final String auctionCorrelationId,
              final AdapterType providerName,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitType,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);


      public void logLineItemComplete(final String auctionCorrelationId,
              final AdapterType providerName,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitType,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);

      public void logLineItemAdShown(final String auctionCorrelationId,
              final AdapterType providerName,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitType,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);


      /**
       * Reward callbacks use the common line-item shape, so no reward details are among this
       * sink's arguments.
       */
      public void logLineItemRewardCallback(final String auctionCorrelationId,
              final AdapterType providerName,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitType,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);

      /**
       * The three uuid-first methods share one signature, so the success and load-called variants
       * also take an errorMsg argument.
       */
      public void logConfigurationRequestSuccess(final String uuid,
              final String auctionCorrelationId,
              final String lineItemInstanceId,
              final String errorMsg);


      public void logConfigurationRequestFailed(final String uuid,
              final String auctionCorrelationId,
              final String lineItemInstanceId,
              final String errorMsg);

      public void logLoadCalled(final String uuid,
              final String auctionCorrelationId,
              final String lineItemInstanceId,
              final String errorMsg);

      public void logLineItemImpression(
              final String auctionCorrelationId,
              final AdapterType adProvider,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitFormat,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);

      public void logLineItemClick(
              final String auctionCorrelationId,
              final AdapterType adProvider,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitFormat,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);

      public void logLineItemAdRequested(
              final String auctionCorrelationId,
              final AdapterType adProvider,
              final WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitFormat,
              final Enums.UsageType usageType,
              final String adapterVersion,
              final int status);

      /**
       * Status is a String at the waterfall level. The final int here is an attempt number, but in
       * logWaterfallAdRequested the same position holds a total time.
       */
      public void logWaterfallAdRequestFailed(
              WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitFormat,
              final String status,
              final int attemptNumber);

      public void logWaterfallAdRequested(
              WaterfallInfo waterfall,
              final String lineItemInstanceId,
              final String adUnitId,
              final String adUnitFormat,
              final String status,
              final int totalTime);

      /**
       * The initialization success and called events each carry a single property name and value
       * pair instead of ad context.
       */
      public void logInitializeSuccess(final String propertyName, final String propertyValue);
      public void logInitializeCalled(final String propertyName, final String propertyValue);
}
