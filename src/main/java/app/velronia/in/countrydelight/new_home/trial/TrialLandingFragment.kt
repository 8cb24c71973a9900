/*
 * Builds the trial landing screen: a snapping horizontal banner pager fed live from the Firebase
 * Realtime Database, a wallet balance chip, and buttons that open the order, wallet and story
 * screens. onCreateView wires the views, draws the balance through handleBalance and starts the
 * banner subscription in makeListOfDecorators. onDestroyView removes that subscription using the
 * reference and listener kept in fields. The balance comes from setBalance if that was called
 * before the view is created, otherwise from the application's settings. Banner taps arrive
 * through BannerClickListener and open a story only when the banner has a media id.
 */
package app.velronia.`in`.countrydelight.new_home.trial

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.home_option.LinearHorizontalSpacingDecoration
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.stories.LandingModel
import app.velronia.`in`.countrydelight.stories.ui.activity.StoryActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.text.DecimalFormat

class TrialLandingFragment: Fragment(), NewUserBannerAdapter.BannerClickListener {
    private lateinit var pager: RecyclerView
    /**
     * "NOPE" marks that no balance has been supplied yet; handleBalance then reads it from the app
     * settings instead.
     */
    private var mBalance = "NOPE"
    private lateinit var tvTrialTitle : TextView
    private lateinit var tvDayLabel : TextView
    /**
     * Both are kept so onDestroyView can detach exactly the listener that was registered.
     */
    private var bannerRef: DatabaseReference? = null
    private var bannerListener: ValueEventListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root: View = inflater.inflate(R.layout.fragment_trial_landing, container, false)
        pager = root.findViewById(R.id.pager)
        pager.addItemDecoration(
            LinearHorizontalSpacingDecoration(32))
        // PagerSnapHelper makes each fling settle on a single banner, so the list behaves like a
        // pager.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(pager)
        tvTrialTitle = root.findViewById(R.id.tv_trial_title)
        tvDayLabel = root.findViewById(R.id.tv_day_label)

        // handleBalance receives root because the fragment's view is not set until onCreateView
        // returns.
        handleBalance(root)
        makeListOfDecorators()

        root.findViewById<Button>(R.id.btn_place_order).setOnClickListener {
            takeToOrder()
        }

        root.findViewById<LinearLayout>(R.id.wallet_view).setOnClickListener {
            takeToWallet()
        }

        root.findViewById<ImageView>(R.id.tv_greet).setOnClickListener {
            testFxn()
        }
        return root
    }

    private fun handleBalance(view : View) {
        try {
            if (mBalance == "NOPE")
                mBalance = "" + CountryDelightApplication.getAppInstance().appSettings.walletValue
            val mWalletBal = mBalance.toDouble()
            // For a balance of "250.5" this shows rupee_symbol followed by "250.50".
            val balance = getString(R.string.rupee_symbol) + DecimalFormat("0.00").format(mWalletBal)
            view.findViewById<TextView>(R.id.tv_wallet_amount).text = balance
            // Low balance is highlighted in red
            if (mWalletBal < 100) {
                // Exactly 100 counts as enough and takes the primary colour branch.
                view.findViewById<TextView>(R.id.tv_wallet_amount).setTextColor(ContextCompat.getColor(requireContext(), R.color.trans_amount_bg_red))
                view.findViewById<ImageView>(R.id.wallet_pic).setColorFilter(ContextCompat.getColor(requireContext(), R.color.trans_amount_bg_red))
                view.findViewById<LinearLayout>(R.id.wallet_view).setBackgroundResource(R.drawable.bg_stroke_red)
            } else {
                view.findViewById<TextView>(R.id.tv_wallet_amount).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                view.findViewById<ImageView>(R.id.wallet_pic).setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                view.findViewById<LinearLayout>(R.id.wallet_view).setBackgroundResource(R.drawable.bg_stroke)
            }
            view.findViewById<LinearLayout>(R.id.wallet_view).visibility = View.VISIBLE
        } catch (ex:Exception) {
            ex.printStackTrace()
            view.findViewById<LinearLayout>(R.id.wallet_view).visibility = View.GONE
        }
    }
    /**
     * Takes effect only if called before onCreateView, since handleBalance runs only there.
     */
    fun setBalance(balance: String) {
        mBalance = balance
    }

    private fun takeToWallet() {
        val intent= Intent(context, WalletActivity::class.java)
        startActivity(intent)
    }

    private fun makeListOfDecorators() {
        try {
            val database = FirebaseDatabase.getInstance()
            val myRef = database.getReference("NewBanners")
            bannerRef = myRef
            // addValueEventListener delivers the current "NewBanners" data and then every later
            // change; each delivery rebuilds the banner list from all children and installs a
            // fresh adapter.
            bannerListener = myRef.addValueEventListener(object : ValueEventListener{
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val banners = ArrayList<LandingModel>()
                    for (snapshot in dataSnapshot.children) {
                        val typeSpot = snapshot.getValue(LandingModel::class.java)!!
                        banners.add(typeSpot)
                    }
                    pager.adapter = NewUserBannerAdapter(banners, this@TrialLandingFragment)
                }
                // Cancellation is ignored, so the pager keeps whatever adapter it last had, or
                // none.
                override fun onCancelled(databaseError: DatabaseError) {}

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Removing the listener here stops later database updates from setting an adapter on the
        // pager of a destroyed view.
        bannerListener?.let { bannerRef?.removeEventListener(it) }
        bannerListener = null
        bannerRef = null
        super.onDestroyView()
    }

    private fun takeToOrder() {
        val openOrder = Intent(activity, HomeActivity::class.java)
        // HomeActivity receives "FROM" = "Support" to identify where the user came from.
        openOrder.putExtra("FROM", "Support")
        startActivity(openOrder)
    }

    override fun onBannerClick(model: LandingModel) {
        // Banners with a null or empty media_id do nothing when tapped.
        if (model.media_id != null && model.media_id!!.isNotEmpty()){
            val intent = Intent(context, StoryActivity::class.java)
            intent.putExtra("media_id",model.media_id)
            startActivity(intent)
        }
    }
    private fun testFxn(){
    }

    companion object{
        @JvmStatic
        fun newInstance(): TrialLandingFragment {
            return TrialLandingFragment()
        }
    }
}
