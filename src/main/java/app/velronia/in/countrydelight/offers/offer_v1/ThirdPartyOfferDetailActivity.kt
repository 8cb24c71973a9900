/*
 * Shows one third-party offer received as the serializable "model" extra, taking its texts, icon
 * and colors from that model. onCreate reads the extra and fills the two text levels through
 * setStatus and setDesc. It then loads the icon with Glide and colors the main view, action bar,
 * title and status bar from the model's color strings. Each color step sits in a try/catch, so a
 * malformed color string prints a stack trace instead of crashing the screen.
 */
package app.velronia.`in`.countrydelight.offers.offer_v1

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivityThirdPartyOfferDetailBinding
import app.velronia.`in`.countrydelight.offers.data.model.ThirdPartiesModel

import com.bumptech.glide.Glide

class ThirdPartyOfferDetailActivity : AppCompatActivity() {

    private lateinit var binding : ActivityThirdPartyOfferDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThirdPartyOfferDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast is non-null, so opening this screen without a "model" extra of this type throws
        // here.
        val offerModel = intent.getSerializableExtra("model") as ThirdPartiesModel
        setStatus(binding.tvStatus, offerModel)
        setDesc(binding.tvDesc, offerModel)
        binding.imageView2.let {
            Glide.with(this@ThirdPartyOfferDetailActivity)
                .load(offerModel.icon_image)
                .placeholder(R.drawable.ic_waiting)
                .into(binding.imageView2);
        }

        // Color.parseColor throws on a malformed string, and the first failure skips every later
        // step in this block; for example, an invalid bg_color leaves the background, action bar,
        // title and status bar all at their defaults.
        try {
            binding.mainView.setBackgroundColor(Color.parseColor(offerModel.bg_color))
            supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.parseColor(offerModel.bg_color)))
            supportActionBar!!.setElevation(0f)
            val title = SpannableString(offerModel.actionTitle)
            // The span runs from 0 to the title's length, so the whole action bar title takes
            // actionTextColor.
            title.setSpan(ForegroundColorSpan(Color.parseColor(offerModel.actionTextColor)), 0, title.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            supportActionBar!!.title = title
            window.statusBarColor = Color.parseColor(offerModel.bg_color)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setDesc(textView: TextView, offerModel: ThirdPartiesModel) {
        try {
            // Text is set before the color is parsed, so a bad color still shows the text in the
            // default color.
            textView.text = offerModel.level_2_text
            textView.setTextColor(Color.parseColor(offerModel.level_2_color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setStatus(textView: TextView, offerModel: ThirdPartiesModel) {
        try {
            // Same order as setDesc: a bad level_1_color still leaves level_1_text visible.
            textView.text = offerModel.level_1_text
            textView.setTextColor(Color.parseColor(offerModel.level_1_color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
