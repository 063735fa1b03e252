/*
 * Holds the contact-number reply, with the numbers and their counters nested in PHONEDETAIL.
 */
package com.brinora.data.model;

/** Reply of the view-contact-number request. */
public class PhoneDetailModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public String OPPMEMERNAME;
    public PHONEDETAIL PHONEDETAIL;

    public static class PHONEDETAIL {
        public String CONTACTNUM;
        public String PARENTCONTACTNUM;
        /**
         * Both counters are text, so callers parse them before any arithmetic.
         */
        public String PHNUMBERSVIEWED;
        public String PHNUMBERSLEFT;
    }
}
