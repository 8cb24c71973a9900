/*
 * RecyclerView adapter that shows one bill row per DayModel. onBindViewHolder sums the day's offer
 * amounts into a discount and refills a nested LinearLayout with one cell_product_breakup view per
 * product. It shows the total, and it hides the discount, delivery and packaging lines whenever
 * their value is zero. The date label comes from the adapter's fixed month and year plus the
 * model's day. Amounts are formatted to two decimals and passed through
 * UtilitySecond.getTrimmedValue before display.
 */
package app.velronia.in.countrydelight.new_bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.utils.UtilitySecond;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DayWiseAdapter extends RecyclerView.Adapter<DayWiseAdapter.DayWiseHolder> {
    private Context context;
    /**
     * month goes straight into Calendar.set, so it must be zero-based as Calendar expects.
     */
    private int month, year;
    private List<DayModel> list;

    DayWiseAdapter(Context context, List<DayModel> list,int month,int year) {
        this.context = context;
        this.list = list;
        this.month = month;
        this.year = year;
    }

    @Override
    public DayWiseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_bill_breakup, parent, false);
        return new DayWiseHolder(view);
    }

    /**
     * Rebuilds the product views for one day. It needs the context given to the constructor for
     * the inflater.
     */
    private void getItemsView(LinearLayout layout, List<ProductModel> list) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Rows are recycled, so the previous day's product views must be cleared or they would
        // pile up.
        layout.removeAllViews();
        for (ProductModel model : list) {
            View view = inflater.inflate(R.layout.cell_product_breakup, null, false);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            TextView tvQuant = view.findViewById(R.id.tv_quantity);

            tvName.setText(model.getName());
            tvQuant.setText(model.getQuantity() + model.getUnit());
            tvPrice.setText("\u20B9 " + UtilitySecond.INSTANCE.getTrimmedValue(String.format(Locale.getDefault(), "%.2f", model.getAmount())));

            // Inserting at index 0 reverses the order: products A, B, C show as C, B, A.
            layout.addView(view, 0);
        }
    }

    @Override
    public void onBindViewHolder(DayWiseHolder holder, int position) {
        DayModel model = list.get(position);
        // For example, offers of 5.0 and 2.5 give 7.5, formatted as "7.50" before trimming.
        Double discount = 0.0;
        for (OfferBillModel offerModel : model.getOffers()) {
            discount += offerModel.getAmount();
        }
        getItemsView(holder.layoutItems, model.getProducts());
        holder.tvDate.setText(getDayWithDate(model.getDay()));
        // Only an exact sum of zero hides the line. The text is still set either way, so a
        // recycled row never keeps stale text.
        if (discount == 0.00)
            holder.tvDiscount.setVisibility(View.GONE);
        else
            holder.tvDiscount.setVisibility(View.VISIBLE);
        holder.tvDiscount.setText(String.format("Discount/ Adjustments (-)   \u20B9 %s", UtilitySecond.INSTANCE.getTrimmedValue(String.format( "%.2f", discount))));
        holder.tvToal.setText("Total:    \u20B9 "+ UtilitySecond.INSTANCE.getTrimmedValue(String.format("%.2f", model.getTotal())));
        // getDc returns 0 for a missing charge, so this comparison always has a value to unbox.
        if (model.getDc() == 0)
            holder.tvDc.setVisibility(View.GONE);
        else
            holder.tvDc.setVisibility(View.VISIBLE);
        holder.tvDc.setText(String.format("Delivery Changes   \u20B9 %s",UtilitySecond.INSTANCE.getTrimmedValue(String.format(  "%.2f", model.getDc()))));
        if (model.getPc() == 0)
            holder.tvPc.setVisibility(View.GONE);
        else
            holder.tvPc.setVisibility(View.VISIBLE);
        holder.tvPc.setText(String.format("Packaging Changes   \u20B9 %s",UtilitySecond.INSTANCE.getTrimmedValue(String.format(  "%.2f", model.getPc()))));

    }

    /**
     * Sets the calendar to this adapter's year and month and the given day, keeping the current
     * time of day. It returns a leading space, the two-digit day, a newline, and the short English
     * weekday name. For day 5 the first line is " 05".
     */
    private String getDayWithDate(Integer day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        String dayOfTheWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.ENGLISH);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
        return " " + simpleDateFormat.format(calendar.getTime()) + "\n" + dayOfTheWeek;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's view lookups once per inflated row, so binding does not call findViewById
     * again.
     */
    class DayWiseHolder extends RecyclerView.ViewHolder {
        private TextView tvDate, tvName, tvQuant, tvPrice, tvToal, tvDiscount, tvDc, tvPc;
        private LinearLayout layoutItems;

        DayWiseHolder(View view) {
            super(view);
            layoutItems = view.findViewById(R.id.layout_items);
            tvDate = view.findViewById(R.id.tvDate);
            tvName = view.findViewById(R.id.tv_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvQuant = view.findViewById(R.id.tv_quantity);
            tvToal = view.findViewById(R.id.tvTotal);
            tvDiscount = view.findViewById(R.id.tv_discount);
            tvDc = view.findViewById(R.id.tvDc);
            tvPc = view.findViewById(R.id.tvPc);
        }
    }
}
