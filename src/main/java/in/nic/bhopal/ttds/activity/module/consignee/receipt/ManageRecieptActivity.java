/*
 * Menu screen for receipt tasks whose options depend on the role passed in the "ROLE" extra.
 * onCreate inflates the layout through data binding, reads the role and the logged user, and
 * adjusts the menu for the role. It then registers this activity as the click listener for the
 * menu entries. onClick maps each view ID to a target screen, and some targets get extras that set
 * their mode, such as the flags read by BundleReceiptListActivity. No download is started here, so
 * the DataDownloadStatus callbacks are empty.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.activity.module.consignee.ViewConsignmentDispatchesActivity;
import in.nic.bhopal.ttds.activity.module.consignee.ViewDeliveryActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.receive_request.demand.ReceiveDemandRequestActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.receive_request.returnBook.ReceiveReturnRequestActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.stock.BookStockAtBRCActivity;
import in.nic.bhopal.ttds.activity.module.sankul.DispatchedItemListActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.databinding.ActivityManageReceiptBinding;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

public class ManageRecieptActivity extends BaseActivity implements DataDownloadStatus, View.OnClickListener {

    private static final String TAG = "ManageRecieptActivity";
    ActivityManageReceiptBinding binding;
    LoggedUser loggedUser;
    /**
     * Must be non-null. initializeViews and onClick both call role.equals, so a launch without the
     * ROLE extra throws a NullPointerException.
     */
    String role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil creates the binding that gives typed access to each menu view used
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_receipt);
        role = getIntent().getStringExtra("ROLE");
        loggedUser = applicationDB.loggedUserDAO().get();
        initializeViews();
        // Runs after initializeViews, so listeners are also attached to entries that were hidden
        // for the role.
        setListener();

    }

    private void setListener() {
        binding.createReceipt.setOnClickListener(this);
        binding.bundleEntry.setOnClickListener(this);
        binding.uploadReceiptData.setOnClickListener(this);
        binding.reportShortSupply.setOnClickListener(this);
        binding.bundleReceiptSummary.setOnClickListener(this);
        binding.viewDeliveries.setOnClickListener(this);
        binding.registerDetailsOfDamagedBundles.setOnClickListener(this);
        binding.registerDetailsOfShortSupply.setOnClickListener(this);
        binding.viewConsignmentFromTBC.setOnClickListener(this);
        binding.reportDamageShortSuppyOfBooks.setOnClickListener(this);
        binding.receiveExtraBookDemandRequest.setOnClickListener(this);
        binding.receiveExtraBookReturnRequest.setOnClickListener(this);
        binding.stockAtBRC.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initializeViews() {
        setActionBar();
        // TBCConsignee shows the create-receipt entry. TBCSankulHead hides create-receipt and the
        // receipt summary and retitles the screen. Any other role keeps the layout's defaults.
        if (role.equals("TBCConsignee")) {
            binding.createReceipt.setVisibility(View.VISIBLE);
        } else if (role.equals("TBCSankulHead")) {
            binding.createReceipt.setVisibility(View.GONE);
            binding.bundleReceiptSummary.setVisibility(View.GONE);
            binding.title.setText("Bundle Update");
        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void started(String msg, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {

    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
    }


    @Override
    public void onClick(View view) {

        // Each case returns right away. A click whose view ID matches no case does nothing.
        switch (view.getId()) {
            case R.id.create_receipt:
                startActivity(new Intent(this, RegisterReceiptActivity.class));
                return;
            // Only TBCConsignee gets the summary flow: the receipt list with add-summary enabled
            // and update and add-dispatch off. Other roles get no response.
            case R.id.bundle_receipt_summary:
                if(role.equals("TBCConsignee"))
                    startActivity(new Intent(this, BundleReceiptListActivity.class).putExtra("IS_UPDATE", false).putExtra("IsAddDispatch", false).putExtra("IsAddSummaryEnable", true));
                return;
            // TBCConsignee opens the receipt list in update mode. TBCSankulHead opens
            // DispatchedItemListActivity in update mode instead. Any other role does nothing.
            case R.id.bundle_entry:
                if (role.equals("TBCConsignee"))
                    startActivity(new Intent(this, BundleReceiptListActivity.class).putExtra("IS_UPDATE", true).putExtra("IsAddDispatch", false));
                else if (role.equals("TBCSankulHead"))
                    startActivity(new Intent(this, DispatchedItemListActivity.class).putExtra("IS_UPDATE", true));
                return;
            case R.id.viewDeliveries:
                startActivity(new Intent(this, ViewDeliveryActivity.class));
                return;
            // This entry, short supply and damage of books all open ViewDeliveryActivity with no
            // extras, as the deliveries entry does.
            case R.id.registerDetailsOfDamagedBundles:
                startActivity(new Intent(this, ViewDeliveryActivity.class));
                return;
            case R.id.registerDetailsOfShortSupply:
                startActivity(new Intent(this, ViewDeliveryActivity.class));
                return;
            case R.id.viewConsignmentFromTBC:
                startActivity(new Intent(this, ViewConsignmentDispatchesActivity.class));
                return;
            case R.id.report_damage_short_suppy_of_books:
                startActivity(new Intent(this, ViewDeliveryActivity.class));
                return;
            // The extra-book demand and return requests each open their own screen with no extras.
            case R.id.receive_extra_book_demand_request:
                startActivity(new Intent(this, ReceiveDemandRequestActivity.class));
                return;
            case R.id.receive_extra_book_return_request:
                startActivity(new Intent(this, ReceiveReturnRequestActivity.class));
                return;
            // Opens the scan screen with PAGE_TYPE 2 and no BundleReceipt extra, unlike the
            // PAGE_TYPE 1 launches from the bundle lists.
            case R.id.report_short_supply:
                startActivity(new Intent(this, ScanBundleActivity.class).putExtra("PAGE_TYPE", 2));
                return;
            case R.id.stockAtBRC:
                startActivity(new Intent(this, BookStockAtBRCActivity.class));
                return;

        }

    }
}
