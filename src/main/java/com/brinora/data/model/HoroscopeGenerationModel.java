/*
 * Mirrors the reply's nesting, so the chart-style list sits at VALUE.CHART.LISTING, and any level
 * is null when the reply omits it.
 */
package com.brinora.data.model;

import java.util.ArrayList;

/** Reply of the horoscope chart-style request (2037). */
public class HoroscopeGenerationModel {
    public String RESPONSECODE;
    public VALUE VALUE;

    public static class VALUE {
        public CHART CHART;
    }

    public static class CHART {
        public ArrayList<String> LISTING;
    }
}
