/*
 * Fetches the monthly bill for a month-year string through the injected UserRestService, wrapping
 * the suspend call with toResponse typed as MonthlyBillModel.
 */
package app.velronia.`in`.countrydelight.modules.bill.data.repository

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.bill.data.models.MonthlyBillModel
import javax.inject.Inject

class MonthlyBillRepository @Inject constructor(private val userService: UserRestService) {
    suspend fun getMonthlyBillData(monthYear: String) = toResponse<MonthlyBillModel>{
        userService.getMonthlyBill(monthYear)
    }
}
