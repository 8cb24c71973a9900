/*
 * Pairs a time slot's display name with its numeric id, and is Serializable so it can go into a
 * Bundle or Intent extra.
 */
package app.velronia.`in`.countrydelight.new_support.models

import java.io.Serializable

data class TimeSlotModel (val timeslot_name:String, val timeslot_id:Long):
    Serializable {
}
