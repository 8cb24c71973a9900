/*
 * Loads the full product list and the user's subscriptions at the same time on IO coroutines. Once
 * both requests have finished, it copies subscription quantity, frequency and id onto the matching
 * products in mainList. Search text goes through onTextChanged, which shows a progress state until
 * loading is done and only then publishes queries longer than two characters to textLiveData.
 * filterListByName then publishes the matches. Increment and decrement change counts in the
 * filtered list, post the changed position, and copy the new count into mainList and cartList.
 */
package app.velronia.`in`.countrydelight.modules.filter_product.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.filter_product.data.repository.ProductFilterRepository
import app.velronia.`in`.countrydelight.products.data.models.PlanSubscriptionModel
import app.velronia.`in`.countrydelight.products.data.models.PlanSubscriptionResponseModel
import app.velronia.`in`.countrydelight.products.data.models.ProductModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@Suppress("NAME_SHADOWING")
@HiltViewModel
class ProductFilterViewModel @Inject constructor(private val repository: ProductFilterRepository) : ViewModel() {

    // Counts finished requests; subscriptions are merged once both product and subscription data have arrived
    internal var hitsApiResponseCount = 0
    /**
     * Written on an IO thread when the product flow completes and read from the caller's thread,
     * hence volatile; until it is true, long queries only show progress.
     */
    @Volatile
    private var isAllDone = false
    /**
     * Kept so that getDataList can replay the latest query once loading has finished.
     */
    @Volatile
    private var lastQuery: CharSequence? = null
    /**
     * Replaced only by setMainList; its items are changed in place by the subscription merge and
     * by count changes.
     */
    private val mainList = ArrayList<ProductModel>()
    /**
     * Holds the model references passed to increment, not copies taken from mainList.
     */
    private val cartList = ArrayList<ProductModel>()
    private val _showProgress = MutableLiveData(false)
    val showProgress: LiveData<Boolean> = _showProgress
    private val _tempListLiveData = MutableLiveData<List<ProductModel>>()
    val tempListLiveData: LiveData<List<ProductModel>> = _tempListLiveData
    private val _textLiveData = MutableLiveData("")
    val textLiveData: LiveData<String> = _textLiveData
    private val _noDataFound = MutableLiveData<Boolean>()
    val noDataFound: LiveData<Boolean> = _noDataFound
    /**
     * Carries the index, within the current tempListLiveData list, of the item whose count
     * changed.
     */
    private val _notify = MutableLiveData<Int>()
    val notify: LiveData<Int> = _notify
    /**
     * Stays null until the subscription request succeeds, so lookups return null before then.
     */
    private var responseSubscriptionModel: PlanSubscriptionResponseModel? = null

    /**
     * Both requests start concurrently and either may finish first, which is why
     * hitsApiResponseCount gates the merge.
     */
    init {
        getDataList()
        getAllSubscription()
    }

    private fun setMainList(list: List<ProductModel>) {
        mainList.clear()
        mainList.addAll(list)

        if (list.isEmpty()) {
            _noDataFound.postValue(true)
        } else {
            _noDataFound.postValue(false)
        }
    }

    /**
     * For example, "mi" after loading turns progress off, clears the results and does not publish
     * the text. "milk" before loading only shows progress, and the replay in getDataList later
     * publishes it.
     */
    fun onTextChanged(s: CharSequence?, isClear: Boolean){

        lastQuery = s
        var text = s?.toString()

        if (text == null) {
            text = ""
        }

        // Clearing only empties the results once loading is done; before then an empty string
        // falls through and posts nothing.
        if (isAllDone && isClear) {
            _showProgress.postValue(false)
            _tempListLiveData.postValue(ArrayList())
            _textLiveData.postValue(text)
        } else {
            // More than two characters matches the three-character minimum in filterListByName.
            if ((s?.length ?: 0) > 2) {
                if (isAllDone) {
                    _showProgress.postValue(false)
                    _textLiveData.postValue(text)
                } else {
                    _showProgress.postValue(true)
                }
            } else {
                if (isAllDone) {
                    _showProgress.postValue(false)
                    _tempListLiveData.postValue(ArrayList())
                }
            }
        }

    }

    /**
     * Does a case-insensitive substring match on display_name or name, for example "MIL" matches
     * "Fresh Milk". Both fields are dereferenced with !!, so every product must have them.
     */
    fun filterListByName(text: String?) {

        if (text.isNullOrEmpty() || text.length < 3) {
            _tempListLiveData.postValue(ArrayList())
            return
        }

        val context = CountryDelightApplication.getAppInstance().applicationContext
        // The search analytics event fires only for queries of at least three characters.
        MoengageEventHandler.homeSearchEvent(context, text)
        val templist = ArrayList<ProductModel>()

        for (i in mainList) {
            val tableTypeMatch =  i.display_name!!.lowercase().contains(text.lowercase())
            if (tableTypeMatch || i.name!!.lowercase().contains(text.lowercase())) {
                templist.add(i)
            }
        }


        _tempListLiveData.postValue(templist)
    }

    fun clickClear(){
        onTextChanged("", true)
    }

    private fun getDataList(){
        // collect suspends until the flow completes, so the code after it runs once per request.
        viewModelScope.launch (Dispatchers.IO) {
            repository.getSearchProductData().collect {
                when(it){
                    is Result.Loading -> {

                    }
                    is Result.Success -> {
                        it.data?.product_list?.let { productList ->
                            when {
                                // An empty list leaves mainList untouched and only flags
                                // noDataFound.
                                productList.isNotEmpty() -> {
                                    setMainList(productList)
                                }
                                else -> _noDataFound.postValue(true)
                            }
                        }
                    }
                    is Result.Error -> {
                        _noDataFound.postValue(true)
                    }
                }

            }
            // The increment runs under the view model's lock so the two coroutines cannot read the
            // same value; whichever reaches 2 starts the merge. The product side counts whatever
            // the outcome.
            val bothDone = synchronized(this@ProductFilterViewModel) { ++hitsApiResponseCount >= 2 }
            if (bothDone){
                updateQuantityAndType()
            }
            isAllDone = true
            // Replays with isClear false, so a query typed during loading is published now.
            lastQuery?.let { onTextChanged(it, false) }
        }
    }

    private fun getAllSubscription(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAllSubsData().collect {
                when (it) {
                    is Result.Loading -> {

                    }
                    is Result.Success -> {
                        responseSubscriptionModel = it.data
                        // The subscription side counts only on Success; an Error logs and leaves
                        // the counter where it was.
                        val bothDone = synchronized(this@ProductFilterViewModel) { ++hitsApiResponseCount >= 2 }
                        if (bothDone){
                            updateQuantityAndType()
                        }
                    }
                    is Result.Error -> {
                        CDEventHandler.logServerIssue(
                            "ProductFilterActivity",
                            "getAllSubscription",
                            "Something went wrong, please try again later",
                            "None",
                            it.error.errorMessage
                        )
                    }
                }
            }
        }
    }

    /**
     * For each subscription, the first product in mainList with the same id gets the quantity as
     * text, the frequency name and the subscription id. Basket entries are applied after plain
     * ones, so a product in both ends up with the basket values.
     */
    private fun updateQuantityAndType() {
        viewModelScope.launch(Dispatchers.IO) {
            responseSubscriptionModel?.let { list ->
                for (i in list.subscriptions) {
                    val notifyList = mainList.firstOrNull { it.id == i.product?.id }
                    notifyList?.apply {
                        subscription_quantity = i.quantity.toString()
                        subscription_type = i.frequency?.name
                        plan_subscription_model_id = i.id
                    }
                }

                for (i in list.fnVBasketsubscriptions) {
                    for (j in i.product_details) {
                        val notifyList = mainList.firstOrNull { it.id == j.product?.id }
                        notifyList?.apply {
                            subscription_quantity = j.quantity.toString()
                            subscription_type = j.frequency?.name
                            plan_subscription_model_id = j.id
                        }
                    }
                }
            }

            // Progress is hidden here even when no subscription data was stored.
            _showProgress.postValue(false)
        }
    }

    /**
     * Searches plain subscriptions first, then each basket's product_details, and stops at the
     * first basket with a match. It returns null if nothing matches or subscriptions have not
     * loaded.
     */
    fun getSubscriptionModelById(idModel: String?): PlanSubscriptionModel? {
        return responseSubscriptionModel?.let { list ->
            var subscriptionModel: PlanSubscriptionModel? = null
            val i = list.subscriptions.firstOrNull { it.id == idModel }

            subscriptionModel = i

            if (subscriptionModel == null) {
                for (i in list.fnVBasketsubscriptions) {
                    subscriptionModel = i.product_details.firstOrNull { it.id == idModel }
                    if (subscriptionModel != null) break
                }
            }

            subscriptionModel
        }
    }

    fun onDecrement(model: ProductModel?) {
        incrementAndDecrement(model, false)
    }


    fun onIncrement(model: ProductModel?) {
        incrementAndDecrement(model, true)
    }

    /**
     * Sets the count on every mainList item with the model's id; a null model changes nothing. On
     * increment, the model is added to cartList if absent, otherwise the stored count is updated.
     * On decrement, only existing entries are touched.
     */
    private fun updateDataOfList(model: ProductModel?, count: Int, isIncrement: Boolean) {

        mainList.forEach { productModel ->
            if (model != null && productModel.id == model.id) {
                productModel.product_count = count
            }
        }


        val cartListModel = cartList.firstOrNull { model != null && it.id == model.id }

        when (isIncrement) {
            true -> {
                when (cartListModel == null) {
                    true -> {
                        if (model != null) {
                            cartList.add(model)
                        }
                    }
                    false -> {
                        cartListModel.product_count = count
                    }
                }
            }
            false -> {
                when (cartListModel != null) {
                    true -> {
                        // An entry whose new count is below 1 is removed rather than updated.
                        // For example, a stored count of 3 is set to the new count of 2 and kept.
                        when (count < 1) {
                            true -> {
                                // Removal goes by equality with model, while the lookup above
                                // matched by id.
                                if (model != null) cartList.remove(model)
                            }
                            false -> {
                                cartListModel.product_count = count
                            }
                        }
                    }
                    false -> {}
                }
            }
        }

    }

    /**
     * Reads tempListLiveData.value on an IO thread and changes only the first item with the
     * model's id by one. For example, a count of 2 at index 4 with increment becomes 3, so notify
     * gets 4 and updateDataOfList gets 3.
     */
    private fun incrementAndDecrement(model: ProductModel?, isIncrement: Boolean) {
        var setPosition = -1
        // If no item matches, this stays 0. updateDataOfList then sets a stored cart count to 0 or
        // adds the model on increment, and removes the entry on decrement.
        var newCount = 0
        viewModelScope.launch(Dispatchers.IO) {


            tempListLiveData.value?.let { list ->
                for (index in list.indices) {
                    val productModel = list[index]
                    if (model != null && productModel.id == model.id) {
                        setPosition = index
                        productModel.product_count =
                            if (isIncrement) {
                                productModel.product_count + 1
                            } else {
                                productModel.product_count - 1
                            }
                        newCount = productModel.product_count

                        break
                    }
                }
            }


            // The position is posted only when a matching item was found; the mainList and cart
            // update below runs either way.
            if (setPosition != -1) {
                _notify.postValue(setPosition)
            }

            updateDataOfList(model, newCount, isIncrement)
        }
    }
}
