// Stand-in for the Gamooga campaign SDK (the real SDK cannot be had here): records each campaign hand-over.
package com.gamooga.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Gamooga campaign SDK (the real SDK can't be had here). The app calls Gamooga.i.d(...) to
 * hand the campaign service a member (event type, member id, login domain, number of payments, campaign tag);
 * the real SDK then shows the member a campaign. This replacement keeps each hand-over in memory, so the
 * member the campaign was triggered for can be read back.
 */
public final class Gamooga {
    /** The SDK's single instance, as the app reaches it. */
    public static final Gamooga i = new Gamooga();

    private final List<String[]> triggered = Collections.synchronizedList(new ArrayList<>());

    private Gamooga() {
    }

    /** Hands a member to the campaign service. */
    public void d(int type, String memberId, String domain, String numberOfPayments, String tag) {
        triggered.add(new String[] {String.valueOf(type), memberId, domain, numberOfPayments, tag});
    }

    /** Every hand-over so far, oldest first: {type, member id, domain, number of payments, tag}. */
    public List<String[]> triggered() {
        return new ArrayList<>(triggered);
    }
}
