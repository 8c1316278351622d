/*
 * Lets a consignee give a bundle id, either typed in or scanned from a QR code, and then moves on
 * to the next receipt screen. pageType comes from the launching intent and selects the route. Page
 * type 1 passes the typed id straight to UpdateBundleDetailActivity. Any other page type validates
 * the id and asks GetBundleDetailByBundleIDService for the bundle; its reply comes back through
 * the DataDownloadStatus callbacks, and completed opens ReportShortSupplyActivity. A scanned id
 * always goes through that same fetch.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.activity.QRReaderActivity;
import in.nic.bhopal.ttds.database.entities.BundleDescription;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetBundleDetailByBundleIDService;

public class ScanBundleActivity extends BaseActivity implements DataDownloadStatus {
    private static final String TAG = "ScanBundleActivity";
    /**
     * Request code for the QR reader; onActivityResult acts only on results that carry this code.
     */
    public final static int REQUEST_SCAN_BAR_CODE = 1000;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etBundleId)
    EditText etBundleId;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.llScanQRInForm)
    CardView llScanQRInForm;
    @BindView(R.id.cbLayout)
    LinearLayout cbLayout;

    @BindView(R.id.cbBundleIdNotAvailable)
    CheckBox cbBundleIdNotAvailable;
    /**
     * Follows the checkbox state; it is written only by the listener set up in initializeViews.
     */
    boolean isBundleIdNotAvailable;
    /**
     * Read from the PAGE_TYPE extra and defaulting to 0; only the value 1 switches to the
     * update-detail route and shows the checkbox.
     */
    private int pageType;
    private SavedBundleReceipt bundleReceipt;
    private boolean isLoggedIn;
    LoggedUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_bundle_id);
        ButterKnife.bind(this);

        // The stored user's name is sent with every bundle lookup, so a logged-in user row has to
        // exist before fetchBundleDescription runs.
        user = applicationDB.loggedUserDAO().get();
        pageType = getIntent().getIntExtra("PAGE_TYPE", 0);
        // May be absent from the intent; it is passed on unchanged to the update screen and the QR
        // reader.
        bundleReceipt = (SavedBundleReceipt) getIntent().getSerializableExtra("BundleReceipt");
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLoggedIn is set in initializeViews during onCreate, so it has its value by the first
        // onResume.
        if (isLoggedIn) {
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    private void initializeViews() {
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);

        cbBundleIdNotAvailable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking the box empties the id field, so on page type 1 the update screen
                // receives an empty BundleID.
                isBundleIdNotAvailable = b;
                if (isBundleIdNotAvailable) {
                    etBundleId.setText("");
                }
            }
        });
        // The checkbox is only offered on the update bundle detail page (page type 1)
        cbLayout.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void started(String fileName, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        // Only the bundle-detail task is handled; completions for any other task are ignored.
        if (task == EnumUtil.ApiTask.Get_Bundle_Details_By_BundleID) {
            openReportShortSupply((BundleDescription) object);
        }
    }

    @Override
    public void error(String error, EnumUtil.ApiTask task) {
        showToast(error);
    }

    @OnClick({R.id.button, R.id.llScanQRInForm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // This route skips validation and the network lookup, and it forwards whatever
                // text is in the field, including an empty string.
                if (pageType == 1) {
                    startActivity(new Intent(this, UpdateBundleDetailActivity.class)
                            .putExtra("BundleReceipt", bundleReceipt)
                            .putExtra("BundleID", etBundleId.getText().toString()));

                } else {
                    // The lookup starts only when the field passes checkETValidation; otherwise
                    // nothing is fetched.
                    if (checkETValidation(etBundleId)) {
                        fetchBundleDescription(etBundleId.getText().toString());
                    }
                }
                break;
            case R.id.llScanQRInForm:
                // Launched for a result so the scanned id comes back to onActivityResult under
                // REQUEST_SCAN_BAR_CODE.
                startActivityForResult(new Intent(this, QRReaderActivity.class)
                                .putExtra("BundleReceipt", bundleReceipt)
                                .putExtra("PAGE_TYPE", pageType)
                                .putExtra("ScanType", 101)
                        , REQUEST_SCAN_BAR_CODE);
                break;
        }
    }

    private void openReportShortSupply(BundleDescription bundleDescription) {
        // A null reply means the service found no bundle, so the user gets a toast instead of the
        // report screen.
        if (bundleDescription != null)
            startActivity(new Intent(this, ReportShortSupplyActivity.class)
                    .putExtra("BundleID", bundleDescription.getBundleNo())
                    .putExtra("BundleDescription", bundleDescription));
        else
            showToast("No bundle exist with entered bundle id");
    }

    private void fetchBundleDescription(String bundleID) {
        // Without a network connection no request is made and only the connection error is shown.
        if (isHaveNetworkConnection()) {
            // The service is given this activity as its listener, so the result arrives later
            // through completed or error.
            new GetBundleDetailByBundleIDService(this, bundleID, user.getUserName()).downlaod();
        } else {
            showNetworkConnectionError();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN_BAR_CODE) {
            // A cancelled scan is ignored. A successful scan must put BundleID in the result intent.
            if (resultCode == RESULT_OK) {
                String bundleID = data.getStringExtra("BundleID");
                // Unlike the button route, a scanned id is always fetched, whatever the page type.
                fetchBundleDescription(bundleID);
            }
        }
    }
}
