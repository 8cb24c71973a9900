/*
 * Lets the user pick quantities of trial products, prices the selection at the full trial rate and
 * at the offer rate, and sends the chosen items to a date and address screen. onCreate reads the
 * FreeTrial terms from the intent, or fetches them, then loads products from the AppConstants
 * cache, or from the network if that cache is empty. tempSubs is the one list that the adapter
 * shows and that the add and minus clicks change; every change is followed by setSummaryValues.
 * When the next screen returns, handleBack rebuilds tempSubs, matching returned items by product
 * id.
 */
package app.velronia.`in`.countrydelight.new_home.trial

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.model.FreeTrial
import app.velronia.`in`.countrydelight.new_home.new_models.CategorizedProduct
import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel
import app.velronia.`in`.countrydelight.new_home.new_models.TrialIntentModel
import app.velronia.`in`.countrydelight.new_home.new_models.TrialSubsModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.NetworkRefresh
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import java.util.Locale

class TrialOrderActivity : AppCompatActivity(), ProductClickListener {
    /**
     * Full-price total and discounted total of the current selection. setSummaryValues sets both,
     * and the start button passes them on.
     */
    private var mTotalPrice = 0.0
    private var mOfferPrice = 0.0
    /**
     * Sum of all selected quantities; the start button does nothing while this is 0.
     */
    private var totalQuantity = 0
    /**
     * Trial length and free days, later overwritten from FreeTrial; both are given to the adapter
     * when it is built.
     */
    private var totalDays = 5
    private var trialDays = 0
    /**
     * Holds one entry per listed product, including those at quantity 0, and the adapter is given
     * this same list.
     */
    private var tempSubs: MutableList<TrialSubsModel> = mutableListOf()
    private var adapter: TrialHorizontalAdapter? = null
    private var freeTrial: FreeTrial? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trial_order)

        // freeTrial and adapter must already be set when this runs, because both are dereferenced
        // with !!. Only items with a quantity above 0 are sent, and request code 102 ties the
        // result back to onActivityResult.
        findViewById<TextView>(R.id.btn_start).setOnClickListener {
            // Proceed to Date and Address selection
            if (totalQuantity <= 0) {
                return@setOnClickListener // Do not proceed if nothing is ordered.
            }
            val intent = Intent(this@TrialOrderActivity, TrialDateAddresslActivity::class.java)
            trackClickMoEngage()
            val intentModel = TrialIntentModel(mTotalPrice, mOfferPrice, freeTrial!!, (adapter!!.products).filter { it.quantity > 0 } as ArrayList<TrialSubsModel>)

            intent.putExtra("data", intentModel)
            startActivityForResult(intent, 102)
        }
        getIntentData()
        checkForProducts()
        setSummaryValues()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is read from the key "Data", with a capital D. A missing extra or a failed
        // cast is caught and only printed.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            try {
                val intentModel = data!!.getSerializableExtra("Data") as TrialIntentModel

                freeTrial = intentModel.freeTrial
                handleBack(intentModel.itemList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rebuilds the selection after returning from the next screen. If the product cache is empty,
     * it fetches products and terms together (BOTH), expecting products in data[0] and FreeTrial
     * in data[1], caches them, and calls itself again, so the rebuild then runs on the filled
     * cache.
     */
    private fun handleBack(itemList: ArrayList<TrialSubsModel>) {
        if(AppConstants.getInstance().trialProducts == null || AppConstants.getInstance().trialProducts.isEmpty()) {
            NetworkRefresh(this, NetworkRefresh.RefreshType.BOTH, object : NetworkRefresh.ProductsRefreshListener {
                override fun onProductsRefresh(isError: Boolean, vararg data: Any?) {
                    if(!isError) {
                        try {
                            val products = data[0];
                            val ft = data[1];
                            if (products != null && ft != null ) {
                                freeTrial = ft as FreeTrial
                                @Suppress("UNCHECKED_CAST")
                                AppConstants.getInstance().trialProducts = products as MutableList<CategorizedProduct>
                                handleBack(itemList)
                            } else {
                                showError();
                            }
                        } catch (e:Exception) {
                            showError();
                        }
                    } else {
                        showError();
                    }
                }
            })
            return;
        }
        // Every product from the cache gets an entry, prepaid or not, unlike checkForProducts. Its
        // quantity, dates and subscription type are copied from the first returned item with the
        // same product id, otherwise it starts at 0.
        val newSubs: MutableList<TrialSubsModel> = mutableListOf()
        val prods = getProducts(AppConstants.getInstance().trialProducts)
        for (item in prods) {
            val t = itemList.filter { t -> t.product.id == item.id }
            if (t.isNotEmpty()) {
                newSubs.add(TrialSubsModel(item, t[0].quantity,t[0].startDate,t[0].endDate,t[0].subsType))
            } else {
                newSubs.add(TrialSubsModel(item, 0))
            }
        }

        tempSubs = newSubs
        adapter!!.setTrialProducts(tempSubs)
        setSummaryValues()
        return;
    }

    override fun onResume() {
        super.onResume()
        try {
            // When the launching intent carries FromSummary=true, onRestart is called directly on
            // every resume.
            if (intent.getBooleanExtra("FromSummary", false)) {
                onRestart()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Any failure here, such as a missing extra or a null terms string, is caught, and the terms
     * are then loaded from the network by getFreeTrial.
     */
    private fun getIntentData() {
        try {
            freeTrial = intent.getSerializableExtra("FreeTrial") as FreeTrial
            findViewById<TextView>(R.id.tv_trial_details).text =
                getSpannedString(freeTrial!!.termConditions)

            totalDays = freeTrial!!.trialPeriod
            trialDays = freeTrial!!.freePeriod
        } catch (e: Exception) {
            e.printStackTrace()
            getFreeTrial()
        }
    }

    /**
     * A progress dialog stays shown until the FREE_TRIAL refresh answers. The terms text and both
     * day counts are then filled in, just as getIntentData does.
     */
    private fun getFreeTrial() {
        CustomProgressDialog.show(this)
        NetworkRefresh(
            this@TrialOrderActivity,
            NetworkRefresh.RefreshType.FREE_TRIAL,
            object : NetworkRefresh.ProductsRefreshListener {
                override fun onProductsRefresh(isError: Boolean, vararg data: Any?) {
                    CustomProgressDialog.dismiss()
                    if (!isError) {
                        freeTrial = data[0] as FreeTrial
                        if (freeTrial != null) {
                            findViewById<TextView>(R.id.tv_trial_details).text =
                                getSpannedString(freeTrial!!.termConditions)

                            totalDays = freeTrial!!.trialPeriod
                            trialDays = freeTrial!!.freePeriod
                        } else {
                            showError()
                        }
                    } else {
                        showError()
                    }
                }
            })
    }

    private fun showError() {
    }

    /**
     * Turns each "."-separated piece into a bulleted line. For example, "A. B." splits into "A", "
     * B" and "", which gives three bullet lines: "A.", " B." and ".".
     */
    private fun getSpannedString(termConditions: String): SpannableStringBuilder {
        val components = termConditions.split(".")
        val finalSpannable = SpannableStringBuilder()
        for (item in components) {
            val spannableString = SpannableString("$item.\n")
            spannableString.setSpan(BulletSpan(10,Color.BLACK), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            finalSpannable.append(spannableString)
        }
        return finalSpannable
    }

    /**
     * On an empty cache, the PRODUCTS refresh hands off to handleData, which stores the result and
     * calls this method again so that the else branch builds the list. If the fetched list is
     * empty, nothing further happens and the progress bar stays shown. Prepaid products are left
     * out here.
     */
    private fun checkForProducts() {
        if(AppConstants.getInstance().trialProducts == null || AppConstants.getInstance().trialProducts.isEmpty()) {
            NetworkRefresh(this, NetworkRefresh.RefreshType.PRODUCTS, object : NetworkRefresh.ProductsRefreshListener {
                override fun onProductsRefresh(isError: Boolean, vararg data: Any?) {
                    if(!isError) {
                        handleData(data)
                    } else {
                        showError();
                        return;
                    }
                }
            })
        } else {
            val prods = getProducts(AppConstants.getInstance().trialProducts)
            for (item in prods) {
                if (!item.is_prepaid) {
                    val t = TrialSubsModel(item, 0)
                    tempSubs.add(t)
                }
            }
            adapter = TrialHorizontalAdapter(totalDays, trialDays,tempSubs, this)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            findViewById<ProgressBar>(R.id.pg_bar).visibility = View.INVISIBLE
            return;
        }
    }

    private fun handleData(data: Array<out Any?>) {
        @Suppress("UNCHECKED_CAST") val products = data[0] as List<CategorizedProduct>
        if(products.isNotEmpty()) {
            AppConstants.getInstance().trialProducts = products
            checkForProducts()
        }
    }

    /**
     * Flattens the categories by adding each one's component2() collection in order, so the
     * position of each product matches the adapter's list.
     */
    fun getProducts(categorizedProducts : List<CategorizedProduct>): List<ProductModel> {
        val prods: MutableList<ProductModel> = mutableListOf()
        for (item in categorizedProducts) {
            prods.addAll(item.component2())
        }
        return prods
    }

    /**
     * Recomputes totals from scratch: total = qty × price × trialPeriod, and offer = qty × price ×
     * (trialPeriod − freePeriod), floored at total − 500. With qty 2, price 50, period 5 and free
     * 2, total is 500 and offer is 300. With qty 6, price 60, total is 1800 and the raw offer of
     * 1080 is raised to 1300. The loop reads freeTrial only when some quantity is above 0.
     */
    private fun setSummaryValues() {
        totalQuantity = 0
        val items = tempSubs.filter { it.quantity > 0 }
        var total = 0.0
        var offerPrice = 0.0
        for (item in items) {
            val price = item.quantity.toDouble() * item.product.price
            total += price  * freeTrial!!.trialPeriod.toDouble()
            totalQuantity += item.quantity
            offerPrice += item.quantity * item.product.price * (freeTrial!!.trialPeriod - freeTrial!!.freePeriod).toDouble()
        }
        offerPrice = offerPrice.coerceAtLeast(total - 500)
        mTotalPrice = total
        mOfferPrice = offerPrice
        findViewById<TextView>(R.id.tv_total).text =
            getString(R.string.rs, String.format(Locale.getDefault(), "%.2f", total))
        // The full price is struck through only when it differs from the offer; otherwise all
        // paint flags are reset to 0.
        findViewById<TextView>(R.id.tv_total).paintFlags =
            if (offerPrice != total) findViewById<TextView>(R.id.tv_total).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else 0
        findViewById<TextView>(R.id.tv_offer_price).text =
            getString(R.string.rs, String.format(Locale.getDefault(), "%.2f", offerPrice))
        findViewById<TextView>(R.id.tv_offer_price).visibility =
            if (offerPrice == total) View.INVISIBLE else View.VISIBLE
        // The button text is dimmed (alpha 0x54) while nothing is selected.
        val color = if (totalQuantity > 0) "#FFFFFF" else "#54FFFFFF"
        findViewById<TextView>(R.id.btn_start).setTextColor(Color.parseColor(color))
    }

    /**
     * The addition event is tracked only on the first unit of a product. The limit is 6 units for
     * the "milk" category, compared without regard to case, and 2 units for any other, and clicks
     * past the limit are ignored.
     */
    override fun onAddClick(pos: Int) {
        if (tempSubs[pos].quantity == 0) {
            trackMoEngageAddition(
                tempSubs[pos].product.id.toString(),
                tempSubs[pos].product.name
            )
        }
        val max = if (tempSubs[pos].product.category.lowercase(Locale.ROOT) == "milk") 6 else 2
        if (tempSubs[pos].quantity < max) {
            tempSubs[pos].quantity = tempSubs[pos].quantity.plus(1)
            adapter!!.setTrialProducts(tempSubs)
            setSummaryValues()
        }
    }

    /**
     * The subtraction event is tracked only when a product drops from 1 to 0, and quantities never
     * go below 0.
     */
    override fun onMinusClick(pos: Int) {
        if (tempSubs[pos].quantity == 1) {
            trackMoEngageSubtraction(
                tempSubs[pos].product.id.toString(),
                tempSubs[pos].product.name
            )
        }
        if (tempSubs[pos].quantity <= 1) {
            tempSubs[pos].quantity = 0
        } else {
            tempSubs[pos].quantity = tempSubs[pos].quantity.minus(1)
        }
        adapter!!.setTrialProducts(tempSubs)
        setSummaryValues()
    }

    override fun onBackPressed() {
        trackMoEngageBackPress()
        super.onBackPressed()
    }

    /**
     * The four tracking methods below each send one MoEngage event with fixed attribute names. Any
     * exception is caught and printed, so tracking never stops the navigation or the quantity
     * change.
     */
    private fun trackMoEngageBackPress() {
        try {
            val properties = Properties()
            properties.addAttribute("Back Button Click Status", true)
            MoEHelper.getInstance(this@TrialOrderActivity)
                .trackEvent("Trial - Back Button Click on Product Page", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackMoEngageAddition(pID: String, pName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Product Id", pID)
            properties.addAttribute("Product Name", pName)
            MoEHelper.getInstance(this@TrialOrderActivity)
                .trackEvent("Trial - Add Product", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackMoEngageSubtraction(pID: String, pName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Product Id", pID)
            properties.addAttribute("Product Name", pName)
            MoEHelper.getInstance(this@TrialOrderActivity)
                .trackEvent("Trial - Subtract Product ", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackClickMoEngage() {
        try {
            val properties = Properties()
            properties.addAttribute("Click Status", true)
            MoEHelper.getInstance(this@TrialOrderActivity)
                .trackEvent("Trial - Proceed to Select Start Date", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
