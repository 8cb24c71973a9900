/*
 * Holds a replaceable list of UPI app entries as one data object.
 */
package app.velronia.`in`.countrydelight.modules.payment.models

data class UpiMethodList(var availableApps: List<UpiMethodModel>){

}
