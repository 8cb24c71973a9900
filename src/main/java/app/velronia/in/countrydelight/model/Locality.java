package app.velronia.in.countrydelight.model;

/**
 * A locality of the older city picker (adapters.LocalityAdapter).
 */
public class Locality {
    String mLocalityName;

    public Locality(String localityName) {
        mLocalityName = localityName;
    }

    public String getLocalityName() {
        return mLocalityName;
    }
}
