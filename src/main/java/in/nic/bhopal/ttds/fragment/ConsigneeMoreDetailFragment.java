package in.nic.bhopal.ttds.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.adapters.LatestUpdateListAdapter;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.DynamicActionService;

import java.util.Set;

/**
 * "More services" sheet of the consignee home: the stored DynamicAction links as tiles, a tap
 * opening the page. DynamicActionService reports to its context, which must be a BaseActivity
 * that is a DataDownloadStatus, so the sheet refreshes the links through its host only when the
 * host is one (ConsigneeHomeActivity is, through MasterDataActivity). The service replaces the
 * table and the host's completed() ignores GET_DYNAMIC_ACTION, so the sheet redraws from Room's
 * change notice for the DynamicAction table instead.
 */
public class ConsigneeMoreDetailFragment extends BaseBottomSheetFragment {

    private RecyclerView recyclerView;
    private final InvalidationTracker.Observer linksObserver = new InvalidationTracker.Observer("DynamicAction") {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
            // Called on a background thread.
            recyclerView.post(() -> showLinks());
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_detail, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        showLinks();
        if (getActivity() instanceof DataDownloadStatus) {
            applicationDB.getInvalidationTracker().addObserver(linksObserver);
            // The links are kept per app, so the package name is the id asked for.
            new DynamicActionService(getActivity()).getData(requireContext().getPackageName());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        applicationDB.getInvalidationTracker().removeObserver(linksObserver);
        super.onDestroyView();
    }

    private void showLinks() {
        if (getActivity() != null) {
            recyclerView.setAdapter(new LatestUpdateListAdapter(getActivity(), applicationDB.dynamicActionDAO().getAll()));
        }
    }
}
