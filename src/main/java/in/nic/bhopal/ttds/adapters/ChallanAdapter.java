/*
 * An ArrayAdapter of Challan records that supplies both the rows and the suggestion filtering for
 * a challan picker. getView shows each challan as "number - truck - date" in the layout passed to
 * the constructor. ChallanFilter matches typed text against a copy of the starting list. When it
 * publishes, it replaces the adapter's shown contents with the matches through clear and add, and
 * then notifies. getItem and getCount read items, not the copy, so they report the filtered set.
 */
package in.nic.bhopal.ttds.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.Challan;

import java.util.ArrayList;
import java.util.List;

public class ChallanAdapter extends ArrayAdapter<Challan> {
    private Context context;
    private int resourceId;
    private List<Challan> items, tempItems, suggestions;


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * context must be an Activity, because getView casts it to get a layout inflater. resourceId
     * must contain a TextView with id textView.
     */
    public ChallanAdapter(Context context, int resourceId, List<Challan> items) {
        super(context, resourceId, items);
        this.items = items;
        this.context = context;
        this.resourceId = resourceId;
        // tempItems is a snapshot of the starting list, so each filter pass searches the full set
        // even after clear and add have shrunk what is shown.
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused, and a new view is inflated only when there is none.
        // Any exception is caught and printed, and whatever view exists is still returned.
        View view = convertView;
        try {


            if (convertView == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                view = inflater.inflate(resourceId, parent,false);
            }
            Challan item = getItem(position);
            TextView name = view.findViewById(R.id.textView);
            name.setText(item.Chalan_No+" - "+item.Truck_Number+" - "+item.Transport_Date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return view;
    }

    @Override
    public Challan getItem(int index) {
        return this.items.get(index);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return ChallanFilter;
    }

    private Filter ChallanFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A chosen suggestion turns into its Chalan_No, so that is the text a filtering view
            // puts in place for it.
            return ((Challan) resultValue).Chalan_No;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                List<Challan> suggestions = new ArrayList<>();
                for (Challan item : tempItems) {
                    if (item.Chalan_No.toLowerCase().contains(constraint.toString().toLowerCase())||item.Truck_Number.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(item);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // When the count is 0, which includes the null-constraint case, the else branch clears
            // the list, so the picker then shows nothing. Otherwise the matches replace the
            // current contents in the order of tempItems.
            ArrayList<Challan> filterList = (ArrayList<Challan>) results.values;
            if (results != null && results.count > 0) {
                clear();
                for (Challan item : filterList) {
                    add(item);
                }
                notifyDataSetChanged();
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };
}
