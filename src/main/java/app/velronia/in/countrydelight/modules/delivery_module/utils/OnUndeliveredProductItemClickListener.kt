/*
 * Callback for a stepper tap on an undelivered product row, passing the row position, quantity and
 * product model.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.utils

import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel

interface OnUndeliveredProductItemClickListener {
    fun onStepperClick(position: Int, quantity: Int, productModel: DeliveryDataModel.Undelivered.Products)
}
