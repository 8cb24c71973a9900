/*
 * Shows one OffersModel received as the "offer" extra, with its image, subject and view text. The
 * layout's toolbar becomes the action bar, with a fixed title and an up arrow. Tapping that arrow
 * finishes the activity. If the extra is missing, the screen still opens with empty texts.
 */
package app.velronia.`in`.countrydelight.offers.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.offers.data.model.OffersModel
import app.velronia.`in`.countrydelight.AppSettings

import com.bumptech.glide.Glide

class OfferDetailsActivity : AppCompatActivity() {
    private var mAppSettings: AppSettings? = null
    private var mToolbar: Toolbar? = null
    private lateinit var mImageView: ImageView
    private var mTvTitle: TextView? = null
    private var mTvMsg: TextView? = null
    private var mOfferModel: OffersModel? = null

    private fun initView() {
        mToolbar = findViewById(R.id.offer_details_toolbar)
        mImageView = findViewById(R.id.offer_details_img)
        mTvTitle = findViewById(R.id.offer_details_tvTitle)
        mTvMsg = findViewById(R.id.offer_details_tvMsg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offer_details)
        // initView must run before setSupportActionBar, because mToolbar stays null until it is
        // looked up here.
        initView()
        setSupportActionBar(mToolbar)
        val actionBar = supportActionBar
        actionBar?.title = getString(R.string.offer_details)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        mAppSettings = CountryDelightApplication.getAppInstance().getAppSettings()
        mOfferModel = OffersModel()
        // The nullable cast accepts a missing extra; mOfferModel is then null and both text views
        // below are cleared.
        mOfferModel = intent.getSerializableExtra("offer") as OffersModel?
        if (!mOfferModel?.imageUrl.isNullOrEmpty()) {
            // Glide is called only for a non-empty imageUrl; otherwise the image view keeps
            // whatever the layout gives it.
            Glide.with(this@OfferDetailsActivity)
                .load(mOfferModel?.imageUrl)
                .placeholder(R.drawable.ic_waiting)
                .into(mImageView)
        }
        mTvTitle?.text = mOfferModel?.subject
        // A null model sets null text, which shows as empty.
        mTvMsg?.text = if (mOfferModel == null) null else mOfferModel!!.view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // android.R.id.home is the up arrow enabled in onCreate; finishing returns to the previous
        // screen.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
