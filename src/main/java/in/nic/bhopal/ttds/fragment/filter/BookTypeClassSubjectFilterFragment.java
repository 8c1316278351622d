/*
 * Shows a bottom sheet where the user picks a class, medium, subject and book type from four
 * drop-downs filled from the local database, then hands the picks to a listener. onCreateView
 * inflates the layout, loads the four lists into the drop-downs and then wires the handlers. Each
 * item tap stores the picked entry in a field, and the apply button passes all four fields to the
 * listener at once. The listener must be set, through getInstance or the setter, before apply or
 * reset can do anything.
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
import in.nic.bhopal.ttds.databinding.FragmentBookTypeClassSubjectFilterBinding;
import in.nic.bhopal.ttds.fragment.BaseBottomSheetFragment;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.DropDownUtil;
import in.nic.bhopal.validation.EditTextUtils;
import in.nic.bhopal.validation.validator.EditTextRequiredInputValidator;

import java.util.List;

public class BookTypeClassSubjectFilterFragment extends BaseBottomSheetFragment {
    public static final String TAG = "BookTypeClassSubjectFilterFragment";

    /**
     * Held only in this field, so an instance made with the public no-argument constructor has no
     * listener until setApplyClassSubjectFilterListener is called; while it is null, apply and
     * reset do nothing.
     */
    ApplyTypeClassSubjectFilterListener applyClassSubjectFilterListener;

    public BookTypeClassSubjectFilterFragment() {
    }

    private BookTypeClassSubjectFilterFragment(ApplyTypeClassSubjectFilterListener applyClassSubjectFilterListener) {
        this.applyClassSubjectFilterListener = applyClassSubjectFilterListener;
    }

    FragmentBookTypeClassSubjectFilterBinding binding;
    List<DDL> classes, subjects, bookTypes;
    /**
     * Each stays null until the user taps an entry in its drop-down and is overwritten by every
     * later tap; typing in a field does not change it.
     */
    DDL selectedClass, selectedSubject, selectedType;
    List<Medium> mediumList;
    Medium selectedMedium;

    public static BookTypeClassSubjectFilterFragment getInstance(ApplyTypeClassSubjectFilterListener applyClassSubjectFilterListener) {
        return new BookTypeClassSubjectFilterFragment(applyClassSubjectFilterListener);
    }

    public void setApplyClassSubjectFilterListener(ApplyTypeClassSubjectFilterListener applyClassSubjectFilterListener) {
        this.applyClassSubjectFilterListener = applyClassSubjectFilterListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setUI runs, because fillUI and setListener both reach the
        // views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_type_class_subject_filter, container, false);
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
                // The tapped position indexes the list directly, so this relies on the drop-down
                // listing entries in the same order as classes; the same holds for the other three
                // drop-downs.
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

        binding.type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                selectedType = bookTypes.get(position);
            }
        });
        binding.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (applyClassSubjectFilterListener != null) {
                    // Applies as soon as any one of the fields is filled
                    if (!EditTextUtils.isInValid(new EditTextRequiredInputValidator(binding.classes)) ||
                            !EditTextUtils.isInValid(new EditTextRequiredInputValidator(binding.medium)) ||
                            !EditTextUtils.isInValid(new EditTextRequiredInputValidator(binding.subject)) ||
                            !EditTextUtils.isInValid(new EditTextRequiredInputValidator(binding.type))) {
                        // Fields with no tapped entry arrive as null, so with only a subject
                        // picked the call is onApplyFilter(null, null, subject, null); the
                        // listener has to handle any mix of nulls.
                        applyClassSubjectFilterListener.onApplyFilter(selectedClass, selectedMedium, selectedSubject, selectedType);
                        // Reached only after the listener ran; when no field passes its check the
                        // sheet stays open and nothing is sent.
                        dismiss();
                    }
                }
            }
        });
        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (applyClassSubjectFilterListener != null) {
                    // Reset sends no values, so clearing the filter is left to the listener.
                    applyClassSubjectFilterListener.onResetFilter();
                    dismiss();
                }
            }
        });
    }

    private void fillUI() {
        // All four lists are read again each time the view is created, replacing whatever the
        // fields held before.
        mediumList = applicationDB.mediumDAO().getAll();
        classes = applicationDB.ddldao().getAll(DDLHelper.MSR_Class);
        subjects = applicationDB.ddldao().getAll(DDLHelper.MSR_Subject);
        bookTypes = applicationDB.ddldao().getAll(DDLHelper.MSR_Book_Type);
        DropDownUtil.fillDDL(getContext(), binding.classes, classes);
        DropDownUtil.fillDDL(getContext(), binding.medium, mediumList);
        DropDownUtil.fillDDL(getContext(), binding.subject, subjects);
        DropDownUtil.fillDDL(getContext(), binding.type, bookTypes);
    }

    /**
     * onApplyFilter receives the picks in class, medium, subject, type order, any of which may be
     * null, and onResetFilter carries no values.
     */
    public interface ApplyTypeClassSubjectFilterListener {
        void onApplyFilter(DDL selectedClass, Medium medium, DDL selectedSubject, DDL selectedType);

        void onResetFilter();
    }

}
