/*
 * Lists the user's subscriptions in a ListView, one subscription_item row per Subscription, with
 * the view lookups cached in a ViewHolder stored as the row's tag. Each row shows the product
 * name, quantity and image, and the price with a trailing .00 dropped. It also shows a frequency
 * label for recurring products and, when an offer price is set, the struck-through regular price
 * beside the offer price. Time-slot names are parsed once from the application's settings in the
 * constructor, and refreshProducts swaps the whole list and redraws.
 */
package app.velronia.in.countrydelight.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.model.JSONHelper;
import app.velronia.in.countrydelight.model.Product;
import app.velronia.in.countrydelight.model.Subscription;
import app.velronia.in.countrydelight.model.TimeSlot;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionsAdapter extends BaseAdapter {

    Context mContext;
    List<Subscription> mSubscriptions;
    LayoutInflater mInflater;

    ArrayList<TimeSlot> mTimeSlots;

    public SubscriptionsAdapter(Context context, List<Subscription> subscriptions) {
        mContext = context;
        mSubscriptions = subscriptions;
        mInflater = LayoutInflater.from(mContext);
        // Parsed only here, so time slots changed in the app settings later are not seen by this
        // adapter; the cast throws ClassCastException if the parser returns a List that is not an
        // ArrayList.
        mTimeSlots = (ArrayList<TimeSlot>) JSONHelper.parseTimeSlotsJson(CountryDelightApplication.getAppInstance().getAppSettings().getTimeslots());
    }

    @Override
    public int getCount() {
        return mSubscriptions.size();
    }

    public Object getItem(int i) {
        return mSubscriptions.get(i);
    }

    /**
     * Linear search of the parsed slots by id; returns the first matching name, or an empty string
     * when no slot has that id.
     */
    String getTimeSlot(int slotID) {
        for (TimeSlot mTimeSlot : mTimeSlots) {
            if (mTimeSlot.getId() == slotID) {
                return mTimeSlot.getName();
            }
        }
        return "";
    }

    /**
     * Maps the three known type codes to display labels; any other code gives an empty label, and
     * a null type throws NullPointerException.
     */
    private String getSubscriptionName(String type){
        String name = "";

        if(type.equals("daily")){
            name = "Daily";
        }else if(type.equals("recurring")){
            name = "Selected Days";
        }else if(type.equals("alternate")){
            name = "Alternate Days";
        }

        return name;
    }


    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row builds its ViewHolder once and stores it as the tag, and a recycled row reads
        // it back, so every view passed in must have been inflated here.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.subscription_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.product_image);
            holder.title = (TextView) convertView.findViewById(R.id.product_title);
            holder.subTitle = (TextView) convertView.findViewById(R.id.product_price);
            holder.subSubTitle = convertView.findViewById(R.id.product_timing);
            holder.quantity = convertView.findViewById(R.id.tvQty);
            holder.tvOfferPrice = convertView.findViewById(R.id.tvOfferAmount);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Subscription data = mSubscriptions.get(position);
        Product product = data.getProduct();
        holder.title.setText(data.getProduct().getName());

        // "#.00" always gives two fraction digits, and both are checked: 12.0 becomes
        // "12.00" and shows as "₹12", while 12.5 shows as "₹12.50". A price of 12.05 shows as
        // "₹12.05".
        DecimalFormat formatter = new DecimalFormat("#.00");
        String data1=formatter.format(data.getProduct().getPrice());
        char decimal_sep = data1.charAt(data1.indexOf(".") + 1);
        if(decimal_sep=='0' && data1.endsWith("00")){
            holder.subTitle.setText(mContext.getString(R.string.rupee_symbol)+String.format("%.0f", data.getProduct().getPrice()));
        }else {
            holder.subTitle.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.2f", data.getProduct().getPrice()));
        }

        // The frequency label is hidden for entries with id -1 and for one-time products;
        // otherwise it shows the mapped type name, so "alternate" shows "Alternate Days".
        if(data.getSubscriptionId()==-1 || !data.getProduct().isNotOneTime()) {
            holder.subSubTitle.setVisibility(View.GONE);
        }else {
            holder.subSubTitle.setText(getSubscriptionName(data.getSubscriptionType()));
            holder.subSubTitle.setVisibility(View.VISIBLE);
        }

        if (product.getOfferPrice() > 0) {
            holder.tvOfferPrice.setVisibility(View.VISIBLE);
            // The regular price is struck through only when an offer price above zero exists; the
            // else branch clears the flag because a recycled row may still carry it from an
            // earlier item.
            holder.subTitle.setPaintFlags(holder.subTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            String data2=formatter.format(product.getOfferPrice());
            char decimal_sep2 = data2.charAt(data2.indexOf(".") + 1);
            // Same rule as the regular price: an offer of 40.0 formats as "40.00" and shows "₹40",
            // while 39.5 shows "₹39.50".
            if(decimal_sep2=='0' && data2.endsWith("00")){
                holder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol)+String.format("%.0f", product.getOfferPrice()));
            }else{
                holder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.2f", product.getOfferPrice()));
            }
        } else {
            holder.tvOfferPrice.setVisibility(View.GONE);
            holder.subTitle.setPaintFlags(holder.subTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        // Glide shows ic_waiting until the product image loads into this row's ImageView.
        Glide.with(mContext).load(data.getProduct().getImage())
                .placeholder(R.drawable.ic_waiting)
                .into(holder.icon);

        holder.quantity.setText(String.valueOf(data.getQuantity()));

        try {
            JSONObject subscription = new JSONObject(data.getJSON());
            JSONObject productJson = new JSONObject(subscription.getString("product"));
            boolean isSubscription = productJson.getBoolean("isSubscription");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Replaces the list reference rather than copying items, then tells the ListView to call
     * getView again for the visible rows.
     */
    public void refreshProducts(List<Subscription> products) {
        mSubscriptions = products;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView icon;
        TextView title;
        TextView subTitle;
        TextView subSubTitle;
        TextView quantity;
        TextView tvOfferPrice;
    }
}
