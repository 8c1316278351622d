/*
 * Feeds a RecyclerView from a raw List of role entries. Each row inflates role_row, its holder
 * binds roleName, and onBindViewHolder writes the entry's text. The list is kept by reference, so
 * its size and contents are read at the moment the RecyclerView asks.
 */
package in.nic.bhopal.ttds.adapters.teacher;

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

import java.util.List;

/**
 * Lists the user's role names, one per row, each shown through toString() and trimmed (the roles
 * string has a blank after every comma). Rows have no click handling.
 */
public class RoleAdapter extends RecyclerView.Adapter<RoleAdapter.MyViewHolder> {
    private Context context;
    /**
     * A raw List, so any element type is accepted; only each element's string form is used.
     */
    private List roles;

    public RoleAdapter(Context context, List roles) {
        this.context = context;
        this.roles = roles;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.role_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // String.valueOf turns a null element into the text "null" instead of throwing. trim
        // strips the leading blank, so " Role B" is shown as "Role B".
        holder.roleName.setText(String.valueOf(roles.get(position)).trim());
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roleName)
        TextView roleName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
