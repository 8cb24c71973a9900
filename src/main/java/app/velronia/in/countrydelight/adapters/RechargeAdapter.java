/*
 * Shows wallet recharge offers in a RecyclerView, one cell_recharge row per WalletOfferModel, in
 * list order. Each row shows what the user pays and the cashback saved, both after the rupee
 * symbol string. A tap goes to the OnRecyclerItemClick given at construction, together with the
 * row's view.
 */
package app.velronia.in.countrydelight.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.model.WalletOfferModel;
import app.velronia.in.countrydelight.new_city.OnRecyclerItemClick;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.WalletViewHolder> {

    /**
     * Held by reference, so later changes to the caller's list show only after the caller notifies
     * this adapter.
     */
    private List<WalletOfferModel> offerModels;
    private OnRecyclerItemClick listener;
    private Context context;

    public RechargeAdapter(Context context, List<WalletOfferModel> offerModels, OnRecyclerItemClick listener) {
        this.context = context;
        this.offerModels = offerModels;
        this.listener = listener;
    }

    public class WalletViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAmount, tvSave;

        public WalletViewHolder(View view) {
            super(view);
            tvAmount = view.findViewById(R.id.tvAmount);
            tvSave = view.findViewById(R.id.tv_save);
        }
    }


    @Override
    public WalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_recharge, parent, false);
        return new WalletViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final WalletViewHolder walletViewHolder, final int position) {
        walletViewHolder.tvAmount.setText("Pay " + context.getString(R.string.rupee_symbol) + offerModels.get(position).getPay());
        walletViewHolder.tvSave.setText(context.getString(R.string.rupee_symbol) + offerModels.get(position).getSave() + " Cashback");
        // The pay text doubles as the row's transition name, so a shared-element transition
        // started from the click can match this view; two offers with the same pay value would
        // share one name.
        ViewCompat.setTransitionName(walletViewHolder.itemView, offerModels.get(position).getPay());
        walletViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, plus the whole row view
                // so the listener can use it as the shared element.
                listener.onItemClick(position, walletViewHolder.itemView);
            }
        });
    }

    @Override
    public int getItemCount() {
        return offerModels.size();
    }
}
