package app.velronia.`15`

import app.velronia.`78`.AbstractModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DynamicMenu(
    var index: Int? = 0,

    var action: Int? = 0,

    var title: String? = "",

    @SerializedName("cta_param")
    var ctaParam: String? = "",

    var sub_title: String? = "Help Text"
) : AbstractModel(),Serializable
