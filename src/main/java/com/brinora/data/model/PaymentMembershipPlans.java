package com.brinora.data.model;

/** One membership plan with its "~"-separated benefits and benefit icons. */
public class PaymentMembershipPlans {
    private String PACKAGEBENEFITS;
    private String PACKAGEBENEFITSICON;

    /**
     * Null when absent; split on "~" after a null check, e.g. "A~B" gives two entries.
     */
    public String getPACKAGEBENEFITS() {
        return PACKAGEBENEFITS;
    }

    public String getPACKAGEBENEFITSICON() {
        return PACKAGEBENEFITSICON;
    }
}
