/*
 * Lists the per-weekday quantities of a product frequency, one row per DayQuantity, and routes
 * each row's plus and minus taps to CustomDayChangeListener with that row's model. Rows are bound
 * straight from list by position. The adapter never changes a quantity itself, so a new number
 * appears only when the row is bound again.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellCustomBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

class CustomDaysAdapter(
    val list:List<ProductResponseModel.Category.Product.Frequency.DayQuantity>,
    val listener: CustomDayChangeListener
): RecyclerView.Adapter<CustomDaysAdapter.CustomDaysHolder>() {


    inner class CustomDaysHolder(val binding:CellCustomBinding):RecyclerView.ViewHolder(binding.root)
    {

        fun bind(model:ProductResponseModel.Category.Product.Frequency.DayQuantity)
        {
            // Day 0 to 6 maps to Sunday through Saturday; any other value leaves tvDay untouched,
            // so a recycled row keeps its previous label.
            when(model.day)
            {
                0->{
                    binding.tvDay.text = binding.root.context.getString(R.string.sunday)
                }
                1->{
                    binding.tvDay.text = binding.root.context.getString(R.string.monday)
                }
                2->{
                    binding.tvDay.text = binding.root.context.getString(R.string.tuesday)
                }
                3->{
                    binding.tvDay.text = binding.root.context.getString(R.string.wednesday)
                }
                4->{
                    binding.tvDay.text = binding.root.context.getString(R.string.thursday)
                }
                5->{
                    binding.tvDay.text = binding.root.context.getString(R.string.friday)
                }
                6->{
                    binding.tvDay.text = binding.root.context.getString(R.string.saturday)
                }
            }

            binding.tvQuant.text = model.quantity.toString()

            // Listeners are replaced on every bind, so a recycled row always reports the model it
            // currently shows.
            binding.tvAdd.setOnClickListener(View.OnClickListener {
                listener.onQuantityAdd(model)
            })

            binding.tvSub.setOnClickListener(View.OnClickListener {
                listener.onQuantitySubtract(model)
            })
        }
    }

    /**
     * Both callbacks receive the model instance held in list, so a change the listener makes to it
     * is shown on the next bind.
     */
    interface CustomDayChangeListener
    {
        fun onQuantityAdd(model:ProductResponseModel.Category.Product.Frequency.DayQuantity)

        fun onQuantitySubtract(model:ProductResponseModel.Category.Product.Frequency.DayQuantity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomDaysHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CellCustomBinding.inflate(layoutInflater,parent,false)
        return CustomDaysHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomDaysHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
       return list.size
    }
}
