/*
 * Shows SchoolDispatchOrder items through a data-bound row layout and reports taps on a row's card
 * to an optional listener. Each holder keeps its binding and the order it last bound. bind pushes
 * the order into the binding, tints the date's end icon according to the order's status id, and
 * registers the holder as the card's click listener. onClick then hands that stored order to the
 * DispatchOrderClickListener set on the adapter, if one has been set.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder;
import in.nic.bhopal.ttds.databinding.DispatchOrderItemBinding;

import java.util.List;

public class DispatchOrderAdapter extends RecyclerView.Adapter<DispatchOrderAdapter.MyDispatchOrderHolder> {
    private Context context;
    LoggedUser loggedUser;
    private BaseActivity parent;
    private List<SchoolDispatchOrder> schoolDispatchOrders;
    /**
     * Optional and null until setDispatchOrderClickListener is called; taps are ignored while it
     * is null.
     */
    private DispatchOrderClickListener dispatchOrderClickListener;

    public DispatchOrderAdapter(Context context,
                                List<SchoolDispatchOrder> schoolDispatchOrders) {
        this.context = context;
        this.schoolDispatchOrders = schoolDispatchOrders;
        parent = (BaseActivity) context;
    }

    public void setDispatchOrderClickListener(DispatchOrderClickListener dispatchOrderClickListener) {
        this.dispatchOrderClickListener = dispatchOrderClickListener;
    }

    @Override
    public MyDispatchOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through DataBindingUtil so the holder can reach views such as dispatchDateTV
        // and cardView as generated binding fields instead of looking them up by id.
        DispatchOrderItemBinding itemBinding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dispatch_order_item, parent, false);
        return new MyDispatchOrderHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyDispatchOrderHolder holder, int position) {
        SchoolDispatchOrder schoolDispatchOrder = schoolDispatchOrders.get(position);
        holder.bind(schoolDispatchOrder);
    }

    @Override
    public int getItemCount() {
        return schoolDispatchOrders.size();
    }

    public class MyDispatchOrderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        DispatchOrderItemBinding itemBinding;
        /**
         * The order from the most recent bind, which onClick reports; it changes as the holder is
         * recycled.
         */
        SchoolDispatchOrder dispatchOrder;
        public MyDispatchOrderHolder(DispatchOrderItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void bind(SchoolDispatchOrder schoolDispatchOrder){
            this.dispatchOrder = schoolDispatchOrder;
            itemBinding.setDispatchOrder(schoolDispatchOrder);
            // tint the right-hand icon of the date: blue for status 40, grey otherwise
            Drawable drawable = itemBinding.dispatchDateTV.getCompoundDrawables()[2];
            // getCompoundDrawables holds null in any slot without a drawable, so a row with no end
            // icon skips tinting.
            if (drawable != null) {
                // Both branches set a filter, so a recycled holder never keeps the colour of the
                // order it showed before; SRC_IN repaints the icon in the chosen colour while
                // keeping its shape.
                if (schoolDispatchOrder.getStatusId() == 40)
                    drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(itemBinding.dispatchDateTV.getContext(), R.color.colorPrimaryDarkThemeBlue), PorterDuff.Mode.SRC_IN));
                else
                    drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(itemBinding.dispatchDateTV.getContext(), R.color.colorGrey), PorterDuff.Mode.SRC_IN));
            }
            // The holder itself is the click listener; setting it again on each bind registers the
            // same object.
            itemBinding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The id check confirms the click came from the card, and the null check keeps taps
            // harmless before a listener is attached.
            if (v.getId() == R.id.cardView && dispatchOrderClickListener != null)
                dispatchOrderClickListener.onDispatchOrderClick(dispatchOrder);
        }
    }

    /**
     * Callback that receives the SchoolDispatchOrder of the card that was tapped.
     */
    public interface DispatchOrderClickListener{
        void onDispatchOrderClick(SchoolDispatchOrder dispatchOrder);
    }
}
