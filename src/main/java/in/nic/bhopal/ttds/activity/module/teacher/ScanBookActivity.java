/*
 * Lets a user scan or type a book or bundle ID and forwards it to a screen chosen by the PAGE_TYPE
 * extra. Scanning hands pageType and the incoming BookReceipt on to QRReaderActivity. A typed ID
 * with page type 1 opens UpdateBookDetailActivity with that ID and the receipt. Any other page
 * type looks the ID up in the bundles stored on the phone and, if it is found, opens
 * ReportShortSupplyActivity with a BundleDescription built by describe.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.activity.QRReaderActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ReportShortSupplyActivity;
import in.nic.bhopal.ttds.database.ApplicationDB;
import in.nic.bhopal.ttds.database.entities.BookReceipt;
import in.nic.bhopal.ttds.database.entities.BundleDescription;
import in.nic.bhopal.ttds.database.entities.BundleDetail;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

public class ScanBookActivity extends BaseActivity implements DataDownloadStatus {
    private static final String TAG = "ScanBookActivity";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private boolean isLoggedIn;
    @BindView(R.id.etBookId)
    EditText etBookId;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.llScanQRInForm)
    CardView llScanQRInForm;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    /**
     * Read from the PAGE_TYPE extra; a missing extra gives 0, which takes the bundle-lookup branch
     * in onViewClicked.
     */
    private int pageType;
    /**
     * Passed on unchanged to the next screen; it is null when the starting intent carries no
     * BookReceipt extra.
     */
    private BookReceipt bookReceipt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_book_id);
        ButterKnife.bind(this);
        initializeViews();
        pageType = getIntent().getIntExtra("PAGE_TYPE", 0);
        bookReceipt = (BookReceipt) getIntent().getSerializableExtra("BookReceipt");

    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // The toolbar's back arrow and the back key both just close this screen without returning
        // a result.
        toolbar.setNavigationOnClickListener(view -> finish());
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @OnClick({R.id.llScanQRInForm, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The scanner receives the same page type and receipt this screen was given, plus
            // ScanType 102.
            case R.id.llScanQRInForm:
                startActivity(new Intent(this, QRReaderActivity.class)
                        .putExtra("PAGE_TYPE", pageType)
                        .putExtra("BookReceipt", bookReceipt)
                        .putExtra("ScanType", 102));
                break;
            case R.id.button:
                // Both branches run checkETValidation first, so nothing opens while the ID field
                // fails it.
                if (pageType == 1) {
                    if (checkETValidation(etBookId)) {
                        startActivity(new Intent(this, UpdateBookDetailActivity.class).putExtra("BookReceipt",bookReceipt).putExtra("BookID", etBookId.getText().toString()));
                    }

                } else {
                    if (checkETValidation(etBookId)) {
                        // Only bundles already stored on the phone can be found; a miss shows a
                        // toast and keeps the user on this screen to correct the ID.
                        BundleDetail bookDetail = applicationDB.bundleDetailDAO().getByBundleId(etBookId.getText().toString());
                        if (bookDetail != null) {
                            startActivity(new Intent(this, ReportShortSupplyActivity.class).putExtra("BundleID", etBookId.getText().toString()).putExtra("BundleDescription", describe(applicationDB, bookDetail)));
                        } else {
                            showToast("No book exist with entered book id");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void started(String message, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object response, EnumUtil.ApiTask task) {

    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {

    }


    /**
     * ReportShortSupplyActivity reads the bundle as a BundleDescription; this fills one from the
     * bundle saved on the phone, with class, medium and title names from the master data.
     */
    public static BundleDescription describe(ApplicationDB db, BundleDetail bundle) {
        // The IDs and book count are copied as stored. Each name is the String.valueOf of a DAO
        // lookup result, so a missing master row gives the text "null" rather than an exception.
        BundleDescription description = new BundleDescription();
        description.setBundleNo(bundle.getBundleID());
        description.setBundleReceiptID(bundle.getBundleReceiptID());
        description.setNoOfBooks(bundle.getBookCount());
        description.setClassID(bundle.getClassID());
        description.setMediumID(bundle.getMediumID());
        description.setTitleID(bundle.getTitleID());
        description.setClassName(String.valueOf(db.ddldao().get(DDLHelper.MSR_Class, bundle.getClassID())));
        description.setMedium(String.valueOf(db.mediumDAO().get(bundle.getMediumID())));
        description.setTitle(String.valueOf(db.titleDAO().get(bundle.getTitleID())));
        return description;
    }
}
