package in.nic.bhopal.ttds.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.adapters.SessionAdapter;
import in.nic.bhopal.ttds.database.ApplicationDB;
import in.nic.bhopal.ttds.database.entities.Session;
import in.nic.bhopal.ttds.databinding.FragmentSessionListBinding;

/**
 * Lists the academic sessions from the master data, embedded in the home wall. A tapped row is
 * handed to the host activity, which must implement SessionSelectionListener.
 */
public class SessionListFragment extends Fragment implements SessionAdapter.SessionSelectionListener {

    FragmentSessionListBinding binding;
    private SessionSelectionListener sessionSelectionListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        sessionSelectionListener = (SessionSelectionListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_list, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is read once per creation; the home wall recreates itself after a master data
        // download, which reloads it.
        binding.recyclerView.setAdapter(new SessionAdapter(getContext(),
                ApplicationDB.getInstance(requireContext()).sessionDAO().getAll(), this));
        return binding.getRoot();
    }

    @Override
    public void onSessionSelect(Session session) {
        sessionSelectionListener.onSessionSelect(session);
    }

    /**
     * Implemented by the host screen to receive the chosen session.
     */
    public interface SessionSelectionListener {
        void onSessionSelect(Session session);
    }
}
