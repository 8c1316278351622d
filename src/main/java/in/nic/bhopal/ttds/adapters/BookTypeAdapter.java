/*
 * Shows a list of BookType items in a RecyclerView through data binding and reports taps back to
 * the caller. onCreateViewHolder inflates item_book_type into an ItemBookTypeBinding.
 * onBindViewHolder passes the item at that position to the holder's bind. bind sets the item on
 * the binding and attaches a click listener that passes the same item to the
 * BookTypeSelectedListener given to the constructor.
 */
package in.nic.bhopal.ttds.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.dto.BookType;
import in.nic.bhopal.ttds.databinding.ItemBookTypeBinding;

import java.util.List;

public class BookTypeAdapter extends RecyclerView.Adapter<BookTypeAdapter.MyViewHolder> {

    private List<BookType> list;
    private BookTypeSelectedListener selectionListener;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemBookTypeBinding itemRowBinding;

        public MyViewHolder(ItemBookTypeBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }

        /**
         * executePendingBindings applies the item at once, so the row shows its values before
         * RecyclerView lays it out rather than on a later frame. A new listener is set on each
         * bind so that a recycled row reports its current item, not the first one it showed.
         */
        public void bind(final BookType obj) {
            itemRowBinding.setItem(obj);
            itemRowBinding.executePendingBindings();

            itemRowBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectionListener.onBookTypeSelect(obj);
                }
            });

        }
    }
    private Context context;

    /**
     * The list is kept by reference, not copied. getItemCount reads its current size, so the
     * caller must notify the adapter after changing it.
     */
    public BookTypeAdapter(Context context, List<BookType> list, BookTypeSelectedListener selectionListener){
        this.context=context;
        this.list=list;
        this.selectionListener=selectionListener;
    }

    @Override
    public BookTypeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBookTypeBinding inflater = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_book_type,parent,false);
        return new MyViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(BookTypeAdapter.MyViewHolder viewHolder, int position) {
        viewHolder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface BookTypeSelectedListener{
        void onBookTypeSelect(BookType bookType);
    }
}
