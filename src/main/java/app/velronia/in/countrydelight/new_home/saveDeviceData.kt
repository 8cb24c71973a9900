/*
 * Passes the device model held in the shared reference, read when this runs, to the view model's
 * saveDeviceData.
 */
package app.velronia.`in`.countrydelight.new_home

import app.velronia.`in`.countrydelight.new_home.data.models.SaveDeviceRequestModel

import kotlin.jvm.internal.Ref

internal fun saveDeviceData(
    activity: HomeActivity,
    saveDeviceModel: Ref.ObjectRef<SaveDeviceRequestModel>,
) {
    activity.homeViewModel.saveDeviceData(saveDeviceModel.element)
}
