/*
 * Mutable holder for a day entry. It has a title, an id and a selected flag, all public.
 */
package app.velronia.in.countrydelight.model;

public class DayItem {
    public String title;
    public int    id;
    public boolean selected;

    public DayItem (String title,int id,boolean selected) {
        this.title = title;
        this.id = id;
        this.selected = selected;
    }

}
