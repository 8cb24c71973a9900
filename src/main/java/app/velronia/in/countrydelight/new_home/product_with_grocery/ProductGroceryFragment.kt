/*
 * Loads the product divisions from the API on every resume and picks a layout from the result.
 * Exactly one division is shown as an embedded ProductFragment for its first category; any other
 * count is shown as a clickable list with a promo banner read from Firebase. The view fields are
 * bound in onCreateView, and getAllProducts and its callbacks depend on that binding. promoBanner
 * is filled by the Firebase read in handleBanner and read by the banner click, which passes it to
 * sendTo to open the screen for its action code.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.ReferAndEarnActivity
import app.velronia.`in`.countrydelight.TransactionHistoryActivity
import app.velronia.`in`.countrydelight.VacationsListActivity
import app.velronia.`in`.countrydelight.new_bill.NewBillActivity
import app.velronia.`in`.countrydelight.new_day_subs.DaySubsActivity
import app.velronia.`in`.countrydelight.new_day_subs.DaySubsModel
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.product_option.NewEditSubsActivity
import app.velronia.`in`.countrydelight.new_home.product_option.ProductFragment
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.offers.PromotionCodeActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.Constants
import app.velronia.`in`.countrydelight.utils.Utility

import com.bumptech.glide.Glide
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductGroceryFragment : Fragment(),
    MainProductAdapter.MainAdapterClickListener {
    /**
     * Only used to build the "origin" extra for the refer screen, giving
     * "ProductGroceryFragment:BannerClick".
     */
    private val TAG = ProductGroceryFragment::class.java.simpleName
    /**
     * Stays null until a Firebase read succeeds. A click on the banner does nothing while it is
     * null.
     */
    private var promoBanner: PromoBanner? = null
    /**
     * Stays true when the fragment has no arguments. newInstance supplies the "show" value.
     */
    private var showToolbar: Boolean = true

    private lateinit var clFailure: ConstraintLayout
    private lateinit var pgBar: ProgressBar
    private lateinit var list: RecyclerView
    private lateinit var containers: FrameLayout
    private lateinit var toolbar: Toolbar
    private lateinit var viewCat: ScrollView
    private lateinit var imgBanner: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            arguments?.let {
                // getBoolean returns false for a missing key, so a Bundle without "show" hides the
                // toolbar.
                showToolbar = it.getBoolean("show")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_product_grocery, container, false)
        clFailure = v.findViewById(R.id.cl_failure)
        pgBar = v.findViewById(R.id.pg_bar)
        list = v.findViewById(R.id.list)
        containers = v.findViewById(R.id.container)
        toolbar = v.findViewById(R.id.constraintLayout5)
        viewCat = v.findViewById(R.id.view_cat)
        imgBanner = v.findViewById(R.id.img_promo)
        // Retry runs the full load again, which hides the failure panel and the list until the new
        // response arrives.
        v.findViewById<Button>(R.id.btn_retry).setOnClickListener {
            getAllProducts()
        }
        imgBanner.setOnClickListener {
            if (promoBanner != null)
                sendTo(promoBanner!!)
        }
        // This runs each time the view is created, including when the fragment comes back from the
        // back stack.
        EventHandler.planClick(requireContext())
        if (showToolbar) {
            toolbar.visibility = View.VISIBLE
        } else {
            toolbar.visibility = View.GONE
        }
        return v
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the data after the user returns from a product or
        // banner screen. It also means each resume sends a new request.
        getAllProducts()
    }

    private fun getAllProducts() {
        // The list and failure panel are hidden so that only the spinner shows while the request
        // is in flight.
        list.visibility = View.GONE
        clFailure.visibility = View.GONE
        pgBar.visibility = View.VISIBLE
        ApiClient.getClient().create(ApiInterface::class.java).getAllProducts(CountryDelightApplication.getAppInstance().appSettings.getTokenValue())
            .enqueue(object : Callback<List<GroceryMainModel>> {
                override fun onResponse(call: Call<List<GroceryMainModel>>, response: Response<List<GroceryMainModel>>) {
                    pgBar.visibility = View.GONE
                    // Retrofit calls onResponse for any HTTP status. For a non-success status
                    // body() is null, so that case falls to showError.
                    list.visibility = View.VISIBLE
                    if (response.body() != null) {
                        // The layout choice in handleData is made on the list that fixModel
                        // returns, not on the raw body.
                        handleData(Utility.fixModel(response.body() as List<GroceryMainModel>))
                    } else {
                        showError()
                    }
                }

                // A network error or an unparseable body lands here. The list is made visible, so
                // any earlier adapter content stays under the failure panel.
                override fun onFailure(call: Call<List<GroceryMainModel>>, t: Throwable) {
                    list.visibility = View.VISIBLE
                    pgBar.visibility = View.GONE
                    showError()
                }
            })
    }

    private fun showError() {
        clFailure.visibility = View.VISIBLE
    }

    private fun handleData(model: List<GroceryMainModel>) {
        // With a size of 1, the list and category views are hidden and the division's first
        // category fills the container. A size of 0 or of 2 or more takes the list path; for an
        // empty list that means an empty adapter plus the banner.
        if (model.size == 1) {
            viewCat.visibility = View.GONE
            list.visibility = View.GONE
            containers.visibility = View.VISIBLE
            toolbar.title = "My Plan"
            try {
                // The try also covers categories[0], so a division with no categories shows the
                // error panel. A commit after state is saved throws, and that is caught here
                // too.
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, ProductFragment.newInstance(model[0].categories[0])).commit()
            } catch (e: Exception) {
                e.printStackTrace()
                showError()
            }
        } else {
            // The banner is only requested on the list path, so the single-division layout never
            // shows it.
            handleBanner()
            viewCat.visibility = View.VISIBLE
            list.visibility = View.VISIBLE
            containers.visibility = View.GONE
            // Passing this as the listener routes row taps to onMainClick.
            list.adapter = MainProductAdapter(this@ProductGroceryFragment, model, null)
        }
    }

    private fun handleBanner() {
        val database = FirebaseDatabase.getInstance()
        val databaseReference = database.getReference("PromoProd")
        // Each call reads the current value under "PromoProd" once.
        databaseReference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    promoBanner = dataSnapshot.getValue(PromoBanner::class.java)
                    // The banner shows only when the current city id is in the banner's a list. If
                    // the node is missing, getValue gives null and the !! throws, which the catch
                    // absorbs. promoBanner is then null and banner clicks are ignored.
                    if (promoBanner!!.a.contains(CountryDelightApplication.getAppInstance().appSettings.tempCityId)) {
                        imgBanner.visibility = View.VISIBLE
                        Glide.with(imgBanner)
                            .load(promoBanner!!.img)
                            .placeholder(R.drawable.ic_empty_rec).into(imgBanner)
                    } else {
                        // INVISIBLE keeps the banner's space in the layout, unlike GONE.
                        imgBanner.visibility = View.INVISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A cancelled read leaves the banner in whatever state it already had.
            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }

    override fun onMainClick(pos: GroceryMainModel) {
        // Rows with show_products false do nothing on tap. order_type is compared after
        // lowercasing, so "Basket" and "BASKET" both open the basket screen. Every other value
        // opens the product list. The whole model travels as the "data" extra.
        if (pos.show_products) {
            if (pos.order_type.lowercase(Locale.ROOT) == "basket") {
                val intent2 = Intent(context, BasketListActivity::class.java)
                intent2.putExtra("data", pos as Serializable)
                startActivity(intent2)
            } else {
                val intent2 = Intent(context, ProductListActivity::class.java)
                intent2.putExtra("data", pos as Serializable)
                startActivity(intent2)
            }
        }
    }

    override fun onMainClickWithSubs(pos: GroceryMainModel, list: List<DaySubsModel>) {

    }

    @SuppressLint("SimpleDateFormat")
    private fun sendTo(banner: PromoBanner?) {
        if (banner == null)
            return
        // An action code outside 0 to 8 matches no branch and the click does nothing.
        when (banner.action) {
            0 -> {
                //DaySubs
                val calendar = Calendar.getInstance()
                // Adding to DAY_OF_MONTH rolls over month and year ends, so the date is always the
                // next calendar day.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val tomorrow = calendar.time
                val daySubsIntent = Intent(context, DaySubsActivity::class.java)
                // The same date is sent in two forms. "dd MMMM yyyy" uses the device locale's full
                // month name, and "dd-MM-yyyy" is all digits.
                val formattedDate = SimpleDateFormat("dd MMMM yyyy").format(tomorrow)
                val validDate = SimpleDateFormat("dd-MM-yyyy").format(tomorrow)
                daySubsIntent.putExtra("subscription_date", formattedDate)
                daySubsIntent.putExtra("valid_date", validDate)
                startActivity(daySubsIntent)
            }
            1 -> {
                //Support
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("FROM", "Support")
                startActivity(intent)
            }
            2 -> {
                //Vacation
                startActivity(Intent(context, VacationsListActivity::class.java))
            }
            3 -> {
                //Wallet
                startActivityForResult(Intent(context, WalletActivity::class.java), Constants.RequestCodes.WALLET_SCREEN_REQUEST_CODE)
            }
            4 -> {
                //Transaction history
                startActivity(Intent(context, TransactionHistoryActivity::class.java))
            }
            5 -> {
                //Bill
                startActivity(Intent(context, NewBillActivity::class.java))
            }
            6 -> {
                //Promo
                startActivity(Intent(context, PromotionCodeActivity::class.java))
            }
            7 -> {
                //Subs
                val intent = Intent(context, NewEditSubsActivity::class.java)
                // The banner's d value is sent as the "productId" extra.
                intent.putExtra("productId", banner.d as Serializable)
                startActivity(intent)
            }
            8 -> {
                //Refer
                val intent = Intent(context, ReferAndEarnActivity::class.java)
                intent.putExtra("origin", "$TAG:BannerClick")
                startActivity(intent)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(b:Boolean) =
            ProductGroceryFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("show", b)
                }
            }
    }
}
