/*
 * Shows an add-products button for one date and, on tap, opens a bottom sheet grid of product
 * categories. The catalogue is fetched from the backend only when the passed-in GreatBackend has
 * no categories. newInstance packs the date, an optional subscription and the catalogue into
 * arguments; onCreate reads them and onCreateView wires the views. Tapping a category finds the
 * first division listing it and starts SingleDayDairyActivity or BasketMainActivity. onBackPressed
 * lets the host hide the sheet first.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import app.velronia.`in`.countrydelight.products.data.models.SubscriptionResponseModel
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.GreatBackend
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.baskets.BasketMainActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utility

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NoSubsFragment : Fragment(), HorizontalCategoryAdapter.CategoryClickListener {
    private lateinit var sheetCategory: ConstraintLayout
    private lateinit var rvCategories: RecyclerView
    private lateinit var tvAdd: TextView
    private var subsModel: SubscriptionResponseModel? = null
    private var mainModel: GreatBackend? = null
    private var date: Date? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // "data" may be absent or null, but "prods" and "date" are cast to non-null types, so
            // a missing one throws here; newInstance always supplies all three keys.
            subsModel = it.getSerializable("data") as SubscriptionResponseModel?
            mainModel = it.getSerializable("prods") as GreatBackend
            date = it.getSerializable("date") as Date
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.fragment_no_subs, container, false)
        rvCategories = view.findViewById(R.id.rv_category)
        sheetCategory = view.findViewById(R.id.sheet_category)
        tvAdd = view.findViewById(R.id.tv_add_products)
        bottomSheetBehavior = BottomSheetBehavior.from(sheetCategory)
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        tvAdd.setOnClickListener { onAddProductsClick() }
        val todayDate = Calendar.getInstance().time
        // Any date earlier than the current moment hides and disables the add button; for example,
        // today at 00:00 is already before any later time today.
        if (date!!.before(todayDate)) {
            tvAdd.isClickable = false
            tvAdd.visibility = View.INVISIBLE
        }
        return view
    }

    private fun onAddProductsClick() {
        // A missing model or an empty category list triggers a network fetch; otherwise the held
        // catalogue is shown at once.
        if (mainModel == null || mainModel?.categories == null || mainModel?.categories!!.isEmpty()) {
            getProducts()
        } else {
            renderList()
        }
    }

    private fun renderList() {
        // id 0 and isGrid true are passed, and the date goes through Utility.getStringFromDate so
        // the adapter can compare it with tomorrow's date string.
        rvCategories.adapter = HorizontalCategoryAdapter(
            mainModel!!.categories,
            this,
            mainModel!!.divisions, 0,
            Utility.getStringFromDate(date!!),
            true
        )
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun getProducts() {
        // The progress dialog opened here is closed in both callbacks before the result is
        // handled.
        CustomProgressDialog.show(context)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        apiInterface.getProducts(CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue())
            .enqueue(object: Callback<GreatBackend> {
                override fun onResponse(
                    call: Call<GreatBackend>,
                    response: Response<GreatBackend>
                ) {
                    CustomProgressDialog.dismiss()
                    handleProducts(response)
                }

                override fun onFailure(call: Call<GreatBackend>, t: Throwable) {
                    CustomProgressDialog.dismiss()
                    handleError()
                }

            })
    }

    private fun handleError() {
        CustomProgressDialog.dismiss()
        // The callback can arrive after the fragment is detached, when requireContext would throw;
        // then only the dialog is dismissed.
        if (!isAdded) return
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Something went wrong, please try again later")
        // Ok calls onBackPressed, which only hides the sheet if it is expanded; its return value
        // is ignored.
        builder.setPositiveButton("Ok") { _,_ ->
            onBackPressed()
        }
        builder.create().show()
    }

    private fun handleProducts(response: Response<GreatBackend>) {
        try {
            // An error status or empty body yields null here. mainModel!! then throws, the catch
            // shows the error, and mainModel stays null, so the next tap fetches again.
            val model = response.body()
            mainModel = model
            if (mainModel!!.categories.isEmpty()) {
                handleError()
            } else {
                renderList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            handleError()
        }
    }

    override fun onCategoryCLick(id: Int) {
        // The first division whose category_ids contains the tapped id supplies the name, category
        // list and card_type; if no division matches, [0] throws.
        val divId = mainModel!!.divisions.filter { it.category_ids.contains(id) }[0].name
        val list = mainModel!!.divisions.filter { it.category_ids.contains(id) }[0].categories
        val obj = mainModel!!.divisions.filter { it.category_ids.contains(id) }[0]
        // card_type false opens the single-day screen with the division's categories and the
        // tapped id as catId. true opens the basket screen with the whole division and the id as
        // tab.
        if (!obj.card_type)  {
            startActivity(Intent(context, SingleDayDairyActivity::class.java).apply {
                // The cast requires the categories list to be an ArrayList at runtime.
                putExtra("list", list as ArrayList<ProductCategoryModel>)
                putExtra("subs", subsModel)
                putExtra("divId", divId)
                putExtra("date", date)
                putExtra("catId", id)
            })
        } else {
            startActivity(Intent(context, BasketMainActivity::class.java).apply {
                putExtra("date", date)
                putExtra("divModel", obj)
                putExtra("subs", subsModel)
                putExtra("divId", divId)
                putExtra("tab", id)
            })
        }
    }

    /**
     * Returns false when it handled the back press by hiding the expanded sheet, and true when the
     * caller should handle it.
     */
    fun onBackPressed(): Boolean {
        if (bottomSheetBehavior != null && bottomSheetBehavior!!.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_HIDDEN)
            return false
        }
        return true
    }

    companion object {
        /**
         * productThing must be non-null because onCreate reads it back as non-null; model may be
         * null.
         */
        @JvmStatic
        fun newInstance(date: Date, model: SubscriptionResponseModel?, productThing: GreatBackend) =
            NoSubsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", model)
                    putSerializable("prods", productThing)
                    putSerializable("date", date)
                }
            }
    }
}
