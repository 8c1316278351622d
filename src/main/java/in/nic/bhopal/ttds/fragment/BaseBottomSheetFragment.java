package in.nic.bhopal.ttds.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.nic.bhopal.ttds.database.ApplicationDB;

/**
 * Bottom sheet base that gives subclasses the shared database. Subclasses that override onCreate
 * must call super.onCreate first; applicationDB is set there, so it is ready in onCreateView.
 */
public class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public ApplicationDB applicationDB;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicationDB = ApplicationDB.getInstance(getContext());
    }
}
