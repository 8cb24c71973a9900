/*
 * Feeds a list of VacationMeta entries to a list widget, one vacation_item row per entry, showing
 * the start date and an end date formatted by Utils.beautifyDate. Rows are recycled through a
 * Holder stored in each view's tag, and refresh() swaps in a new list and triggers a redraw.
 */
package app.velronia.in.countrydelight.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.vacation.data.models.VacationMeta;
import app.velronia.in.countrydelight.utils.Utils;

import java.util.List;

public class VacationItemAdapter extends BaseAdapter {

    Context mContext;
    List<VacationMeta> mList;
    LayoutInflater mInflater;

    /**
     * The list is kept by reference, so later changes to it show up on the next redraw.
     */
    public VacationItemAdapter(Context context, List<VacationMeta> mList) {
        this.mContext = context;
        this.mList = mList;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {

        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is the item id, so ids are not stable across refresh().
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Only a freshly inflated row looks up its views, and a recycled row reuses the Holder
        // from its tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = mInflater.inflate(R.layout.vacation_item, null);
            holder.startDate = convertView.findViewById(R.id.vacation_start_date);
            holder.endDate = convertView.findViewById(R.id.vacation_end_date);
            holder.ellipseLayout = convertView.findViewById(R.id.ellipse_layout);
            holder.endLayout = convertView.findViewById(R.id.end_date_box);
            convertView.setTag(holder);


        } else {
            holder = (Holder) convertView.getTag();
        }

        VacationMeta vacationMeta = mList.get(position);

        String fromDate = vacationMeta.getStartDate();

        String toDate = vacationMeta.getEndDate();

        fromDate = Utils.beautifyDate(fromDate);
        holder.startDate.setText(Html.fromHtml(fromDate));
        // An empty end date shows "(Optional)" instead of a formatted date. The end box is only
        // ever made visible here, never hidden.
        if (!toDate.isEmpty()) {

            toDate = Utils.beautifyDate(toDate);
            holder.endLayout.setVisibility(View.VISIBLE);
            holder.endDate.setText(Html.fromHtml(toDate));

        } else {
            holder.endDate.setText(Html.fromHtml("(Optional)"));
        }

        // Tags the row's ellipse layout with the vacation id, so code handling that layout can
        // tell which vacation it belongs to.
        holder.ellipseLayout.setTag(vacationMeta.getId());

        return convertView;
    }

    /**
     * Replaces the list reference without copying and redraws every row.
     */
    public void refresh(List<VacationMeta> vacationList) {
        this.mList = vacationList;
        notifyDataSetChanged();
    }

    public class Holder {
        TextView startDate;
        TextView endDate;
        LinearLayout endLayout;
        LinearLayout ellipseLayout;
    }
}
