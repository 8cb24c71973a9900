/*
 * Holds a customer's profile as a mutable, Serializable and Cloneable object. It is built either
 * empty and filled through its properties, or by a constructor that sets the name, contact,
 * address and city fields together. getSlotName reads timeSlots to turn a slot id into a slot
 * name. clone makes a shallow copy, so the copy shares the original's timeSlots list.
 */
package app.velronia.`in`.countrydelight.profile.data.models

import app.velronia.`in`.countrydelight.new_profile.ProfileTimeSlot
import java.io.Serializable
import java.util.ArrayList

class Profile : Serializable,Cloneable{
    var voiceNote: String? = null
    var customerId: String? = null
    var firstName: String? = null
    var cityName: String? = null
    /**
     * Unlike the other fields, city defaults to 0L rather than null, so an unset city reads as 0.
     */
    var city: Long =0L
    var localityName: String? = null
    var locality: String? = null
    var primaryContactNum: String? = null
    var secondaryContactNumber: String? = null
    var email: String? = null
    var preferred_timeslot: String? = null
    var address: String? = null
    var adr1: String? = null
    var adr2: String? = null
    var ringBell: String? = null
    var timeSlots: ArrayList<ProfileTimeSlot>? = null
    var lastName: String? = null

    constructor()

    /**
     * Sets all fourteen parameters but leaves voiceNote, preferred_timeslot and timeSlots null;
     * primaryContactNo, locality_name and city_name are stored in primaryContactNum, localityName
     * and cityName.
     */
    constructor(
        firstName: String?,
        lastName: String?,
        primaryContactNo: String?,
        secondaryContactNumber: String?,
        address: String?,
        locality_name: String?,
        city_name: String?,
        email: String?,
        locality: String?,
        customerId: String?,
        city: Long,
        ringBell: String?,
        adr1: String?,
        adr2: String?
    ) {
        this.firstName = firstName
        this.lastName = lastName
        this.primaryContactNum = primaryContactNo
        this.secondaryContactNumber = secondaryContactNumber
        this.address = address
        this.localityName = locality_name
        this.cityName = city_name
        this.email = email
        this.locality = locality
        this.customerId = customerId
        this.city = city
        this.ringBell = ringBell
        this.adr1 = adr1
        this.adr2 = adr2
    }

    /**
     * These snake_case setters write the camelCase properties, so either way of setting ends in
     * localityName or cityName.
     */
    fun setLocality_name(locality_name: String?) {
        localityName = locality_name
    }

    fun setCity_name(city_name: String?) {
        cityName = city_name
    }

    /**
     * Name of the time slot whose id is slotId, or "" when no slot in timeSlots has that id.
     */
    fun getSlotName(slotId: String?): String {
        // Scans in list order and returns at the first id match, so duplicate ids resolve to the
        // earliest slot; a matched slot with a null name, a null timeSlots or a null slotId all
        // give "".
        timeSlots?.forEach { if (it.timeslotId.toString() == slotId) return it.timeslotName ?: "" }
        return ""
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

}
