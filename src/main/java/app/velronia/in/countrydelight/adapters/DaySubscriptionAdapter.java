/*
 * Renders one day's subscriptions as list rows: product image, name and price, an offer price when
 * the offer window covers currentDate, the time-slot name and the quantity. Time slots are parsed
 * once from app settings in the constructor and looked up by id for each row. The context must
 * implement ISubscriptionChangeListener, and the plus and minus buttons forward the row position
 * to it. refreshProducts swaps in a new list and redraws the rows.
 */
package app.velronia.in.countrydelight.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.model.JSONHelper;
import app.velronia.in.countrydelight.model.Product;
import app.velronia.in.countrydelight.model.Subscription;
import app.velronia.in.countrydelight.model.TimeSlot;
import app.velronia.in.countrydelight.utils.ISubscriptionChangeListener;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DaySubscriptionAdapter extends BaseAdapter {
    /**
     * Parsed from the timeslots setting. getTimeSlot scans it linearly, and the plus handler takes
     * its first entry as the default slot.
     */
    ArrayList<TimeSlot> mTimeSlots;
    Context mContext;
    List<Subscription> mSubscriptions;
    LayoutInflater mInflater;
    /**
     * When 1, the quantity buttons are hidden and rows become read-only. Any other value shows
     * them.
     */
    int flag = 0;

    ISubscriptionChangeListener mChangeListener;
    /**
     * Date string in dd-MM-yyyy form that compareDates tests each offer window against.
     */
    String currentDate;

    public DaySubscriptionAdapter(Context context, List<Subscription> subscriptions, int flag, String  currDate) {
        this.mContext = context;
        this.mSubscriptions = subscriptions;
        this.mInflater = LayoutInflater.from(context);
        // The cast throws ClassCastException during construction if the context does not implement
        // ISubscriptionChangeListener.
        this.mChangeListener = (ISubscriptionChangeListener) context;
        this.flag = flag;
        currentDate = currDate;
        mTimeSlots = (ArrayList<TimeSlot>) JSONHelper.parseTimeSlotsJson(CountryDelightApplication.getAppInstance().getAppSettings().getTimeslots());
    }

    @Override
    public int getCount() {
        return mSubscriptions.size();
    }

    @Override
    public Object getItem(int i) {
        return mSubscriptions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Returns the name of the first slot with a matching id, or an empty string when none matches.
     * An unset slot of -1 therefore shows blank unless a slot has that id.
     */
    String getTimeSlot(int timeslot) {
        for (TimeSlot t : mTimeSlots) {
            if (t.getId() == timeslot) {
                return t.getName();
            }
        }
        return "";
    }

    /**
     * Maps the server's subscription type to a display label. Unknown types give an empty string,
     * and a null type throws because equals is called on it.
     */
    String getSubscriptionName(String subscriptionType) {
        if (subscriptionType.equals("daily"))
            return "Daily";
        else if (subscriptionType.equals("recurring")) {
            return "Only Weekdays";
        } else if (subscriptionType.equals("alternate")) {
            return "Alternate Days";
        }
        return "";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up once per inflated row and cached in its tag, so recycled rows
        // skip the findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.day_subscription_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.product_image);
            holder.title = (TextView) convertView.findViewById(R.id.product_title);
            holder.subTitle = (TextView) convertView.findViewById(R.id.product_price);
            holder.subSubTitle = (TextView) convertView.findViewById(R.id.product_timing);
            holder.quantity = (TextView) convertView.findViewById(R.id.product_quantity);
            holder.plusIcon = (ImageButton) convertView.findViewById(R.id.quantity_up);
            holder.minusIcon = (ImageButton) convertView.findViewById(R.id.quantity_down);
            holder.tvOfferPrice=(TextView) convertView.findViewById(R.id.tvOfferAmount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Visibility is set on both branches because a recycled row may still carry the state from
        // the row it last showed.
        if (flag == 1) {
            holder.plusIcon.setVisibility(View.GONE);
            holder.minusIcon.setVisibility(View.GONE);
        } else {
            holder.plusIcon.setVisibility(View.VISIBLE);
            holder.minusIcon.setVisibility(View.VISIBLE);
        }


        final Subscription subscription = mSubscriptions.get(position);
        Product subProduct = subscription.getProduct();

        holder.title.setText(subscription.getProduct().getName());

        // The pattern "#.00" always writes two decimals after the point. When both decimal
        // digits are 0 the price is shown in whole rupees. For
        // example, 50.0 formats as "50.00" and is shown as 50, while 52.5 gives "52.50" and is
        // shown as 52.50.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String r = decimalFormat.format(mSubscriptions.get(position).getProduct().getPrice());
        if(r.endsWith(".00")){
            holder.subTitle.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.0f", subProduct.getPrice()));
        }
        else {
            holder.subTitle.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.2f", subProduct.getPrice()));
        }
        holder.subSubTitle.setText(getTimeSlot(subscription.getTimeSlot()));

        // The offer shows only when its price is positive and currentDate lies within the start
        // and end dates inclusive. In that case the regular price is struck through.
        if (subProduct.getOfferPrice() > 0 &&   compareDates(subscription.getProduct().getOfferStartDate(),subscription.getProduct().getOfferEndDate())) {
            holder.subTitle.setPaintFlags(holder.subTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvOfferPrice.setVisibility(View.VISIBLE);
            String offerPrice=decimalFormat.format(subProduct.getOfferPrice());
            if(offerPrice.endsWith(".00")) {
                holder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.0f", subProduct.getOfferPrice()));
            }
            else {
                holder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.2f", subProduct.getOfferPrice()));
            }
            } else {
                    // Clearing the strike-through flag matters because a recycled row may keep it
                    // from an earlier offer row.
                    holder.subTitle.setPaintFlags(holder.subTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvOfferPrice.setVisibility(View.GONE);
            }

        Glide.with(mContext)
                .load(subscription.getProduct().getImage())
                .placeholder(R.drawable.ic_waiting).into(holder.icon);

        holder.quantity.setText(String.valueOf(subscription.getQuantity()));

        holder.plusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the position to the listener. If the subscription captured at render
                // time has no slot yet (-1), it also assigns the first parsed slot's id, and that
                // get(0) throws IndexOutOfBoundsException when no slots were parsed.
                mChangeListener.subscriptionQuantityPlus(position);
                if (subscription.getTimeSlot() == -1) {
                    mChangeListener.timeSlotChanged(position, mTimeSlots.get(0).getId());
                }
            }
        });

        holder.minusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mChangeListener.subscriptionQuantityMinus(position);
            }
        });

        return convertView;

    }

    /**
     * Parses start, end and currentDate as dd-MM-yyyy and checks start <= current <= end. For
     * example, when start and end are the same day, the offer shows only on that day. Any parse
     * error, including a null string, is printed and then treated as in range by returning true.
     */
    private  boolean compareDates(String startDate, String endDate){
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Calendar previousCal = Calendar.getInstance();
            previousCal.setTime(simpleDateFormat.parse(startDate));
            Calendar nextCal = Calendar.getInstance();
            nextCal.setTime( simpleDateFormat.parse(endDate));
            Calendar currentCal = Calendar.getInstance();
            currentCal.setTime( simpleDateFormat.parse(currentDate));
            return  currentCal.compareTo(previousCal) >=0  && currentCal.compareTo(nextCal) <= 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }
    /**
     * Stores the given list reference itself and tells the ListView to rebuild its rows from it.
     */
    public void refreshProducts(List<Subscription> subscriptions) {
        this.mSubscriptions = subscriptions;
        notifyDataSetChanged();
    }

    /**
     * Cached child views of one row, stored as that row's tag.
     */
    class ViewHolder {
        ImageView icon;
        TextView title;
        TextView subTitle;
        TextView subSubTitle;
        TextView quantity;
        ImageButton plusIcon;
        ImageButton minusIcon;
        TextView tvOfferPrice;
    }
}
