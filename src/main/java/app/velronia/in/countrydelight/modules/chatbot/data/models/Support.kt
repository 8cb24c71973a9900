/*
 * Holds one support group for Firebase or Gson: an isToday flag, a title and its list of Value
 * entries.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.firebase.database.PropertyName
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Support : Serializable {
    /**
     * The empty constructor lets Firebase and Gson create an instance before filling its fields
     * from data.
     */
    constructor()
    constructor(isToday: Boolean?, title: String?, values: List<Value>?) {
        this.isToday = isToday
        this.title = title
        this.values = values
    }

    /**
     * isToday and title are private, so outside code reads them only through the getters below.
     */
    @PropertyName("isToday")
    @SerializedName("isToday")
    @Expose
    private var isToday: Boolean? = null

    @PropertyName("title")
    @SerializedName("title")
    @Expose
    private var title: String? = null

    @PropertyName("values")
    @SerializedName("values")
    @Expose
    var values: List<Value>? = null
    fun getTitle(): String? {
        return title
    }

    fun settitle(title: String?) {
        this.title = title
    }

    fun getIsToday(): Boolean? {
        return isToday
    }

    fun setIsToday(isToday: Boolean?) {
        this.isToday = isToday
    }
}
