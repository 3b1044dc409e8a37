/*
 * Place search answer: a list of places, each a name and a location string.
 */
package com.cyrania.wmobile.entity;

import java.util.List;

/**
 * Place search answer (not wrapped in BaseResponse).
 */
public class SearchResult {

    private List<POIS> pois;

    public List<POIS> getPois() {
        return pois;
    }

    public static class POIS {

        private String name;
        /**
         * Longitude comes first here, but MapUtil takes latitude before longitude, so split on the
         * comma and swap before passing it on.
         */
        private String location;//"lng,lat"

        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }
    }
}
