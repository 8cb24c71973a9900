/*
 * RecyclerView adapter that binds a list of OffersModel items to list_offers rows. Each bind sets
 * texts and picks a bundled drawable for five fixed product ids, otherwise loading the image URL
 * through Glide. It switches between an apply button and an applied label by status. Clicks go
 * three ways: the details text opens OfferDetailsActivity, the apply button hands the model to the
 * OfferClickListener, and the row itself navigates for offers that are neither requested nor
 * pending. The list is stored by reference, not copied, so the caller must notify the adapter
 * after changing it.
 */
package app.velronia.in.countrydelight.offers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.view.activities.ProductsActivity;
import app.velronia.in.countrydelight.new_home.HomeActivity;
import app.velronia.in.countrydelight.offers.data.model.OffersModel;
import app.velronia.in.countrydelight.offers.ui.activity.OfferDetailsActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class OffersListAdapter extends RecyclerView.Adapter<OffersListAdapter.MyViewHolder> {
    /**
     * Statuses are compared case-insensitively; any status other than Requested or Pending is
     * treated as already applied.
     */
    public final static String STATUS_REQUESTED = "Requested";
    public final static String STATUS_RUNNING = "Running";
    public final static String STATUS_PENDING = "Pending";
    private final List<OffersModel> mOffersList;
    private final OfferClickListener listener;

    Context mContext;

    public OffersListAdapter(Context context, List<OffersModel> offersList, OfferClickListener listener) {
        this.mContext = context;
        this.mOffersList = offersList;
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvSubject, tvMsg, tvValidTill, tvDetails, tvActive, btnApply, tvOfferApplied;
        ImageView imgOffer;
        boolean isActive = false;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.list_offers_tvTitle);
            tvSubject = (TextView) view.findViewById(R.id.list_offers_tvSubject);
            tvMsg = (TextView) view.findViewById(R.id.list_offers_tvMsg);
            tvValidTill = (TextView) view.findViewById(R.id.list_offers_tvValidTill);
            tvDetails = (TextView) view.findViewById(R.id.list_offers_tvDetail);
            tvActive = (TextView) view.findViewById(R.id.list_offers_tvActive);
            imgOffer = (ImageView) view.findViewById(R.id.list_offers_img);
            btnApply = (TextView) view.findViewById(R.id.list_offers_btnApply);
            tvOfferApplied = (TextView) view.findViewById(R.id.tv_offer_applied);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_offers, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The subject goes to the title, while the body fills both the subject and message views.
        final OffersModel model = mOffersList.get(position);
        holder.tvTitle.setText(model.getSubject());
        holder.tvSubject.setText(model.getBody());
        holder.tvMsg.setText(model.getBody());

        // This only toggles visibility; the validity text itself is always set further down.
        if (model.getValidTill() != null && !model.getValidTill().isEmpty()) {
            holder.tvValidTill.setVisibility(View.VISIBLE);
        } else {
            holder.tvValidTill.setVisibility(View.GONE);
        }
        // Rows are recycled, so any earlier Glide request must be cleared first. Otherwise a slow
        // load for a previous offer could finish later and overwrite the drawable chosen for this
        // row.
        Glide.with(holder.itemView).clear(holder.imgOffer);
        // Ids 78, 79, 83, 84 and 85 use local drawables. Every other id, including -1, loads
        // getImageUrl with a waiting placeholder.
        if (model.getProductId() == 78) {
            holder.imgOffer.setImageResource(R.drawable.dahi);
        } else if (model.getProductId() == 79) {
            holder.imgOffer.setImageResource(R.drawable.paneer);
        } else if (model.getProductId() == 83) {
            holder.imgOffer.setImageResource(R.drawable.bread_brown);
        } else if (model.getProductId() == 84) {
            holder.imgOffer.setImageResource(R.drawable.bread_white);
        } else if (model.getProductId() == 85) {
            holder.imgOffer.setImageResource(R.drawable.dahi_low_fat);
        } else {
            Glide.with(holder.itemView).load(model.getImageUrl()).placeholder(R.drawable.ic_waiting).into(holder.imgOffer);
        }
        // A null status throws NullPointerException here. Requested or Pending shows the apply
        // button with the "applicable till" wording; any other status shows the applied label with
        // the "valid till" wording, both formatted with getValidTill.
        if (model.getStatus().equalsIgnoreCase(STATUS_REQUESTED) ||
                model.getStatus().equalsIgnoreCase(STATUS_PENDING)) {
            holder.btnApply.setVisibility(View.VISIBLE);
            holder.tvOfferApplied.setVisibility(View.GONE);
            holder.tvValidTill.setText(String.format(mContext.getString(R.string.offer_applicable_till), model.getValidTill()));
        } else {
            holder.btnApply.setVisibility(View.GONE);
            holder.tvOfferApplied.setVisibility(View.VISIBLE);
            holder.tvValidTill.setText(String.format(mContext.getString(R.string.offer_valid_till), model.getValidTill()));
        }
        holder.tvDetails.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, OfferDetailsActivity.class);
                // putExtra accepts the model, so OffersModel is Serializable or Parcelable.
                i.putExtra("offer", model);

                mContext.startActivity(i);
            }
        });

        holder.btnApply.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The model goes straight to the listener; a null listener would throw only when
                // the button is clicked.
                listener.onAvailClick(model);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row clicks do nothing for Requested or Pending offers. Otherwise product id -1
                // opens HomeActivity with FROM=Support, and any other id opens ProductsActivity
                // with navigate=productDetails and that id.
                if (!(model.getStatus().equalsIgnoreCase(STATUS_REQUESTED) || model.getStatus().equalsIgnoreCase(STATUS_PENDING))) {
                    if (model.getProductId() == -1) {
                        Intent intent = new Intent(mContext, HomeActivity.class);
                        intent.putExtra("FROM", "Support");
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, ProductsActivity.class);
                        intent.putExtra("navigate", "productDetails").putExtra("productId", model.getProductId());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOffersList.size();
    }

    /**
     * Receives the offer whose apply button was tapped.
     */
    public interface OfferClickListener {
        void onAvailClick(OffersModel offer);
    }
}
