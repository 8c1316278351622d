/*
 * Shows one row per StockAtBlock, copying twelve numeric item values into the row's TextViews.
 * Binding reads no database; it only formats values already present on each item. The list must
 * therefore be fully populated before it is handed to the constructor. Holder views are resolved
 * once per created row and reused as rows are recycled to other positions.
 */
package in.nic.bhopal.ttds.adapters.consignee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.dto.StockAtBlock;

import java.util.List;

public class StockAtBRCAdapter extends RecyclerView.Adapter<StockAtBRCAdapter.MyViewHolder> {
    private Context context;
    private List<StockAtBlock> stockList;
    private BaseActivity parent;

    public StockAtBRCAdapter(Context context, List<StockAtBlock> stockList) {
        this.context = context;
        this.stockList = stockList;
        // parent is not read elsewhere in this class, but the cast still makes any
        // non-BaseActivity context throw ClassCastException.
        this.parent = (BaseActivity) context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_view_books_at_brc, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reads the position argument, the position being bound.
        StockAtBlock item = stockList.get(position);

        // View names and item values do not map by name. "target" shows original stock.
        // "extraBooksCount" shows received return quantities. "requiredBooksCount" shows
        // acknowledged demand quantities.
        holder.target.setText(String.valueOf(item.getOriginal_stock()));
        holder.totalEnrollment.setText(String.valueOf(item.getTotalEnrollment()));
        holder.extraBooksCount.setText(String.valueOf(item.getReceived_Return_Quantities()));
        holder.requiredBooksCount.setText(String.valueOf(item.getACK_Demand_Quantities()));
        // The pending pair shows return and demand quantities not yet acknowledged or received.
        // "stock" shows current stock.
        holder.extraBooksCountPending.setText(String.valueOf(item.getReturn_Quantities()));
        holder.requiredBooksCountPending.setText(String.valueOf(item.getDemand_Quantities()));
        holder.stock.setText(String.valueOf(item.getCurrent_stocks()));
        holder.distributedBooks.setText(String.valueOf(item.getDistributedBooks()));

        // Demand-side dispatch figures come first: quantities already dispatched, then quantities
        // still pending a dispatch order. Loss counts for short supply and damage follow.
        holder.dispatchOrderCreatedCount.setText(String.valueOf(item.getDispatched_Quantities_Against_Demand()));
        holder.dispatchOrderPendingCount.setText(String.valueOf(item.getPending_DO_Quantities_Against_Demand()));
        holder.shortSupplyCount.setText(String.valueOf(item.getShort_Supplied_Quantities()));
        holder.damageBundleCount.setText(String.valueOf(item.getDamaged_Quantities()));

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list stored by the constructor.
        return stockList.size();
    }

    /**
     * Every field is filled by ButterKnife.bind in the constructor. tvPendingLabel is the only one
     * left untouched by onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.stock)
        TextView stock;
        @BindView(R.id.target)
        TextView target;
        @BindView(R.id.totalEnrollment)
        TextView totalEnrollment;
        @BindView(R.id.distributedBooks)
        TextView distributedBooks;
        @BindView(R.id.tvPendingLabel)
        TextView tvPendingLabel;
        @BindView(R.id.requiredBooksCount)
        TextView requiredBooksCount;
        @BindView(R.id.extraBooksCount)
        TextView extraBooksCount;
        @BindView(R.id.requiredBooksCountPending)
        TextView requiredBooksCountPending;
        @BindView(R.id.extraBooksCountPending)
        TextView extraBooksCountPending;
        @BindView(R.id.dispatchOrderPendingCount)
        TextView dispatchOrderPendingCount;
        @BindView(R.id.dispatchOrderCreatedCount)
        TextView dispatchOrderCreatedCount;
        @BindView(R.id.damageBundleCount)
        TextView damageBundleCount;
        @BindView(R.id.shortSupplyCount)
        TextView shortSupplyCount;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
