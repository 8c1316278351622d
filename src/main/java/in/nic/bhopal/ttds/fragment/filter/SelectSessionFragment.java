/*
 * Shows a bottom sheet with one drop-down of sessions read from the local database and returns the
 * tapped session to a listener. The view is inflated, the session list is loaded into the
 * drop-down, and then the handlers are attached. A tap stores the chosen session, and apply hands
 * it over and closes the sheet if the field passes its check.
 */
package in.nic.bhopal.ttds.fragment.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.Session;
import in.nic.bhopal.ttds.databinding.FragmentSelectSessionBinding;
import in.nic.bhopal.ttds.fragment.BaseBottomSheetFragment;
import in.nic.bhopal.ttds.helper.DropDownUtil;
import in.nic.bhopal.validation.EditTextUtils;
import in.nic.bhopal.validation.validator.EditTextRequiredInputValidator;

import java.util.List;

public class SelectSessionFragment extends BaseBottomSheetFragment {
    public static final String TAG = "SelectSessionFragment";

    /**
     * Stays null unless passed to getInstance or set afterwards; both buttons check it before
     * acting.
     */
    SessionSelectionListener sessionSelectionListener;

    public SelectSessionFragment() {
    }

    private SelectSessionFragment(SessionSelectionListener applyClassSubjectFilterListener) {
        this.sessionSelectionListener = applyClassSubjectFilterListener;
    }

    FragmentSelectSessionBinding binding;
    List<Session> sessions;
    /**
     * Only an item tap sets this, so it is still null if apply is pressed while the field passes
     * its check without any tap.
     */
    Session selectedSession;

    public static SelectSessionFragment getInstance(SessionSelectionListener applyClassSubjectFilterListener) {
        return new SelectSessionFragment(applyClassSubjectFilterListener);
    }

    public void setSessionSelectionListener(SessionSelectionListener sessionSelectionListener) {
        this.sessionSelectionListener = sessionSelectionListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_session, container, false);
        setUI();
        return binding.getRoot();
    }

    private void setUI() {
        fillUI();
        setListener();
    }

    private void setListener() {
        binding.session.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Indexes sessions by the tapped position, relying on the drop-down keeping the
                // list order.
                selectedSession = sessions.get(position);
            }
        });
        binding.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sessionSelectionListener != null) {
                    if (!(EditTextUtils.isInValid(new EditTextRequiredInputValidator(binding.session)))) {
                        // The field is passed as stored, so it may be null when no entry was
                        // tapped; when the check fails nothing is sent and the sheet stays open.
                        sessionSelectionListener.onSessionSelect(selectedSession);
                        dismiss();
                    }
                }
            }
        });
        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sessionSelectionListener != null) {
                    // Unlike the filter sheets, reset here only closes the sheet with no callback,
                    // and only when a listener is set.
                    dismiss();
                }
            }
        });
    }

    private void fillUI() {
        // Read each time the view is created, so a session added to the table shows up the next
        // time the sheet's view is built.
        sessions = applicationDB.sessionDAO().getAll();
        DropDownUtil.fillDDL(getContext(), binding.session, sessions);
    }

    public interface SessionSelectionListener {
        void onSessionSelect(Session session);
    }

}
