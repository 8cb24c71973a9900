/*
 * Each call builds a new, empty OrderDetailItemAdapter, so this works wherever a () ->
 * OrderDetailItemAdapter is expected.
 */
package app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.view.activities

import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.view.adapters.OrderDetailItemAdapter

internal object OrderDetailItemAdapterFactory : Function0<OrderDetailItemAdapter> {
    override fun invoke(): OrderDetailItemAdapter {
        return OrderDetailItemAdapter()
    }
}
