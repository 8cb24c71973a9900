/*
 * Shows one product image, loaded with Glide from the URL given in the fragment arguments, with a
 * waiting drawable shown until it arrives.
 */
package app.velronia.`in`.countrydelight.new_home.product_option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import app.velronia.`in`.countrydelight.R

import com.bumptech.glide.Glide

class ProductImageFragment : Fragment() {

    private lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The URL must be set through newInstance; a missing "url" argument throws here, and
            // setupImage needs url to be set.
            url = it.getString("url")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.cell_product_image, container, false)
        setupImage(view)
        return view
    }

    private fun setupImage(view: View) {
        val ivDel1 = view.findViewById<ImageView>(R.id.iv_del1)

        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(url).placeholder(R.drawable.ic_waiting).into(ivDel1)
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String) =
            ProductImageFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                }
            }
    }
}
