package app.velronia.in.countrydelight.model;

/**
 * A delivery time slot as saved in AppSettings.getTimeslots(): the id a subscription's
 * time_slot names, and the label shown for it.
 */
public class TimeSlot {
    private final int id;
    private final String name;

    public TimeSlot(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
