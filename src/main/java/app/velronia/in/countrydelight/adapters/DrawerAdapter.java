/*
 * Supplies the navigation drawer rows from DrawerItem entries, split into profile, section-header
 * and other entries. getView picks a layout by type on each call and inflates a fresh row each
 * time, without reusing convertView. Section headers show only their text and report false from
 * isEnabled, so the list does not treat them as clickable. Every other entry stays enabled.
 */
package app.velronia.in.countrydelight.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.model.DrawerItem;

import java.util.List;

public class DrawerAdapter extends BaseAdapter {
    Context mContext;
    List<DrawerItem> mList;
    LayoutInflater mInflater;

    public DrawerAdapter(Context c, List<DrawerItem> list) {
        mContext = c;
        mList = list;
        this.mInflater = LayoutInflater.from(mContext);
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
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        DrawerItem menuItem = mList.get(i);
        View row = null;

        // The profile entry gets its own header layout and is returned as inflated, since this
        // adapter fills in none of its views.
        if (DrawerItem.SideBarItemType.SideBarItemProfile == mList.get(i).getType()) {
            row = mInflater.inflate(R.layout.drawer_header_item, viewGroup, false);
        } else {
            row = mInflater.inflate(R.layout.drawer_item, viewGroup, false);
            ViewHolder holder = new ViewHolder();
            holder.item = (LinearLayout) row.findViewById(R.id.item_layout);
            holder.icon = (ImageView) row.findViewById(R.id.drawer_item_icon);
            holder.label = (TextView) row.findViewById(R.id.drawer_item_text);
            holder.header = (TextView) row.findViewById(R.id.drawer_item_header);
            // Section header: only the header text stays visible, and the icon, label and item
            // container are hidden.
            if (mList.get(i).getType() == DrawerItem.SideBarItemType.SideBarItemHeader) {

                holder.header.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.GONE);
                holder.label.setVisibility(View.GONE);
                holder.item.setVisibility(View.GONE);
                holder.header.setText(menuItem.getName());
            } else {
                holder.header.setVisibility(View.GONE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.label.setVisibility(View.VISIBLE);
                holder.item.setVisibility(View.VISIBLE);
                holder.label.setText(menuItem.getName());
                // Turns the item's icon name into a mipmap resource id at runtime, and
                // getIdentifier returns 0 when no mipmap has that name.
                int id = mContext.getResources().getIdentifier(mList.get(i).getIcon(), "mipmap", mContext.getPackageName());
                holder.icon.setImageResource(id);
            }
        }

        return row;

    }
    /**
     * Returns false only for section headers, so taps on them are ignored while profile and
     * regular rows remain enabled.
     */
    @Override
    public boolean isEnabled(int position) {
        DrawerItem menuItem = mList.get(position);
        if(menuItem.getType() == DrawerItem.SideBarItemType.SideBarItemHeader)
            return false;
        else
            return true;
    }

    /**
     * Created per row only to group the view lookups, and never stored as a tag for reuse.
     */
    class ViewHolder {
        LinearLayout item;
        ImageView icon;
        TextView label;
        TextView header;
    }

    class HeaderViewHolder {
        TextView username;
        TextView email;
    }
}
