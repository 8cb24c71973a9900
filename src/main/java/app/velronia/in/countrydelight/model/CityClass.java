package app.velronia.in.countrydelight.model;

import java.util.List;

/**
 * A city of the older city picker (adapters.CityAdapter) with its localities.
 */
public class CityClass {
    String mName;
    List<Locality> mLocality;

    public CityClass(String name, List<Locality> locality) {
        mName = name;
        mLocality = locality;
    }

    public String getName() {
        return mName;
    }

    public List<Locality> getLocality() {
        return mLocality;
    }
}
