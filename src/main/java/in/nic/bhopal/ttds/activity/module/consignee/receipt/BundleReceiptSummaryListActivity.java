/*
 * Shows the per-item summary rows of one bundle receipt and opens an update screen pre-filled with
 * their totals. onCreate takes the receipt from the "BundleReceipt" extra and the user from the
 * local database. Each onResume downloads the summaries by the receipt ID, and completed stores
 * them and rebuilds the adapter through fillList. When the add button is tapped, getUpdatedSummary
 * adds up the loaded rows into one UpdatedSummary. That summary is passed to
 * UpdateBundleReceiptSummaryActivity together with the receipt.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.BundleReceiptSummaryAdapter;
import in.nic.bhopal.ttds.database.entities.BundleReceiptSummary;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;
import in.nic.bhopal.ttds.database.entities.UpdatedSummary;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetBundleReceiptSummaryByBundleReceiptIDService;

import java.util.List;

public class BundleReceiptSummaryListActivity extends BaseActivity implements DataDownloadStatus {
    private static final String TAG = "BundleReceiptSummaryListActivity";
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fabAdd)
    Button fabAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    LoggedUser user;
    /**
     * The summary rows from the latest download. getUpdatedSummary reads them at click time, so
     * the totals match whatever is shown.
     */
    List<BundleReceiptSummary> list;
    /**
     * This screen requests data by getReceiptId. The bundle screens use getBundleReceiptID on the
     * same type.
     */
    SavedBundleReceipt bundleReceipt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bundle_receipt_summary_list);
        ButterKnife.bind(this);
        initializeViews();
        bundleReceipt = (SavedBundleReceipt) getIntent().getSerializableExtra("BundleReceipt");
        // Must be set before onResume, because populateList dereferences both bundleReceipt and
        // user.
        user = applicationDB.loggedUserDAO().get();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Downloading on every resume means the rows and the totals built from them are refreshed
        // after returning from the update screen.
        populateList();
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
    }

    private void clearList() {
        recyclerView.setAdapter(null);
    }

    private void populateList() {
        if (isHaveNetworkConnection()) {
            // Offline nothing is fetched, and list keeps its previous contents for the next total.
            new GetBundleReceiptSummaryByBundleReceiptIDService(this, bundleReceipt.getReceiptId(), user.getUserName()).downlaod();
        } else {
            showNetworkConnectionError();
        }
    }

    private void fillList() {
        // A result that ListUtil.isEmpty treats as empty removes the adapter, so old summary rows
        // do not stay on screen.
        if (!ListUtil.isEmpty(list)) {
            // use a linear layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            // specify an adapter
            BundleReceiptSummaryAdapter recyclerAdapter = new BundleReceiptSummaryAdapter(this, list);
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            clearList();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.fabAdd)
    public void onViewClicked() {
        // The totals are computed at tap time. If no download has completed yet, or the last one
        // was empty, the update screen gets a fresh UpdatedSummary with no totals set.
        startActivity(new Intent(this, UpdateBundleReceiptSummaryActivity.class).putExtra("BundleReceipt", bundleReceipt)
                .putExtra("UpdatedSummary", getUpdatedSummary()));
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        // Only the summary task is handled. Its result is assumed to be a
        // List<BundleReceiptSummary>, and any other task is ignored.
        if (task == EnumUtil.ApiTask.Get_Bundle_Receipt_Summary) {
            list = (List<BundleReceiptSummary>) object;
            fillList();
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        showToast(err);
    }

    /**
     * Adds up each counter over all loaded rows with plain int addition. For example, rows with
     * bundleCount 3 and 5 and bookCount 120 and 200 give 8 bundles and 320 books.
     */
    private UpdatedSummary getUpdatedSummary() {
        UpdatedSummary sum = new UpdatedSummary();
        // A null or empty list returns the new, untouched UpdatedSummary instead of one with zero
        // totals set explicitly.
        if (ListUtil.isEmpty(list)) return sum;

        int bundleCount = 0;
        int bookCount = 0;
        int looseBundleCount = 0;
        int looseBookCount = 0;

        for (BundleReceiptSummary item : list) {
            bundleCount = bundleCount + item.bundleCount;
            bookCount = bookCount + item.bookCount;
            looseBundleCount = looseBundleCount + item.looseBundleCount;
            // The loose-book total is built from each row's looseBundleBookCount field.
            looseBookCount = looseBookCount + item.looseBundleBookCount;
        }

        sum.setBundles(bundleCount);
        sum.setBooks(bookCount);
        sum.setLooseBundles(looseBundleCount);
        sum.setLooseBooks(looseBookCount);

        return sum;
    }
}
