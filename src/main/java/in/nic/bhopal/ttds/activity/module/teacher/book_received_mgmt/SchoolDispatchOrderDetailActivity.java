/*
 * Shows one school dispatch order, passed in under the "DispatchItemDetails" extra, and offers two
 * actions: viewing its book list or entering receipt of it. The order is bound to the layout and
 * passed on unchanged, under the same extra key, to whichever screen the user picks. Receipt entry
 * is started for a result. An OK result from it is passed back to this screen's caller before this
 * screen closes, so the list screen that opened it can close too.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder;
import in.nic.bhopal.ttds.databinding.ActivitySchoolDipatchOrderDetailBinding;

public class SchoolDispatchOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    LoggedUser loggedUser;
    ActivitySchoolDipatchOrderDetailBinding binding;
    SchoolDispatchOrder dispatchOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_dipatch_order_detail);
        loggedUser = applicationDB.loggedUserDAO().get();


        // The extra must hold a SchoolDispatchOrder before initializeViews runs, because that
        // method reads the order's status to decide whether receiving can be entered.
        dispatchOrder = (SchoolDispatchOrder) getIntent().getSerializableExtra("DispatchItemDetails");


        initializeViews();

        // The order is bound after initializeViews, so the layout shows its fields while the
        // button visibility is already set from the same object.
        binding.setDispatchOrder(dispatchOrder);


        setListener();

    }

    private void initializeViews() {

        setActionBar();

        // Receiving can only be entered for orders in status 40
    binding.enterReceiving.setVisibility(dispatchOrder.getStatusId() == 40 ? View.VISIBLE : View.GONE);


    }

    private void setListener() {
        binding.enterReceiving.setOnClickListener(this);
        binding.viewBookList.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enterReceiving:
                enterReceiving();

                break;
            case R.id.viewBookList:
                viewBookList();


        }
    }

    private void viewBookList() {

        startActivity(new Intent(this, ViewSchoolDispatchOrderActivity.class)
                .putExtra("DispatchItemDetails", dispatchOrder));

    }


    private void enterReceiving() {
        Intent intent = new Intent(this, AcceptDisptachOrderActivity.class);
        intent.putExtra("DispatchItemDetails", dispatchOrder);
        // Started for a result so that onActivityResult can react when receipt entry finishes.
        // Request code 1000 is not checked there; only the result code matters.
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is passed up. A cancelled or backed-out receipt entry leaves this detail
        // screen open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
