/*
 * Acts as a menu whose four buttons open other screens. Three of the buttons open
 * BookStockAtSchoolActivity, each passing a different string resource ID under the "Title" extra,
 * so that one activity serves three purposes. The fourth opens ViewAllStudentInClassActivity.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt.stock.BookStockAtSchoolActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.databinding.ActivityDeliveryManagementBinding;

public class DeliveryManagementToStudentActivity extends BaseActivity implements View.OnClickListener {
    ActivityDeliveryManagementBinding binding;
    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_management);

        initializeViews();
        setListener();
        loggedUser = applicationDB.loggedUserDAO().get();
    }

    private void setListener() {
        // All four buttons share this activity as their listener, and onClick tells them apart by
        // view ID.
        binding.schoolDispatchOrders.setOnClickListener(this);
        binding.viewDeliveredBooks.setOnClickListener(this);
        binding.surrenderBooks.setOnClickListener(this);
        binding.viewAllStudentsInClass.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initializeViews() {
        setActionBar();
    }

    @Override
    public void onClick(View v) {
        // Any view ID not listed here does nothing.
        switch (v.getId()) {
            case R.id.schoolDispatchOrders:
                // The "Title" extra is an int resource ID, not resolved text.
                startActivity(new Intent(this, BookStockAtSchoolActivity.class).putExtra("Title", R.string.viewStockStatus));
                break;
            case R.id.surrenderBooks:
                startActivity(new Intent(this, BookStockAtSchoolActivity.class).putExtra("Title", R.string.distributeBooksToStudent));
                break;
            case R.id.viewAllStudentsInClass:
                startActivity(new Intent(this, ViewAllStudentInClassActivity.class));
                break;
            case R.id.viewDeliveredBooks:
                startActivity(new Intent(this, BookStockAtSchoolActivity.class).putExtra("Title", R.string.viewStudentsWhoReceivedBooks));
                break;
        }
    }

}
