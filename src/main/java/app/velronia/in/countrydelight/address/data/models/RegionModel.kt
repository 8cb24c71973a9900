/*
 * Describes a region tree for Gson: a region carries a name and icon URL, and may hold cities,
 * each of which lists its localities. The Expose annotations only take effect when Gson is built
 * to exclude unexposed fields. Every class here is Serializable, so a whole tree can be stored or
 * passed as one object.
 */
package app.velronia.`in`.countrydelight.address.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlin.jvm.JvmField

class RegionModel(@JvmField
                  @field:Expose
                  @field:SerializedName("region_name")
                  var name: String, @JvmField
                  @field:Expose
                  @field:SerializedName("icon_url")
                  var imgUrl: String): Serializable {

    /**
     * The private setter leaves only Gson's reflective field writes to fill this, and it stays 0
     * when the JSON has no region_id.
     */
    @Expose
    @SerializedName("region_id")
    var id: Int = 0
        private set
    @Expose
    @SerializedName("cities")
    @JvmField
    var cities: ArrayList<City>? = null

    /**
     * Each City is an inner class, so it holds a reference to its enclosing RegionModel, and Java
     * serialization of a City also writes that region.
     */
    inner class City(@field:Expose
                     @field:SerializedName("id")
                     var id: Int, @JvmField
                     @field:Expose
                     @field:SerializedName("name")
                     var name: String, @JvmField
                     @field:Expose
                     @field:SerializedName("localities")
                     var localities: ArrayList<Locality?>): Serializable

    inner class Locality(@field:Expose
                         @field:SerializedName("id")
                         var id: Int, @JvmField
                         @field:Expose
                         @field:SerializedName("name")
                         var name: String): Serializable
}
