/*
 * Profile screen that loads the stored LoggedUser once and fills the layout with photo, name,
 * designation, contact details and school coordinates, hiding fields by role and by the IsHM flag.
 * Taps open a map at the school coordinates, ClaimLocationActivity, ConsigneeSettingActivity, or
 * the inherited downloadMaster when online. Each method reads loggedUser without a null check, so
 * a user row must exist before this screen opens.
 */
package in.nic.bhopal.ttds.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.claim_location.ClaimLocationActivity;
import in.nic.bhopal.ttds.activity.module.MasterDataActivity;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeSettingActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.databinding.ProfileLayoutBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.StringUtil;

import java.util.Locale;

public class UserProfileActivity extends MasterDataActivity implements View.OnClickListener {

    public static final String TAG = "UserProfileActivity";
    ProfileLayoutBinding binding;
    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.profile_layout);
        // Must be loaded before intializeViews and populateUI, which both read it.
        loggedUser = applicationDB.loggedUserDAO().get();
        intializeViews();
        setListener();
        populateUI();
    }

    private void setListener() {
        binding.tvSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locale.ENGLISH keeps a decimal point whatever the device locale; latitude 21.5
                // and longitude 75.25 give q=loc:21.500000,75.250000 because %f prints six
                // decimals.
                String strUri = "http://maps.google.com/maps?q=loc:" + String.format(Locale.ENGLISH, "%f,%f", loggedUser.getLatitude(), loggedUser.getLongitude());
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(strUri));
                startActivity(intent);
            }
        });
        binding.btnClaimLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfileActivity.this, ClaimLocationActivity.class);
                startActivity(intent);
            }
        });

        binding.settings.setOnClickListener(this);
        binding.downloadMaster.setOnClickListener(this);
    }

    private void populateUI() {
        Glide.with(this)
                .load(AppConstant.EmployeeImage128ByID + loggedUser.getEmployeeID())
                .into(binding.profileImage);

        binding.userProfileName.setText(StringUtil.format(loggedUser.getEmployeeName()));
        String designation = "";
        // IsHM 1 gives "designation, block, district"; any other value shows the designation
        // alone. Block and district are not passed through StringUtil.format.
        if (loggedUser.getIsHM() == 1) {
            designation += StringUtil.format(loggedUser.getDesignation()) + ", " + loggedUser.getBlockName() + ", " + loggedUser.getDistrictName();
        } else {
            designation += StringUtil.format(loggedUser.getDesignation());
        }
        binding.tvDesignationMob.setText(designation);
        binding.tvMobile.setText(StringUtil.format(loggedUser.getMobileNumber()));
        binding.tvGender.setText(StringUtil.format(loggedUser.getGender()));

        binding.tvAddress.setText(StringUtil.format(loggedUser.getOISName()));
        // Both values must be positive; a zero, unset coordinate hides the location text, as does
        // any negative value.
        if (loggedUser.getLatitude() > 0 && loggedUser.getLongitude() > 0)
            binding.tvSchoolLocation.setText(loggedUser.getLatitude() + "°,"
                    + loggedUser.getLongitude() + "°");
        else {
            binding.tvSchoolLocation.setVisibility(View.GONE);
        }

        // Only users with IsHM 1 see the claim-location section.
        if (loggedUser.getIsHM() == 1) {
            binding.claimLocationLayout.setVisibility(View.VISIBLE);
        } else {
            binding.claimLocationLayout.setVisibility(View.GONE);
        }


    }

    private void intializeViews() {
        setActionBar();
        manageProfileRoleWise();
    }

    private void manageProfileRoleWise() {
        // Consignee users without the Employees role lose mobile, address and gender. This runs
        // before populateUI, which sets their text but not their visibility, so they stay hidden.
        // Both checks are substring matches on the Roles string.
        if (loggedUser.getRoles().contains("TBCConsignee") && !loggedUser.getRoles().contains("Employees")) {
            binding.tvMobile.setVisibility(View.GONE);
            binding.tvAddress.setVisibility(View.GONE);
            binding.tvGender.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settings:
                startActivity(new Intent(UserProfileActivity.this, ConsigneeSettingActivity.class));
                break;
            case R.id.downloadMaster:
                // downloadMaster is inherited from MasterDataActivity and starts only when a
                // network connection is present.
                if (isHaveNetworkConnection()) {
                    downloadMaster();
                } else {
                    showNetworkConnectionError();
                }
                break;
        }
    }

}
