package in.nic.bhopal.ttds.activity.claim_location;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.LocationActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.databinding.ActivityClaimLocationBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.CameraUtil;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.PermissionUtils;
import in.nic.bhopal.ttds.helper.ServiceCode;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONObject;

/**
 * Lets the school head claim the school's location: the DISE code is entered on the form, a
 * geotagged photo of the school is taken on the photo step, and the claim sends both with the
 * device's current position. The flipper's first child is the form, the second the photo step.
 */
public class ClaimLocationActivity extends LocationActivity implements View.OnClickListener {

    private static final int CAMERA_REQUEST_CODE = 100;
    private static final int FORM = 0;
    private static final int PHOTO = 1;
    ActivityClaimLocationBinding binding;
    LoggedUser loggedUser;
    private CameraUtil cameraUtil;
    /**
     * The scaled, geotagged copy kept by "save photo"; null until a photo is saved.
     */
    private String savedPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim_location);
        loggedUser = applicationDB.loggedUserDAO().get();
        setActionBar();
        binding.llPhoto.setVisibility(View.GONE);
        binding.btnCancelClaimLocation.setOnClickListener(this);
        binding.btnClaimLocation.setOnClickListener(this);
        binding.btnCapturePhoto.setOnClickListener(this);
        binding.btnSavePhoto.setOnClickListener(this);
    }

    /**
     * Back from the photo step returns to the form.
     */
    @Override
    public void onBackPressed() {
        if (binding.flipperClaimLocation.getDisplayedChild() == PHOTO) {
            binding.flipperClaimLocation.setDisplayedChild(FORM);
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancelClaimLocation:
                finish();
                break;
            case R.id.btnClaimLocation:
                // Without a saved photo the claim first asks for one on the photo step.
                if (checkETValidation(binding.etDiseCodeClaimLocation)) {
                    if (savedPhotoPath == null) {
                        binding.flipperClaimLocation.setDisplayedChild(PHOTO);
                    } else if (mLastLocation == null) {
                        showToast("Location not found yet, please wait and try again");
                    } else if (isHaveNetworkConnection()) {
                        claimLocation();
                    } else {
                        showNetworkConnectionError();
                    }
                }
                break;
            case R.id.btnCapturePhoto:
                if (PermissionUtils.isCameraPermissionsGranted(this)) {
                    if (cameraUtil == null) {
                        cameraUtil = new CameraUtil(this);
                    }
                    cameraUtil.openCamera(this, CAMERA_REQUEST_CODE);
                } else {
                    PermissionUtils.requestPermissions(this, CAMERA_REQUEST_CODE, new String[]{Manifest.permission.CAMERA});
                }
                break;
            case R.id.btnSavePhoto:
                // The photo is scaled to 612x816 and the geotag written onto that copy, which is
                // the file sent with the claim.
                savedPhotoPath = CameraUtil.decode(this, cameraUtil.mCurrentPhotoPath, 612, 816);
                cameraUtil.createGeoTagImage(savedPhotoPath, lat, lon);
                binding.flipperClaimLocation.setDisplayedChild(FORM);
                showToast("Photo saved, tap Claim location to send");
                break;
        }
    }

    /**
     * A new capture replaces any saved photo; it has to be saved again before the claim.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE) {
            savedPhotoPath = null;
            boolean isImageCaptured = resultCode == RESULT_OK && cameraUtil.mCurrentPhotoPath != null;
            if (isImageCaptured) {
                cameraUtil.createGeoTagImage(cameraUtil.mCurrentPhotoPath, lat, lon);
                cameraUtil.setPic(binding.imageView);
            } else {
                cameraUtil.mCurrentPhotoPath = null;
                showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
            }
            binding.llPhoto.setVisibility(isImageCaptured ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Posts the DISE code, the device's position, the user name with its salt and the photo as
     * Image1. The reply is {"Status", "Message"}: Status 1 closes the screen with the message,
     * anything else shows the message and keeps the form for another try.
     */
    private void claimLocation() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("DISE_Code", binding.etDiseCodeClaimLocation.getText().toString().trim());
        params.put("Latitude", String.valueOf(lat));
        params.put("Longitude", String.valueOf(lon));
        params.put("UserName", loggedUser.getUserName());
        params.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
        try {
            params.put("Image1", new File(savedPhotoPath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        client.setTimeout(2 * 60 * 1000);
        showProgress();
        client.post(AppConstant.CLAIM_LOCATION, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    String msg = jsonObject.optString("Message");
                    if (jsonObject.getInt("Status") == 1) {
                        showToast(msg);
                        finish();
                    } else {
                        DialogUtil.showDialog(ClaimLocationActivity.this, getString(R.string.app_name), msg, 0);
                    }
                } catch (Exception e) {
                    DialogUtil.showDialog(ClaimLocationActivity.this, getString(R.string.app_name), String.valueOf(res), 0);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                hideProgress();
                DialogUtil.showDialog(ClaimLocationActivity.this, getString(R.string.app_name), getString(R.string.notSavedTryAgain), 0);
            }
        });
    }
}
