/*
 * Shows book types held as DDL entries through data binding and reports a tap to the listener
 * given at construction. onCreateViewHolder inflates a ViewBookTypeBinding per row, and
 * onBindViewHolder hands the DDL at that position to the holder. bind sets it as the layout's item
 * variable and wires a click that passes the same DDL back to onBookTypeSelect.
 */
package in.nic.bhopal.ttds.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.databinding.ViewBookTypeBinding;

import java.util.List;

public class ViewBookTypeAdapter extends RecyclerView.Adapter<ViewBookTypeAdapter.MyViewHolder> {

    private List<DDL> list;
    private Context context;
    private BookTypeSelectedListener selectionListener;

    /**
     * The list is kept by reference, so changes to it show only after the caller notifies the
     * adapter.
     */
    public ViewBookTypeAdapter(Context context, List<DDL> ddls, BookTypeSelectedListener selectionListener) {
        this.context = context;
        this.list = ddls;
        this.selectionListener = selectionListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewBookTypeBinding itemRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.view_book_type,
                parent,
                false);
        return new MyViewHolder(itemRowBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final DDL obj = list.get(position);
        holder.bind(obj);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ViewBookTypeBinding itemRowBinding;

        public MyViewHolder(ViewBookTypeBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }

        public void bind(final DDL obj) {
            itemRowBinding.setItem(obj);
            // The binding is applied at once so a recycled row drops the previous type's text
            // before it is drawn.
            itemRowBinding.executePendingBindings();

            // Replacing the handler on each bind keeps the click tied to the DDL now shown; a null
            // listener would fail only when a row is tapped.
            itemRowBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectionListener.onBookTypeSelect(obj);
                }
            });
        }
    }

    public interface BookTypeSelectedListener {
        public void onBookTypeSelect(DDL bookType);
    }
}
