/*
 * Shows wallet transaction history in a ListView, one list_trans_history row per TransactionModel,
 * in the reverse of the order the list had when passed in. Each row shows the transaction type and
 * status, then the date rebuilt from a day-month-year string into month name, two-digit day and
 * year. It also shows the amount after the rupee symbol. Zero or more gets the green rounded
 * background and green text, and a negative amount gets the red background and white text.
 */
package app.velronia.in.countrydelight.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.model.TransactionModel;
import app.velronia.in.countrydelight.utils.UtilitySecond;

import java.text.DateFormatSymbols;
import java.util.Collections;
import java.util.List;

public class TransactionAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<TransactionModel> list;
    Context mContext;

    public TransactionAdapter(Context mContext, List<TransactionModel> list) {
        this.list = list;
        inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        // Reverses the caller's list in place, so the caller sees the new order too and the last
        // entry passed in is shown first.
        Collections.reverse(list);
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return this.list.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.list_trans_history, null);
        }
        // A fresh Holder is built on each call and is not kept as a tag, so the four lookups run
        // for recycled views as well.
        Holder holder = new Holder();
        holder.tv_date = (TextView) view.findViewById(R.id.list_trans_his_tv_date);
        holder.tv_amount = (TextView) view.findViewById(R.id.list_trans_his_tv_rs);
        holder.tv_mode = (TextView) view.findViewById(R.id.list_trans_his_tv_mode);
        holder.tv_status = (TextView) view.findViewById(R.id.list_trans_his_tv_status);
        double amount = this.list.get(position).getAmount();
        holder.tv_mode.setText(this.list.get(position).getTrans_type());
        holder.tv_status.setText(this.list.get(position).getStatus());
        String date = this.list.get(position).getDate();
        // Fixed positions: two day digits at 0–1, two month digits at 3–4, and the year from index
        // 6 on; other layouts can throw or read the wrong fields.
        int day = Integer.parseInt(date.substring(0, 2));
        int month = Integer.parseInt(date.substring(3, 5));
        int year = Integer.parseInt(date.substring(6));
        String monthName = getMonth(month);
        // parseInt drops a leading zero, so day 5 is padded back to "05", and month 3 becomes the
        // third month name.
        if (day < 10) {
            holder.tv_date.setText(monthName + " 0" + day + ", " + year);
        } else {
            holder.tv_date.setText(monthName + " " + day + ", " + year);
        }


        // Reads the first digit after the point in the double's string form. 250.0 is formatted as
        // "250", 250.5 as "250.5" and 250.05 as "250.05", and negative amounts keep their minus sign.
        char decimal_sep = (amount+"").charAt((amount+"").indexOf(".")+1);

        // Whole amounts take the %.0f branch. Double's string form switches to exponent notation
        // from 10^7, yet 1.0E7 still reads '0' after the point and prints as 10000000. Amounts
        // such as 250.05 also read '0' but fail the rint test and take the other branch.
        if(decimal_sep=='0' && amount == Math.rint(amount)){
            holder.tv_amount.setText(mContext.getString(R.string.rupee_symbol) + UtilitySecond.INSTANCE.getTrimmedValue(String.format("%.0f", amount)));
        }else {
            holder.tv_amount.setText(mContext.getString(R.string.rupee_symbol) + UtilitySecond.INSTANCE.getTrimmedValue(amount));
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (amount >= 0.0d) {
                holder.tv_amount.setBackground(ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.rounded_green_rectangle, null));
                holder.tv_amount.setBackground(ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.rounded_green_rectangle, null));
                holder.tv_amount.setTextColor(this.mContext.getResources().getColor(R.color.trans_amount_bg_green));
            } else {
                holder.tv_amount.setBackground(ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.rounded_red_rectangle, null));
                // A text color of -1 is the ARGB value 0xFFFFFFFF, opaque white.
                holder.tv_amount.setTextColor(-1);
            }
        } else if (amount >= 0.0d) {
            holder.tv_amount.setBackground(ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.rounded_green_rectangle, null));
            holder.tv_amount.setTextColor(this.mContext.getResources().getColor(R.color.trans_amount_bg_green));
        } else {
            holder.tv_amount.setBackground(ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.rounded_red_rectangle, null));
            holder.tv_amount.setTextColor(-1);
        }
        return view;
    }

    public String getMonth(int month) {
        // Month 1 maps to index 0, and the names come from the default locale's symbols.
        return new DateFormatSymbols().getMonths()[month - 1];
    }

    class Holder {
        TextView tv_amount;
        TextView tv_date;
        TextView tv_mode;
        TextView tv_status;

        Holder() {
        }
    }
}
