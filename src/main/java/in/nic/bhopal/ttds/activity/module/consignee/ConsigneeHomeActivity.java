/*
 * Shows the consignee's home menu and opens the screen that matches each tapped tile. onCreate
 * loads the logged user and keeps the ROLE extra to pass on. It then registers this activity as
 * the click listener for six tiles, and onClick dispatches on the view id. Downloading master data
 * needs a network connection, and the receipt and book screens open only after
 * isMasterDownloaded() reports the data present.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.common.SelectBeneficiaryActivity;
import in.nic.bhopal.ttds.activity.module.MasterDataActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ManageRecieptActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.databinding.ActivityConsigneeHomeBinding;
import in.nic.bhopal.ttds.fragment.ConsigneeMoreDetailFragment;

public class ConsigneeHomeActivity extends MasterDataActivity implements View.OnClickListener {
    private static final String TAG = "ConsigneeHomeActivity";
    ActivityConsigneeHomeBinding binding;
    LoggedUser loggedUser;
    /**
     * Passed on unchanged to the receipt screen, and null when the caller sent no ROLE extra.
     */
    private String role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consignee_home);
        loggedUser = applicationDB.loggedUserDAO().get();
        role = getIntent().getStringExtra("ROLE");
        initializeViews();
        setListener();
    }

    /**
     * Every tile set here needs a matching case in onClick, or a tap on it does nothing.
     */
    private void setListener() {
        binding.manageReceipts.setOnClickListener(this);
        binding.more.setOnClickListener(this);
        binding.viewbooks.setOnClickListener(this);
        binding.viewOrderPlacedWithTBC.setOnClickListener(this);
        binding.viewDetailsOfOfficerInCharge.setOnClickListener(this);
        binding.downloadMaster.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initializeViews() {
        setActionBar();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Shows the extra options as a dialog fragment over this screen.
     */
    private void openMOre() {
        ConsigneeMoreDetailFragment more = new ConsigneeMoreDetailFragment();
        more.show(getSupportFragmentManager(), more.getTag());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.downloadMaster:
                if (isHaveNetworkConnection()) {
                    downloadMaster();
                } else {
                    showNetworkConnectionError();
                }
                break;
            // Receipts depend on master data stored on the device, so this case checks
            // isMasterDownloaded() first, as the book list case does.
            case R.id.manage_receipts:
                if (isMasterDownloaded()) {
                    startActivity(new Intent(this, ManageRecieptActivity.class).putExtra("ROLE", role));
                } else {
                    showToast("Please download master data first");
                }
                break;

            case R.id.more:
                openMOre();
                break;
            // These two screens open without the master-data check.
            case R.id.viewDetailsOfOfficerInCharge:
                startActivity(new Intent(this, TBCDepotActivity.class));
                break;
            case R.id.viewOrderPlacedWithTBC:
                startActivity(new Intent(this, ViewOrdersActivity.class));
                break;
            case R.id.viewbooks:
                if (isMasterDownloaded()) {
                    startActivity(new Intent(this, SelectBeneficiaryActivity.class));
                } else {
                    showToast(getString(R.string.downloadMasterDataFirst));
                }
                break;

        }
    }
}
