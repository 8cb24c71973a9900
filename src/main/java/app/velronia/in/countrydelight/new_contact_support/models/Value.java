/*
 * Plain data holder for one support entry: a subtitle and an integer action, read from the same
 * keys by both Gson and Firebase Realtime Database.
 */
package app.velronia.in.countrydelight.new_contact_support.models;

import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Value implements Serializable {

    @SerializedName("subTitle")
    @Expose
    @PropertyName("subTitle")
    private String subTitle;

    /**
     * action is a boxed Integer, so it is null when the key is absent, and unboxing it then
     * throws.
     */
    @SerializedName("action")
    @Expose
    @PropertyName("action")
    private Integer action;

    public Value() {
    }

    public Value(Integer action, String subTitle) {
        this.action = action;
        this.subTitle = subTitle;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String title) {
        this.subTitle = title;
    }

}
