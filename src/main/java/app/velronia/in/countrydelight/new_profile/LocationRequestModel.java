/*
 * Immutable pair of coordinates held as strings, with no accessors; the constructor takes
 * longitude first and latitude second.
 */
package app.velronia.in.countrydelight.new_profile;

public class LocationRequestModel {
    private final String longitude;
    private final String latitude;


    public LocationRequestModel(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
