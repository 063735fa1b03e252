/*
 * Holds the explore service cards as Gson fills them, one Explore per card.
 */
package com.brinora.data.model;

import java.util.ArrayList;

/** Explore-matrimony service cards of the dashboard. */
public class ExploreServiceModel {
    public String RESPONSECODE;
    public ArrayList<Explore> EXPLORE;

    public static class Explore {
        public String TITLE;
        public String ICON;
        public String URL;
        /**
         * WEBVIEW is kept as text exactly as sent.
         */
        public String WEBVIEW;
    }
}
