/*
 * Runs LineItemLoadTask over a waterfall of line items whose adapters behave in fixed ways, then
 * checks the loaded ad and the ordered list of reporting calls. Each reporting interface is a
 * dynamic proxy that logs only the method name and any adapter type, adapter error or load error
 * arguments. The task reports through a LoadCallbackBridge, whose loaded ad and load-failure
 * listener show the result. One test expects the walk to stop at the first line item that fills;
 * the other expects a single failing line item to end in a no-fill report.
 */
package com.unity3d.mediation.waterfallservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.unity3d.mediation.LoadRequest;
import com.unity3d.mediation.MediationContext;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdapterType;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.tracking.ConfigurationWaterfallInfo;
import com.unity3d.mediation.tracking.TrackingEventSink;
import com.unity3d.mediation.tracking.TrackingService;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class LineItemLoadTaskTest {
    private final List<String> calls = new ArrayList<>();

    /** Records each call on a reporting interface as "method first-argument-of-interest". */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Every call returns null, so the proxy fits only methods with object or void results; a
        // primitive return type would throw on unboxing.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            String detail = "";
            for (Object arg : args) {
                if (arg instanceof AdapterType || arg instanceof AdapterError || arg instanceof LoadError) detail += " " + arg;
            }
            calls.add(method.getName() + detail);
            return null;
        });
    }

    private static LineItem lineItem(String id, AdapterType type) {
        LineItem.LineItemBuilder builder = new LineItem.LineItemBuilder();
        builder.lineItemId = id;
        builder.adapterType = type;
        builder.expiryMs = 100;
        return new LineItem(builder);
    }

    /** ADMOB has no adapter, VUNGLE never answers, UNITY fails, IRONSOURCE fills. */
    private final AdapterFactory<Object> factory = new AdapterFactory<Object>() {
        public AdapterCallback<Object> createAdapter(AdapterType type) {
            switch (type) {
                // Never completes or fails the future, so only the line item's timeout ends it.
                case VUNGLE: return (future, config) -> { };
                case UNITY: return (future, config) -> future.fail(AdapterError.ADAPTER_NOT_FOUND, "declined");
                case IRONSOURCE: return (future, config) -> future.complete("ad");
                // Any other type throws, including the first line item's type in the first test,
                // and the task reports that as a missing adapter.
                default: throw new IllegalArgumentException("no adapter for " + type);
            }
        }

        public Class<?> getAdapterClass() {
            return AdapterFactory.class;
        }
    };

    private MediationContext.LoadCallbackBridge run(AdapterType... types) {
        LineItemGroup.LineItemGroupBuilder group = new LineItemGroup.LineItemGroupBuilder();
        for (AdapterType type : types) group.lineItems.add(lineItem("line-" + type, type));
        // The event sink, the context's tracking service and the resolver's tracking service are
        // all recorder proxies logging into the same calls list, so the expected list interleaves
        // their calls.
        MediationContext context = new MediationContext(recorder(TrackingEventSink.class), recorder(TrackingService.class),
                new MediationContext.InstallationInfo("install"));
        MediationContext.LoadCallbackBridge bridge = new MediationContext.LoadCallbackBridge(context,
                new LoadRequest("game", "unit", AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL, 0),
                new ConfigurationWaterfallInfo(Sdk.ConfigurationResponse.getDefaultInstance()), "call", 1,
                new TrackingService.TrackingParams(), (error, message) -> calls.add("onLoadFailed " + error + " " + message));
        WaterfallAdapterResolver resolver = new WaterfallAdapterResolver(Executors.newSingleThreadExecutor(), recorder(TrackingService.class));
        // run() is called directly on the test thread, and the tests read the results as soon as
        // it returns.
        new LineItemLoadTask(resolver, bridge, factory, new LineItemGroup(group), "auction", "game", "unit",
                AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL, System.currentTimeMillis(), new TrackingService.TrackingParams()).run();
        return bridge;
    }

    @Test(timeout = 10_000) // VUNGLE's line item times out after its 100 ms
    public void walksTheWaterfallUntilTheFirstFill() {
        // The first line item fails for lack of an adapter, the second times out and the third
        // fills. The fourth, whose adapter would fail, is never requested.
        MediationContext.LoadCallbackBridge bridge = run(AdapterType.ADMOB, AdapterType.VUNGLE, AdapterType.IRONSOURCE, AdapterType.UNITY);

        assertEquals("ad", bridge.loadedAd);
        assertEquals(List.of("recordWaterfallTotalDepth",
                "logLineItemAdRequested ADMOB", "recordFailedToFindAdapter ADMOB", "recordAdapterLoadFailed ADMOB ADAPTER_NOT_FOUND",
                "recordFailedToFindAdapter ADMOB", "logLineItemAdRequestFailed ADMOB",
                "logLineItemAdRequested VUNGLE", "logLineItemAdRequestFailed VUNGLE", "recordAdapterLoadFailed VUNGLE WATERFALL_LOAD_TIMEOUT",
                "logLineItemAdRequested IRONSOURCE", "logLineItemAdReceived IRONSOURCE",
                "recordWaterfallLoadedDepth"), calls);
    }

    @Test
    public void reportsNoFillThroughTheLoadListener() {
        MediationContext.LoadCallbackBridge bridge = run(AdapterType.UNITY);

        // With the only line item failing, no ad is loaded, and the failure is reported as NO_FILL
        // with the message shown.
        assertNull(bridge.loadedAd);
        assertEquals(List.of("recordWaterfallTotalDepth", "logLineItemAdRequested UNITY", "recordAdapterLoadFailed UNITY ADAPTER_NOT_FOUND",
                "logLineItemAdRequestFailed UNITY", "logWaterfallAdRequestFailed", "recordAdUnitLoadFailed NO_FILL", "onLoadFailed NO_FILL No line item filled!"), calls);
    }
}
