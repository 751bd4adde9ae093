/*
 * Holds a line item event builder, a target URL and the reporter until invoke is called. invoke
 * then serializes the built event and sends it through the reporter's HTTP client.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;

public final class LineItemEventSender implements
        kotlin.jvm.functions.Function1<ResponseHandler.ResponseCallback, kotlin.Unit> {
    public final TrackingEventReporter service;
    public final TrackingEvents.LineItemEvent.Builder builder;
    public final String url;

    public LineItemEventSender(TrackingEventReporter service,
            TrackingEvents.LineItemEvent.Builder builder,
            String url) {
        this.service = service;
        this.builder = builder;
        this.url = url;
    }

    @Override
    public kotlin.Unit invoke(ResponseHandler.ResponseCallback responseCallback) {
        // The builder is built on each invoke, so calling it twice sends two events with whatever
        // the builder holds at that point.
        byte[] eventBytes = this.builder.build().toByteArray();
        this.service.httpClient.sendEvent(eventBytes, this.url,
                responseCallback);
        // Function1 must return a value, and Unit.INSTANCE stands in for a void result.
        return kotlin.Unit.INSTANCE;
    }
}
