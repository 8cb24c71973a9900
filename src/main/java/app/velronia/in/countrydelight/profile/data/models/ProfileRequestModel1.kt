/*
 * Builds a request from address and location fields; the init block fills the contact fields from
 * an optional Profile, which is not kept as a property.
 */
package app.velronia.`in`.countrydelight.profile.data.models

import app.velronia.`in`.countrydelight.CountryDelightApplication

class ProfileRequestModel1(
    val first_name:String,
    val ring_bell:String,
    val address:String,
    private val locality:Int,
    private val city:Int,
    profile: Profile?,
    private val latitude:String,
    private val longitude:String,
    var address_line_1:String,
    var address_line_2:String,
) {
    private val last_name:String=""
    private val voice_note:String=""
    private var primary_contact_no:String?=null
    var email:String?=null
    var secondary_contact_no:String?=null
    private var preferred_timeslot:String?=null

    init {
        // If the profile is null or has no primary number, the number comes from app settings and
        // email becomes an empty string rather than null.
        if(profile?.primaryContactNum!=null) {
            primary_contact_no = profile?.primaryContactNum
            email = profile?.email
        }else{
            primary_contact_no = CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber()
            email=""
        }
       try{
           // A null profile or a null secondary number yields an empty string.
           secondary_contact_no=profile?.secondaryContactNumber?:""
      }catch (e:Exception){
          e.printStackTrace()
      }

    }

}
