/*
 * Carries a title and the returned contact list; @Parcelize generates the Parcelable code so
 * instances can travel in a Bundle.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import app.velronia.`in`.countrydelight.modules.refer_and_earn.models.ContactModel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class RetrievePhonebookResponseModel(
    val title:String,
    val contact_List:ArrayList<ContactModel>
):Parcelable {
}
