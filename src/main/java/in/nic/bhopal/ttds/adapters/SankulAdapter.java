/*
 * Backs an autocomplete field with Sankul records, showing each as "code - name" and filtering on
 * either part. The constructor keeps the caller's list as the displayed data and a separate copy
 * as the full set. The filter searches the copy, then clears and refills the displayed list
 * through ArrayAdapter's clear and add. The copy is what lets a later, broader query find records
 * that an earlier query removed. Picking a suggestion puts only its code into the text field.
 */
package in.nic.bhopal.ttds.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.Sankul;

import java.util.ArrayList;
import java.util.List;

public class SankulAdapter extends ArrayAdapter<Sankul> {
    /**
     * items is the same list handed to the superclass, so clear and add in publishResults change
     * it, and getCount and getItem follow; tempItems never changes after construction.
     */
    private List<Sankul> items, tempItems, suggestions;
    private Context context;
    private int resourceId;


    public SankulAdapter(Context context, int textViewResourceId, List<Sankul> items) {
        super(context, textViewResourceId, items);
        this.items = items;
        this.context = context;
        this.resourceId = textViewResourceId;
        tempItems = new ArrayList<Sankul>(items);
        suggestions = new ArrayList<Sankul>();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // The cast means context must be an Activity; a failure here or below is only
                // printed, and the view is returned as it stands.
                convertView = ((Activity) context).getLayoutInflater().inflate(resourceId, parent, false);
            }
            Sankul sankul = getItem(position);
            TextView sankulTextView = convertView.findViewById(R.id.textView);
            sankulTextView.setText(sankul.getSankulCode() + " - " + sankul.getSankulName());
        } catch (Exception e){
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Sankul getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return SankulFilter;
    }

    private Filter SankulFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The chosen row's code alone becomes the field's text, not the "code - name" label
            // shown in the list.
            return ((Sankul) resultValue).getSankulCode();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                List<Sankul> suggestions = new ArrayList<Sankul>();
                for (Sankul sankul : tempItems) {
                    // Code, name and query are all lowercased, so "ab" matches a code "AB12" as
                    // well as a name containing "Ab"; an empty query matches every record.
                    if (sankul.getSankulCode().toLowerCase().contains(constraint.toString().toLowerCase()) ||
                            sankul.getSankulName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(sankul);
                    }
                }
                FilterResults filterResults = new FilterResults();
                // A new suggestions list is built on every run.
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null query returns results with count 0, which publishResults treats like no
                // match and empties the displayed list.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<Sankul> filterList = (ArrayList<Sankul>) results.values;
            if (results != null && results.count > 0) {
                clear();
                for (Sankul sankul : filterList) {
                    add(sankul);
                }
                notifyDataSetChanged();
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };
}
