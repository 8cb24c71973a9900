/*
 * Fetches the milk test report through UserRestService's getMilkTestReport. Each call of
 * getMilkReportData starts a fresh request, because nothing is cached in this class.
 */
package app.velronia.`in`.countrydelight.milktestreport.data.repository

import app.velronia.`in`.countrydelight.common.AppExecutors
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.milktestreport.data.models.MilkTestReportModel
import javax.inject.Inject

class MilkTestReportRepository @Inject constructor(
    private val userService: UserRestService,
    private val appExecutors: AppExecutors
) {
    /**
     * The milk test report, wrapped by toResponse as Loading, then Success or Error.
     */
    fun getMilkReportData() = toResponse<MilkTestReportModel> {
        userService.getMilkTestReport()
    }
}
