/*
 * Shows a list of dynamic actions as tiles, each labelled by the action's toString, and opens a
 * web page screen when the user taps a tile whose URL contains "http". Each holder registers
 * itself as its view's click listener once, at creation, and on every tap looks up the row it
 * currently shows. Because of that lookup, recycled tiles act on their current action. Taps on any
 * other URL do nothing.
 */
package in.nic.bhopal.ttds.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.LoadPageByUrlActivity;
import in.nic.bhopal.ttds.database.entities.DynamicAction;

import java.util.List;

public class LatestUpdateListAdapter extends RecyclerView.Adapter<LatestUpdateListAdapter.MyViewHolder> {
    private Context mContext;
    private List<DynamicAction> actions;

    public LatestUpdateListAdapter(Context mContext, List<DynamicAction> actions) {
        this.mContext = mContext;
        this.actions = actions;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tile_row, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        DynamicAction action = actions.get(position);
        // Tile text is exactly what DynamicAction.toString returns.
        holder.grid_item_label.setText(action.toString());
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView grid_item_label;

        public MyViewHolder(View view) {
            super(view);
            // One listener per holder, set at creation rather than on every bind; the row is
            // resolved at click time instead.
            view.setOnClickListener(this);
            grid_item_label = view.findViewById(R.id.grid_item_label);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION comes back when the holder's item has been removed or the adapter is
            // waiting for a layout pass; returning avoids calling actions.get(-1).
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            String url = actions.get(adapterPosition).getUrl();
            // Matches "http" anywhere in the URL, so "https" links open too; LoadPageByUrlActivity
            // receives the URL under the "url" extra.
            if (url.contains("http")) {
                try {
                    Intent intent = new Intent(mContext, LoadPageByUrlActivity.class);
                    intent.putExtra("url", url);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
