/*
 * Plain data holder for one support section: a today flag, a title and a list of Value entries,
 * each mapped to the same key for both Gson and Firebase Realtime Database.
 */
package app.velronia.in.countrydelight.new_contact_support.models;

import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Support implements Serializable {

    @SerializedName("isToday")
    @Expose
    @PropertyName("isToday")
    private Boolean isToday;

    @SerializedName("title")
    @Expose
    @PropertyName("title")
    private String title;

    @SerializedName("values")
    @Expose
    @PropertyName("values")
    private List<Value> values = null;

    /**
     * The empty constructor lets Firebase create the object before it fills the fields from the
     * stored keys.
     */
    public Support() {
    }

    public Support(Boolean isToday, String title, List<Value> values) {
        this.isToday = isToday;
        this.title = title;
        this.values = values;
    }

    public Boolean getIsToday() {
        return isToday;
    }

    public void setIsToday(Boolean isToday) {
        this.isToday = isToday;
    }

    public String getTitle() {
        return title;
    }

    public void settitle(String title) {
        this.title = title;
    }

    public List<Value> getValues() {
        return values;
    }

    public void setValues(List<Value> values) {
        this.values = values;
    }

}
