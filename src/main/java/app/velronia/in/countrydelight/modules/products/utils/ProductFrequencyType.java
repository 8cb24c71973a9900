package app.velronia.in.countrydelight.modules.products.utils;

/**
 * The delivery frequencies a product can be ordered with: the id the server uses for the
 * frequency ({@code Frequency.id}) and its display name. Weekly (11) and Monthly (12) are the
 * custom frequencies, whose days the customer picks.
 */
public enum ProductFrequencyType {
    ONE_TIME(1, "One Time"),
    DAILY(2, "Daily"),
    ALTERNATE(3, "Alternate"),
    WEEKLY(11, "Weekly"),
    MONTHLY(12, "Monthly"),
    RECURRING(4, "Recurring");

    private final int frequencyId;
    private final String frequencyName;

    ProductFrequencyType(int frequencyId, String frequencyName) {
        this.frequencyId = frequencyId;
        this.frequencyName = frequencyName;
    }

    public int getFrequencyId() {
        return frequencyId;
    }

    public String getFrequencyName() {
        return frequencyName;
    }
}
