/*
 * Pushes each Result that a collected flow emits into the view model's notificationData LiveData.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.viewmodel

import app.velronia.`in`.countrydelight.common.retrofit.Result
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class NotificationCollector<T>(private val viewModel: HomeViewModel) :
    FlowCollector<Result<ResponseBody>> {
    override suspend fun emit(value: Result<ResponseBody>) {
        (viewModel.notificationData as androidx.lifecycle.MutableLiveData<Result<ResponseBody>>).postValue(value)
    }
}
