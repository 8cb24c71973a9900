/*
 * Lists the photos attached to a support request as small cells. Glide loads each cell from its
 * local file path, and each has a remove button and an optional loading overlay. Removal is not
 * done here: the tapped model goes to OnSupportImagesClickListener, and the list changes only when
 * updateList is called.
 */
package app.velronia.`in`.countrydelight.new_support

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_support.models.ImagesModel
import com.bumptech.glide.Glide
import java.io.File

class SupportImagesAdapter(var list: List<ImagesModel>,
    val listener: OnSupportImagesClickListener) : RecyclerView.Adapter<SupportImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_support_mini_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        val context = holder.img_multi_image.context
        context?.let {
            // filePath is read as a local file, not as a URL.
            Glide.with(it).load(
                Uri.fromFile(
                    File(model.filePath)
                )
            ).into(holder.img_multi_image)
        }

        holder.img_remove.setOnClickListener { listener.onRemoveImageClick(model) }

        // Both branches set the visibility so that a recycled holder does not keep an earlier
        // item's overlay.
        if (model.showProgress){
            holder.loadingView.visibility = View.VISIBLE
        }else{
            holder.loadingView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(listData: List<ImagesModel>){
        // Replaces the list reference and redraws every cell; the old list itself is left
        // unchanged.
        this.list = listData
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_multi_image: ImageView = itemView.findViewById(R.id.img_multi_image)
        val img_remove: ImageView = itemView.findViewById(R.id.img_remove)
        val loadingView: View = itemView.findViewById(R.id.loadingView)
    }

    interface OnSupportImagesClickListener{
        fun onRemoveImageClick(imagesModel: ImagesModel)
    }
}
