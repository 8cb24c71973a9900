/*
 * Carries one optional keyword, which Gson names key_word in JSON, as a Parcelable between Android
 * components.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateRecentKeyRequestModel(


    @SerializedName("key_word")
    val keyWord: String? = null
) : Parcelable
