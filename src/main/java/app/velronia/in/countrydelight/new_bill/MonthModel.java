/*
 * Serializable description of one calendar month, used by the bill screens and passable in a
 * Bundle. It holds a zero-based month index and a year string fixed at construction, plus a bill
 * link and a total that are set later. It maps the index to a short label and a drawable, and
 * converts the index and year for callers that need a one-based month or a number.
 */
package app.velronia.in.countrydelight.new_bill;

import app.velronia.in.countrydelight.R;

import java.io.Serializable;

class MonthModel implements Serializable {
    /**
     * Zero-based in the order of Calendar.MONTH, because MonthFragment passes it straight to
     * Calendar.set.
     */
    private final int monthIndex;
    private String billLink;
    /**
     * Kept as text: getYearText returns it unchanged, and getYear parses it, which throws
     * NumberFormatException for non-numeric text.
     */
    private final String year;
    /**
     * Null until setTotal is called; MonthsAdapter shows "--" when it is null.
     */
    private Double total;

    MonthModel(int monthIndex, String year) {
        this.monthIndex = monthIndex;
        this.year = year;
    }

    public String getBillLink() {
        return billLink;
    }

    public void setBillLink(String billLink) {
        this.billLink = billLink;
    }

    public String getYearText() {
        return year;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public int getMonthIndex() {
        return monthIndex;
    }

    /**
     * One-based month number, so index 2 (March) gives 3.
     */
    int getMonthIndexForApi() {
        return (monthIndex + 1);
    }

    public int getYear() {
        return Integer.parseInt(year);
    }

    public String getMonthName() {

        // Any index outside 0 to 11 falls back to the January label, just as getIcon falls back to
        // the January icon.
        switch (monthIndex) {
            case 0:
                return "Jan " + year;
            case 1:
                return "Feb " + year;
            case 2:
                return "Mar " + year;
            case 3:
                return "Apr " + year;
            case 4:
                return "May " + year;
            case 5:
                return "Jun " + year;
            case 6:
                return "Jul " + year;
            case 7:
                return "Aug " + year;
            case 8:
                return "Sep " + year;
            case 9:
                return "Oct " + year;
            case 10:
                return "Nov " + year;
            case 11:
                return "Dec " + year;
            default:
                return "Jan " + year;
        }
    }

    int getIcon() {

        switch (monthIndex) {

            case 0:
                return R.drawable.ic_january;
            case 1:
                return R.drawable.ic_february;
            case 2:
                return R.drawable.ic_march;
            case 3:
                return R.drawable.ic_april;
            case 4:
                return R.drawable.ic_may;
            case 5:
                return R.drawable.ic_june;
            case 6:
                return R.drawable.ic_july;
            case 7:
                return R.drawable.ic_august;
            case 8:
                return R.drawable.ic_september;
            case 9:
                return R.drawable.ic_october;
            case 10:
                return R.drawable.ic_november;
            case 11:
                return R.drawable.ic_december;
            default:
                return R.drawable.ic_january;
        }
    }
}
