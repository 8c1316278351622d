/*
 * Shows a list of ClassDetail items in a RecyclerView using a data-bound item_class row, and
 * reports taps back to the caller. onCreateViewHolder inflates the binding, and onBindViewHolder
 * hands the item at a position to MyViewHolder.bind. bind pushes that item into the binding and
 * wires the row click to the ClassSelectedListener passed at construction.
 */
package in.nic.bhopal.ttds.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.dto.ClassDetail;
import in.nic.bhopal.ttds.databinding.ItemClassBinding;

import java.util.List;

public class ClassAdapter
        extends RecyclerView.Adapter<ClassAdapter.MyViewHolder> {

    /**
     * Kept by reference from the constructor, so later changes to the caller's list show only
     * after the adapter is notified.
     */
    private List<ClassDetail> list;
    private Context context;
    /**
     * Receives every row tap; it is called from the click handler set in MyViewHolder.bind.
     */
    private ClassSelectedListener selectionListener;

    public ClassAdapter(Context context, List<ClassDetail> list,ClassSelectedListener listener) {
        this.context = context;
        this.list = list;
        selectionListener=listener;

    }

    @Override
    public ClassAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemClassBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_class, parent, false);
        return new ClassAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ClassAdapter.MyViewHolder viewHolder, int position) {
        final ClassDetail item = list.get(position);
        viewHolder.bind(item);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemClassBinding itemRowBinding;

        public MyViewHolder(ItemClassBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }

        public void bind(final ClassDetail obj) {
            itemRowBinding.setItem(obj);
            // Applies the new item at once, so a recycled row does not briefly show the values of
            // the item it held before.
            itemRowBinding.executePendingBindings();
            // A new listener is set on each bind so the click always reports the item now shown,
            // not one from an earlier use of the recycled row.
            itemRowBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the item captured when the row was bound; a null listener
                    // passed to the constructor would throw here on the first tap.
                    selectionListener.onClassSelect(obj);
                }
            });

        }
    }

    /**
     * Implemented by the owner of the list to learn which class row was tapped.
     */
    public interface ClassSelectedListener{
        public void onClassSelect(ClassDetail classDetail);
    }
}
