/*
 * Binds DaySubsModel entries to recycled list rows, caching each row's child views in a ViewHolder
 * stored as the view's tag. The flag chooses the row mode. With flag 1 the quantity buttons are
 * hidden and a computed line total is shown. In any other mode, the buttons depend on whether the
 * adapter's date is one of the item's delivery dates. Price text shows a struck-through retail
 * price beside an offer or product price when they differ. Button clicks go by row position to the
 * hosting Context, which must implement ISubscriptionChangeListener.
 */
package app.velronia.in.countrydelight.new_day_subs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.model.JSONHelper;
import app.velronia.in.countrydelight.model.TimeSlot;
import app.velronia.in.countrydelight.utils.ISubscriptionChangeListener;
import app.velronia.in.countrydelight.utils.Utility;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class NewDaySubsAdapter extends BaseAdapter {

    /**
     * Holds the caller's list by reference; refreshProducts replaces it.
     */
    private ArrayList<DaySubsModel> daySubsModels;
    private final String date;
    private int flag;
    private final Context mContext;
    private final LayoutInflater mInflater;
    ArrayList<TimeSlot> mTimeSlots;
    ISubscriptionChangeListener mChangeListener;

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old mode until they
     * are bound again.
     */
    public void setFlag(int flag){
        this.flag = flag;
    }
    public NewDaySubsAdapter(Context context, ArrayList<DaySubsModel> subsModels, int flag, String date) {
        this.daySubsModels = subsModels;
        this.flag = flag;
        this.date = date;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // Throws ClassCastException at construction if the context does not implement
        // ISubscriptionChangeListener.
        mChangeListener = (ISubscriptionChangeListener) context;
        // Time slots are parsed once, from app settings, and are read only by getTimeSlot.
        mTimeSlots = (ArrayList<TimeSlot>) JSONHelper.parseTimeSlotsJson(CountryDelightApplication.getAppInstance().getAppSettings().getTimeslots());

    }

    @Override
    public int getCount() {
        return daySubsModels.size();
    }

    @Override
    public Object getItem(int i) {
        return daySubsModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are not stable across refreshProducts.
        return i;
    }

    class ViewHolder {
        TextView title, subTitle, subSubTitle, quantity, tvOfferPrice, tvTotalPrice, tvNa, tvUnit,tvHelper;
        ImageView icon, imgHelper;
        /**
         * The default text colors are captured once per inflated row, so setHelper can restore
         * them when a recycled row's item has no label color.
         */
        ColorStateList helperTextColors;
        LinearLayout llHelper;
        Button plusIcon, minusIcon;
    }

    @Override
    public View getView(final int tempPos, View view, ViewGroup viewGroup) {
        View convertView = view;
        ViewHolder holder;
        // "#.00" always yields two decimals, and the two digits after the point decide the format. For
        // example, 45.0 becomes "45.00" and shows as ₹45, while 45.5 becomes "45.50" and shows as
        // ₹45.50.
        DecimalFormat format = new DecimalFormat("#.00");

        DaySubsModel model = daySubsModels.get(tempPos);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.day_subscription_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.product_image);
            holder.title = (TextView) convertView.findViewById(R.id.product_title);
            holder.subTitle = (TextView) convertView.findViewById(R.id.product_price);
            holder.subSubTitle = (TextView) convertView.findViewById(R.id.product_timing);
            holder.quantity = convertView.findViewById(R.id.quantity_count);
            holder.plusIcon = convertView.findViewById(R.id.plus_button);
            holder.minusIcon = convertView.findViewById(R.id.minus_button);
            holder.tvOfferPrice = convertView.findViewById(R.id.tvOfferAmount);
            holder.tvTotalPrice = convertView.findViewById(R.id.tv_total_price);
            holder.tvNa = convertView.findViewById(R.id.tv_na);
            holder.tvUnit = convertView.findViewById(R.id.tvUnit);
            holder.llHelper = convertView.findViewById(R.id.llHelper);
            holder.imgHelper = convertView.findViewById(R.id.imgHelper);
            holder.tvHelper = convertView.findViewById(R.id.tvHelper);
            holder.helperTextColors = holder.tvHelper.getTextColors();

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rows are recycled, so each branch sets visibility explicitly rather than relying on the
        // layout defaults.
        if(flag==1){
            holder.tvNa.setVisibility(View.INVISIBLE);
            holder.plusIcon.setVisibility(View.INVISIBLE);
            holder.minusIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.tvNa.setVisibility(View.INVISIBLE);
            holder.plusIcon.setVisibility(View.VISIBLE);
            holder.minusIcon.setVisibility(View.VISIBLE);
            holder.quantity.setVisibility(View.VISIBLE);
            // In editable mode, the buttons show if the date is a delivery date or the quantity is
            // above zero. Otherwise the row shows only the "Next available at" text.
            if (Utility.INSTANCE.isExist(date, model.getDeliverydates())) {
                holder.plusIcon.setVisibility(View.VISIBLE);
                holder.minusIcon.setVisibility(View.VISIBLE);
                holder.quantity.setVisibility(View.VISIBLE);
                holder.tvNa.setVisibility(View.INVISIBLE);
            } else {
                if (model.getQuantity()>0) {
                    holder.tvNa.setVisibility(View.INVISIBLE);
                    holder.plusIcon.setVisibility(View.VISIBLE);
                    holder.minusIcon.setVisibility(View.VISIBLE);
                    holder.quantity.setVisibility(View.VISIBLE);
                } else {
                    holder.tvNa.setVisibility(View.VISIBLE);
                    holder.tvNa.setText("Next available at: " + Utility.INSTANCE.getNextAvailable(date, model.getDeliverydates()));
                    holder.plusIcon.setVisibility(View.INVISIBLE);
                    holder.minusIcon.setVisibility(View.INVISIBLE);
                    holder.quantity.setVisibility(View.INVISIBLE);
                }
            }
        }
        // There are three price cases. First, a non-null, non-zero offer: the retail price is
        // struck through and the offer price is shown. Second, a product price that differs from a
        // non-zero retail price: the retail price is struck through and the product price is
        // shown. Third, anything else: the plain product price. For example, retail 50, product 45
        // and no offer shows a struck "₹50" and "₹45".
        double ogPrice = model.getProductPrice();
        if (model.getOfferPrice() != null && model.getOfferPrice().doubleValue() != 0) {
            String fmtPre = format.format(daySubsModels.get(tempPos).getRetailPrice());
            if (fmtPre.endsWith(".00")) {
                holder.subTitle.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.0f", model.getRetailPrice()));
            } else {
                holder.subTitle.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.2f", model.getRetailPrice()));
            }
            // The strike flag is added with OR here and cleared with AND-NOT in the last case,
            // because a recycled row may still carry it.
            holder.subTitle.setPaintFlags(holder.subTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String fmtOfr = format.format(model.getOfferPrice());
            if (fmtOfr.endsWith(".00")) {
                holder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.0f", model.getOfferPrice()));
            } else {
                holder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.2f", model.getOfferPrice()));
            }
            holder.tvOfferPrice.setVisibility(View.VISIBLE);
            ogPrice = model.getOfferPrice();
        } else if (model.getProductPrice() != model.getRetailPrice() && model.getRetailPrice() != 0d) {
            String fmtPre = format.format(daySubsModels.get(tempPos).getRetailPrice());
            if (fmtPre.endsWith(".00")) {
                holder.subTitle.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.0f", model.getRetailPrice()));
            } else {
                holder.subTitle.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.2f", model.getRetailPrice()));
            }
            holder.subTitle.setPaintFlags(holder.subTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String fmtOfr = format.format(model.getProductPrice());
            if (fmtOfr.endsWith(".00")) {
                holder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.0f", model.getProductPrice()));
            } else {
                holder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.2f", model.getProductPrice()));
            }
            holder.tvOfferPrice.setVisibility(View.VISIBLE);
            ogPrice = model.getProductPrice();
        } else {
            ogPrice = model.getProductPrice();
            String fmtOfr = format.format(daySubsModels.get(tempPos).getProductPrice());
            if (fmtOfr.endsWith(".00")) {
                holder.subTitle.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.0f", model.getProductPrice()));
            } else {
                holder.subTitle.setText(mContext.getString(R.string.rupee_symbol) + String.format("%.2f", model.getProductPrice()));
            }
            holder.subTitle.setPaintFlags(holder.subTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            holder.tvOfferPrice.setVisibility(View.INVISIBLE);
        }
        holder.title.setText(model.getProductName());
        if(flag==1){
            // The line total respects the offer's unit limit; see calculateChuPrice.
            double v = calculateChuPrice(model.getQuantity(), model);
            String price = mContext.getString(R.string.rupee_symbol) + String.format("%.2f",v);
            holder.quantity.setText(model.getNewUnit());
            holder.tvTotalPrice.setText(price);
        } else {
            // The quantity is truncated for display, so 1.5 shows as 1.
            holder.quantity.setText(String.valueOf((int) model.getQuantity()));
        }
        Glide.with(mContext).load(model.getImgUrl()).placeholder(R.drawable.ic_waiting).into(holder.icon);


        // New listeners are attached on every bind and capture this row's position. The host must
        // index the same list that this adapter shows.
        holder.plusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChangeListener.subscriptionQuantityPlus(tempPos);
                // After an increment, an item whose time slot is -1 is reported to the host with
                // slot id 13.
                if(model.getTimeSlot() == -1){
                    mChangeListener.timeSlotChanged(tempPos,13);
                }
            }
        });

        holder.minusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChangeListener.subscriptionQuantityMinus(tempPos);
            }
        });
        // The unit-limit note appears only for a positive offer with a positive remaining unit
        // count, and it is always hidden when flag is 1.
        if (model.getOfferPrice() != null && model.getOfferPrice() > 0d && model.getRemainingUnit() > 0) {
            holder.tvUnit.setText("*Offer applicable on max " + model.getRemainingUnit() + " units");
            holder.tvUnit.setVisibility(View.VISIBLE);
        } else {
            holder.tvUnit.setVisibility(View.GONE);
        }
        if(flag==1){
            holder.tvUnit.setVisibility(View.GONE);
        }


        setHelper(model, holder);

        return convertView;
    }

    /**
     * Builds the optional label pill. Any exception, such as Color.parseColor rejecting a
     * malformed color string, hides the whole label. The final check hides it when the label text
     * is null or empty, even though it was shown first.
     */
    private void setHelper(DaySubsModel model, ViewHolder holder) {
        try {
            holder.llHelper.setVisibility(View.VISIBLE);
            holder.tvHelper.setText(model.getLabel_text());

            if (model.getLabel_text_color() != null && !model.getLabel_text_color().isEmpty()) {
                holder.tvHelper.setTextColor(Color.parseColor(model.getLabel_text_color()));
            } else {
                holder.tvHelper.setTextColor(holder.helperTextColors);
            }

            // The eight radii are x and y pairs for the four corners, each 12 px.
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{12, 12, 12, 12, 12, 12, 12, 12}, null, null));
            if (model.getLabel_background_color() == null || model.getLabel_background_color().isEmpty()) {
                // Color 0 is fully transparent, so no background color leaves the pill without a
                // fill.
                shapeDrawable.getPaint().setColor(0);
            } else {
                shapeDrawable.getPaint().setColor(Color.parseColor(model.getLabel_background_color()));
            }
            shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
            holder.llHelper.setBackground(shapeDrawable);

            if (model.getLabel_icon() == null || model.getLabel_icon().isEmpty()) {
                holder.imgHelper.setVisibility(View.GONE);
            } else {
                holder.imgHelper.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(model.getLabel_icon()).placeholder(R.drawable.ic_waiting).into(holder.imgHelper);
            }

            if (model.getLabel_text() == null || model.getLabel_text().isEmpty()) {

                holder.llHelper.setVisibility(View.GONE);
            } else {
                holder.llHelper.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            holder.llHelper.setVisibility(View.GONE);
        }
    }


    /**
     * A remaining unit count of -1 applies the offer to every unit, and 0 charges the full price
     * for all. Otherwise the offer covers at most the remaining units. For example, offer 40,
     * price 50, remaining 2 and quantity 3 gives 40*2 + 50*1 = 130. The zero check reads the
     * model's quantity, while the products use the parameter; the only caller passes the same
     * value.
     */
    private double calculateChuPrice(double quantity, DaySubsModel model) {
        if (model.getQuantity() == 0d) {
            return 0d;
        } else if (model.getOfferPrice() != null && model.getOfferPrice() != 0d) {
            if (model.getRemainingUnit() == -1) {
                return model.getOfferPrice() * quantity;
            } else if (model.getRemainingUnit() == 0) {
                return model.getProductPrice() * quantity;
            } else {
                if (model.getQuantity() > model.getRemainingUnit()) {
                    return model.getOfferPrice() * model.getRemainingUnit() + model.getProductPrice() * (quantity - model.getRemainingUnit());
                } else {
                    return model.getOfferPrice() * quantity;
                }
            }
        } else {
            return model.getProductPrice() * quantity;
        }

    }

    /**
     * Swaps in the new list by reference and redraws every row.
     */
    public void refreshProducts(final ArrayList<DaySubsModel> daySubsModels) {
        this.daySubsModels = daySubsModels;
        notifyDataSetChanged();
    }

    /**
     * Linear search over the parsed slots; returns an empty string when no slot has the id.
     */
    String getTimeSlot(int id) {
        for (TimeSlot slot : mTimeSlots) {
            if (slot.getId() == id) {
                return slot.getName();
            }
        }
        return "";
    }

}
