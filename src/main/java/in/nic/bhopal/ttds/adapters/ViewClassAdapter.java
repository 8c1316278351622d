/*
 * Shows classes held as DDL entries through data binding and hands the tapped one to the
 * ClassSelectedListener given at construction. Each row is a ViewClassBinding. onBindViewHolder
 * passes the DDL at that position to bind, which sets it as the layout's item, applies it at once
 * and attaches a click handler for that entry.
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
import in.nic.bhopal.ttds.databinding.ViewClassBinding;

import java.util.List;

public class ViewClassAdapter extends RecyclerView.Adapter<ViewClassAdapter.MyViewHolder> {

    private List<DDL> list;
    private Context context;
    private ClassSelectedListener selectionListener;

    public ViewClassAdapter(Context context, List<DDL> list, ClassSelectedListener selectionListener) {
        this.context = context;
        this.list = list;
        this.selectionListener = selectionListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewClassBinding itemRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.view_class,
                parent,
                false);
        return new MyViewHolder(itemRowBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Called with the DDL of the tapped row, only on a click and never during binding.
     */
    public interface ClassSelectedListener {
        public void onClassSelect(DDL classItem);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ViewClassBinding itemRowBinding;

        public MyViewHolder(ViewClassBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }

        public void bind(final DDL obj) {
            itemRowBinding.setItem(obj);
            // Applying the binding now stops a recycled row from briefly showing the class it held
            // before.
            itemRowBinding.executePendingBindings();

            // A new handler per bind keeps the click tied to the current DDL; the listener is read
            // only when the tap happens.
            itemRowBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectionListener.onClassSelect(obj);
                }
            });
        }
    }
}
