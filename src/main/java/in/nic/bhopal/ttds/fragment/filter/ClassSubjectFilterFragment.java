/*
 * Shows a bottom sheet with three drop-downs, for class, medium and subject, filled from the local
 * database, and reports the picks to a listener. Creating the view inflates the layout, loads the
 * three lists into the drop-downs and then attaches handlers. Item taps store the chosen entry in
 * a field, and the apply button forwards all three fields together. Reset tells the listener to
 * clear its filter, and both buttons act only when a listener was given through getInstance or the
 * setter.
 */
package in.nic.bhopal.ttds.fragment.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.databinding.FragmentClassSubjectFilterBinding;
import in.nic.bhopal.ttds.fragment.BaseBottomSheetFragment;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.DropDownUtil;
import in.nic.bhopal.validation.EditTextUtils;
import in.nic.bhopal.validation.validator.EditTextRequiredInputValidator;

import java.util.List;

public class ClassSubjectFilterFragment extends BaseBottomSheetFragment {
    public static final String TAG = "ClassSubjectFilterFragment";

    /**
     * Not saved to the fragment's arguments, so it exists only on the instance that received it; a
     * fragment built with the no-argument constructor ignores both buttons until the setter is
     * called.
     */
    ApplyClassSubjectFilterListener applyClassSubjectFilterListener;

    public ClassSubjectFilterFragment() {
    }

    private ClassSubjectFilterFragment(ApplyClassSubjectFilterListener applyClassSubjectFilterListener) {
        this.applyClassSubjectFilterListener = applyClassSubjectFilterListener;
    }

    FragmentClassSubjectFilterBinding binding;
    List<DDL> classes, subjects;
    /**
     * Set only by item taps, so a field that was never tapped leaves its value null even when the
     * sheet is applied.
     */
    DDL selectedClass, selectedSubject;
    List<Medium> mediumList;
    Medium selectedMedium;

    public static ClassSubjectFilterFragment getInstance(ApplyClassSubjectFilterListener applyClassSubjectFilterListener) {
        return new ClassSubjectFilterFragment(applyClassSubjectFilterListener);
    }

    public void setApplyClassSubjectFilterListener(ApplyClassSubjectFilterListener applyClassSubjectFilterListener) {
        this.applyClassSubjectFilterListener = applyClassSubjectFilterListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before setUI because every later step reads its views from the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class_subject_filter, container, false);
        setUI();
        return binding.getRoot();
    }

    private void setUI() {
        fillUI();
        setListener();
    }

    private void setListener() {
        binding.classes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is used as an index into classes, which holds only if the drop-down
                // shows the list in its stored order.
                selectedClass = classes.get(i);
            }
        });
        binding.medium.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                selectedMedium = mediumList.get(position);
            }
        });
        binding.subject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                selectedSubject = subjects.get(position);
            }
        });


        binding.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the click is ignored and the sheet stays open.
                if (applyClassSubjectFilterListener != null) {
                    // Applies as soon as any one of the fields is filled
                    if (!EditTextUtils.isInValid(new EditTextRequiredInputValidator(binding.classes)) ||
                            !EditTextUtils.isInValid(new EditTextRequiredInputValidator(binding.medium)) ||
                            !EditTextUtils.isInValid(new EditTextRequiredInputValidator(binding.subject))) {
                        // Any of the three arguments can be null; for example, picking only a
                        // class and applying sends (class, null, null).
                        applyClassSubjectFilterListener.onApplyFilter(selectedClass, selectedMedium, selectedSubject);
                        // When none of the three fields passes its check this is skipped and the
                        // sheet remains open for another try.
                        dismiss();
                    }
                }
            }
        });
        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (applyClassSubjectFilterListener != null) {
                    applyClassSubjectFilterListener.onResetFilter();
                    dismiss();
                }
            }
        });
    }

    private void fillUI() {
        // Mediums come from their own DAO, while classes and subjects both come from ddldao, each
        // selected by its DDLHelper key.
        mediumList = applicationDB.mediumDAO().getAll();
        classes = applicationDB.ddldao().getAll(DDLHelper.MSR_Class);
        subjects = applicationDB.ddldao().getAll(DDLHelper.MSR_Subject);
        DropDownUtil.fillDDL(getContext(), binding.classes, classes);
        DropDownUtil.fillDDL(getContext(), binding.medium, mediumList);
        DropDownUtil.fillDDL(getContext(), binding.subject, subjects);
    }

    /**
     * onApplyFilter takes class, medium and subject in that order, each possibly null;
     * onResetFilter passes nothing.
     */
    public interface ApplyClassSubjectFilterListener {
        void onApplyFilter(DDL selectedClass, Medium medium, DDL selectedSubject);

        void onResetFilter();
    }

}
