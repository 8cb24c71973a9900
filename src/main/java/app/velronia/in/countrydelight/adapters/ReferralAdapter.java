/*
 * Fills a ListView with referral entries, inflating list_referrals rows and reusing any recycled
 * view passed in. Each row shows the referrer's name, the amount after the rupee symbol and a
 * space, and a description, followed by one status label. The referralType string fixed at
 * construction picks that label for every row at once. A value equal to the redeemed string
 * resource shows the redeemed label, and any other value shows the active label.
 */
package app.velronia.in.countrydelight.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.model.ReferralModel;

import java.util.List;

public class ReferralAdapter extends BaseAdapter {
    List<ReferralModel> referralList;
    LayoutInflater mLayoutInflator;
    Context mContext;
    /**
     * Compared by value with the R.string.redeemed text in getView, so it must come from that same
     * resource, in the same language, to select the redeemed label.
     */
    String referralType;

    public ReferralAdapter(Context context, List<ReferralModel> referralList, String referralType){
        this.referralList = referralList;
        mContext = context;
        mLayoutInflator = LayoutInflater.from(context);
        this.referralType = referralType;

    }

    @Override
    public int getCount() {
        return referralList.size();
    }

    @Override
    public Object getItem(int position) {
        return referralList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = mLayoutInflator.inflate(R.layout.list_referrals,null);

        }

        TextView tvName = convertView.findViewById(R.id.list_referrals_tvName);
        TextView tvAmount = convertView.findViewById(R.id.list_referrals_tvAmount);
        TextView tvDescription = convertView.findViewById(R.id.list_referrals_tvDescription);
        TextView tvRedeemed = convertView.findViewById(R.id.list_referrals_tvRedeemed);
        TextView tvPending = convertView.findViewById(R.id.list_referrals_tvPending);

        tvName.setText(referralList.get(position).getName());
        tvAmount.setText(mContext.getString(R.string.rupee_symbol)+" "+referralList.get(position).getAmount());
        tvDescription.setText(referralList.get(position).getDescription());
        tvRedeemed.setText(" "+mContext.getString(R.string.redeemed));
        tvPending.setText(" "+mContext.getString(R.string.active));

        // Exactly one of the two labels stays visible, and setting both visibilities here also
        // resets a recycled row whatever state it had before.
        if(referralType.equals(mContext.getString(R.string.redeemed))){
            tvPending.setVisibility(View.GONE);
            tvRedeemed.setVisibility(View.VISIBLE);
        }else{
            tvRedeemed.setVisibility(View.GONE);
            tvPending.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
