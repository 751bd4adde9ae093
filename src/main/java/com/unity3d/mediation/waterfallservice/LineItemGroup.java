/*
 * Groups line items under an auction id, built from a mutable builder whose list the constructor
 * copies, so later builder edits leave the group's list unchanged.
 */
package com.unity3d.mediation.waterfallservice;

import java.util.ArrayList;

public class LineItemGroup {
    public String auctionId;
    public ArrayList<LineItem> lineItems;

    public LineItemGroup(LineItemGroupBuilder builder) {
        this.auctionId = builder.auctionId;
        this.lineItems = new ArrayList<>(builder.lineItems);
    }

    public static class LineItemGroupBuilder {
        public String auctionId = "";
        public ArrayList<LineItem> lineItems = new ArrayList<>();
    }
}
