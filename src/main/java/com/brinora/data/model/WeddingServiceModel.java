/*
 * Holds a response code and a list of services, each with a name, a link and an image address;
 * nothing here checks them.
 */
package com.brinora.data.model;

import java.util.ArrayList;

/** Wedding service cards of the dashboard. */
public class WeddingServiceModel {
    public String RESPONSECODE;
    public ArrayList<Services> SERVICES;

    public static class Services {
        public String NAME;
        public String URL;
        public String IMAGE672X240;
    }
}
