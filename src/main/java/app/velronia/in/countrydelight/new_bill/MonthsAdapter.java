/*
 * Lists months as tappable cells showing an icon, the month label and the total, with every cell
 * except the selected one dimmed. A tap records that position as selected, reports it with its
 * model to the listener, and rebinds all rows so the highlight moves.
 */
package app.velronia.in.countrydelight.new_bill;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

import java.util.ArrayList;

public class MonthsAdapter extends RecyclerView.Adapter<MonthsAdapter.MonthsViewHolder> {

    private ArrayList<MonthModel> months;
    private final MonthCellClickListener listener;
    /**
     * Starts at 0, so the first month is highlighted before any tap; setMonths leaves it
     * unchanged.
     */
    private int selectedIndex = 0;

    MonthsAdapter(ArrayList<MonthModel> months, MonthCellClickListener listener) {
        this.months = months;
        this.listener = listener;
    }


    /**
     * Replaces the list reference and rebinds every row.
     */
    void setMonths(ArrayList<MonthModel> months) {
        this.months = months;
        notifyDataSetChanged();
    }

    @Override
    public MonthsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_month_new_bill, parent, false);
        return new MonthsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthsViewHolder holder, int position) {

        // The listener captures the bound position. That stays correct because every click and
        // every setMonths rebinds all rows through notifyDataSetChanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = position;
                listener.onMonthClick(position, months.get(position));
                notifyDataSetChanged();
            }
        });

        // The selected row is fully opaque and the others are drawn at 0.7 alpha.
        if (position == selectedIndex) {
            holder.itemView.setAlpha(1.0f);
        } else {
            holder.itemView.setAlpha(0.7f);
        }

        if (months.get(position).getTotal() != null) {
            // A total of 1234.5 shows as "Rs. 1234.50", and a null total shows "--".
            holder.tvTotal.setText("Rs. " + String.format("%.2f", months.get(position).getTotal()));
        } else {
            holder.tvTotal.setText("--");
        }

        holder.tvMonth.setText(months.get(position).getMonthName());
        holder.iv.setImageResource(months.get(position).getIcon());

    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    class MonthsViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tvMonth, tvTotal;

        public MonthsViewHolder(@NonNull View itemView) {
            super(itemView);

            iv = itemView.findViewById(R.id.iv);
            tvMonth = itemView.findViewById(R.id.tv_month);
            tvTotal = itemView.findViewById(R.id.tv_amount);
        }
    }
}
