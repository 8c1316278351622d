/*
 * Shows a list of sessions through data binding and reports a tapped row to the listener given at
 * construction. Each row is inflated as a ViewSessionBinding. bind sets the row's Session variable
 * and attaches a click handler that passes that same Session to onSessionSelect.
 */
package in.nic.bhopal.ttds.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.Session;
import in.nic.bhopal.ttds.databinding.ViewSessionBinding;

import java.util.List;

public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.MyViewBooksReceivedHolder> {

    private List<Session> sessions;
    private Context context;
    private SessionSelectionListener selectionListener;

    public SessionAdapter(Context context, List<Session> sessions, SessionSelectionListener selectionListener) {
        this.context = context;
        this.sessions = sessions;
        this.selectionListener = selectionListener;

    }

    @Override
    public MyViewBooksReceivedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewSessionBinding itemRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.view_session,
                parent,
                false);
        return new MyViewBooksReceivedHolder(itemRowBinding);
    }

    @Override
    public void onBindViewHolder(MyViewBooksReceivedHolder holder, final int position) {
        final Session obj = sessions.get(position);
        holder.bind(obj);
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    public class MyViewBooksReceivedHolder extends RecyclerView.ViewHolder {
        public ViewSessionBinding itemRowBinding;

        public MyViewBooksReceivedHolder(ViewSessionBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }

        public void bind(final Session obj) {
            itemRowBinding.setSession(obj);
            // executePendingBindings applies the new Session at once, so a recycled row does not
            // show the previous session's values until the next frame.
            itemRowBinding.executePendingBindings();

            // The handler is set anew on each bind so it holds the session now shown; the listener
            // must be non-null by the time a row is tapped.
            itemRowBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectionListener.onSessionSelect(obj);
                }
            });
        }
    }

    /**
     * Callback receiving the Session of the tapped row; it runs on a click, never during binding.
     */
    public interface SessionSelectionListener {
        public void onSessionSelect(Session session);
    }
}
