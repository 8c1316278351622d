/*
 * Receipt-management screen with cards to create a receipt, upload receipt data and register books
 * against a receipt, bound with ButterKnife. It sets up the toolbar the same way as the other
 * teacher screens: the version text as title, the help and login buttons hidden, and the back
 * arrow finishing the activity. The stored login flag decides the login icon in onResume. The
 * DataDownloadStatus callbacks have empty bodies.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

public class TeacherManageRecieptActivity extends BaseActivity implements DataDownloadStatus {

    private static final String TAG = "TeacherManageRecieptActivity";
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private boolean isLoggedIn;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.create_receipt)
    CardView createReceipt;
    @BindView(R.id.upload_receipt_data)
    CardView uploadReceiptData;
    @BindView(R.id.register_books_against_receipt)
    CardView register_books_against_receipt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers_manage_receipt);
        // Must run after setContentView so the bound views exist before initializeViews uses them.
        ButterKnife.bind(this);
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoggedIn)
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
    }

    private void initializeViews() {
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        // Read once here and used by onResume; it is false when the preference is absent.
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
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

    /**
     * The create card opens RegisterBookReceiptActivity and the register card opens
     * BookReceiptListActivity; the upload case starts nothing.
     */
    @OnClick({R.id.create_receipt, R.id.upload_receipt_data, R.id.register_books_against_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_receipt:
                startActivity(new Intent(this, RegisterBookReceiptActivity.class));
                break;
            case R.id.upload_receipt_data:
                break;
            case R.id.register_books_against_receipt:
                startActivity(new Intent(this, BookReceiptListActivity.class));
                break;
        }
    }
}
