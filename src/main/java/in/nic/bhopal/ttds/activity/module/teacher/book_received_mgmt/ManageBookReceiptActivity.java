/*
 * Menu screen for book receipt tasks: each of the four bound buttons opens its own activity
 * through onClick. The screens for returning books and demanding extra books also get a "Title"
 * extra holding a string resource id, which the receiving activity must resolve itself. The
 * logged-in user is read from the database after the views and listeners are set up.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt.raise_demand.RaiseBookDemandAtSchoolActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt.return_book.ReturnBookToBRCActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.databinding.ActivityManageBookReceiptBinding;

public class ManageBookReceiptActivity extends BaseActivity implements View.OnClickListener {


    ActivityManageBookReceiptBinding binding;
    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_book_receipt);
        initializeViews();
        setListener();
        // Loaded after the listeners are set, so any click handler that used loggedUser would see
        // it only once onCreate has finished.
        loggedUser = applicationDB.loggedUserDAO().get();
    }

    private void setListener() {
        binding.schoolDispatchOrders.setOnClickListener(this);
        binding.viewDeliveredBooks.setOnClickListener(this);
        binding.surrenderBooks.setOnClickListener(this);
        binding.demandExtraBooks.setOnClickListener(this);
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
        // Views without a matching case fall to the default branch and do nothing.
        switch (v.getId()) {
            case R.id.schoolDispatchOrders:
                startActivity(new Intent(this, SchoolDispatchOrdersActivity.class));
                break;
            case R.id.viewDeliveredBooks:
                startActivity(new Intent(this, ViewBooksReceivedActivity.class));
                break;
            case R.id.surrenderBooks:
                // The extra is an int resource id, not the resolved text.
                startActivity(
                        new Intent(this, ReturnBookToBRCActivity.class)
                                .putExtra("Title", R.string.surrenderBooks)
                );
                break;
            case R.id.demandExtraBooks:
                startActivity(
                        new Intent(this, RaiseBookDemandAtSchoolActivity.class)
                                .putExtra("Title", R.string.demandExtraBooks)
                );
                break;
            default:
                break;
        }
    }

}
