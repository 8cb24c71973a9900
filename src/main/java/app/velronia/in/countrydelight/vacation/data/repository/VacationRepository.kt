/*
 * Wraps each vacation call on the injected user service in toResponse, so callers get whatever
 * toResponse builds for add, update, list and remove requests.
 */
package app.velronia.`in`.countrydelight.vacation.data.repository

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.vacation.data.models.VacationMeta
import javax.inject.Inject

class VacationRepository @Inject constructor(private val userService: UserRestService) {


    /**
     * All four methods are suspend functions and must be called from a coroutine. Each service
     * call runs inside the toResponse block, not directly.
     */
    suspend fun addVacationData(vacationModel: VacationMeta) =
        toResponse {
            userService.addVacation(vacationModel)
        }

    /**
     * The same VacationMeta body shape is sent, aimed at the vacation chosen by vacationId.
     */
    suspend fun updateVacationData(vacationId: Int,vacationModel: VacationMeta) =
        toResponse {
            userService.updateVacation(vacationId,vacationModel)
        }

    suspend fun getVacationData() =
        toResponse {
            userService.getVacations()
        }

    suspend fun removeVacation(vacationId: Int) =
        toResponse {
            userService.removeVacation(vacationId)
        }
}
