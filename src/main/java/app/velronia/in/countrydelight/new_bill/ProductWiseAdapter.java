/*
 * Lists a bill's per-product totals in a RecyclerView, one cell_order_product row per
 * ProductwiseTotalModel. The list given to the constructor is read on every bind, and its size is
 * the item count.
 */
package app.velronia.in.countrydelight.new_bill;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.utils.UtilitySecond;

import java.util.List;

public class ProductWiseAdapter extends RecyclerView.Adapter<ProductWiseAdapter.ProductWiseHolder> {

    private final List<ProductwiseTotalModel> productwiseTotalModels;

    /**
     * Stores the caller's list itself, not a copy; later changes to it appear only after the
     * adapter is notified.
     */
    ProductWiseAdapter(List<ProductwiseTotalModel> productwiseTotalModelList) {
        productwiseTotalModels = productwiseTotalModelList;
    }

    @NonNull
    @Override
    public ProductWiseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View item = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_order_product, viewGroup, false);
        return new ProductWiseHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductWiseHolder productWiseHolder, int position) {
        ProductwiseTotalModel model = productwiseTotalModels.get(position);
        // Quantity and unit are joined by a space, so 2 and "packet" give "2 packet". The total
        // gets a rupee sign in front of UtilitySecond's trimmed form of its string.
        productWiseHolder.tvTotalQuantity.setText(model.getQuantity()+" "+model.getUnit());
        productWiseHolder.tvTotalPrice.setText("₹"+ UtilitySecond.INSTANCE.getTrimmedValue(model.getTotal().toString()));
        productWiseHolder.tvName.setText(model.getName());
    }

    @Override
    public int getItemCount() {
        return productwiseTotalModels.size();
    }

    /**
     * Looks up the three row text views once per inflated row so that each bind reuses them.
     */
    class ProductWiseHolder extends RecyclerView.ViewHolder{
        private final TextView tvName;
        private final TextView tvTotalPrice;
        private final TextView tvTotalQuantity;
        ProductWiseHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_product_name);
            tvTotalPrice = itemView.findViewById(R.id.tv_total_price);
            tvTotalQuantity = itemView.findViewById(R.id.tv_total_quantity);
        }
    }
}
