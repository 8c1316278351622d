/*
 * Shows a vertical list of book types for one recipient type, read from the Recipient_Type extra,
 * and opens ClassesActivity for the chosen one. onCreate loads the logged user, sets up the action
 * bar and starts GetBookTypeService, which is given this activity as its DataDownloadStatus.
 * completed stores the returned list and builds the RecyclerView adapter from it, and error shows
 * a no-data dialog; both react only to the Get_Book_Type task.
 */
package in.nic.bhopal.ttds.activity.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.BookTypeAdapter;
import in.nic.bhopal.ttds.database.dto.BookType;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.databinding.ActivityBookTypeListBinding;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetBookTypeService;

import java.util.List;

public class BookTypeListActivity extends BaseActivity implements DataDownloadStatus {
    ActivityBookTypeListBinding binding;
    LoggedUser loggedUser;
    BookTypeAdapter adapter;
    List<BookType> bookTypes;
    int benefType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_type_list);
        loggedUser = applicationDB.loggedUserDAO().get();
        // Defaults to 0 when the extra is absent; SelectBeneficiaryActivity passes 1 to 4.
        benefType = getIntent().getIntExtra("Recipient_Type", 0);
        initializeViews();
        setListener();
        fetchList();
    }

    private void fetchList() {
        GetBookTypeService listService = new GetBookTypeService(this);
        // Offline, no request is made and the list stays empty until the screen is opened again.
        if (isHaveNetworkConnection()) {
            listService.downlaod(benefType);
        } else {
            showNetworkConnectionError();
        }
    }

    private void clearList() {
        binding.recyclerView.setAdapter(null);
    }

    private void fillList() {
        // When ListUtil reports the list empty, the adapter is detached instead of built, so the
        // screen shows no rows.
        if (!ListUtil.isEmpty(bookTypes)) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(mLayoutManager);
            adapter = new BookTypeAdapter(this, bookTypes, new BookTypeAdapter.BookTypeSelectedListener() {
                @Override
                public void onBookTypeSelect(BookType item) {
                    // The clicked item and the same recipient type are forwarded; ClassesActivity
                    // reads them back under these keys.
                    startActivity(new Intent(getApplicationContext(),ClassesActivity.class).putExtra("Book_Type_Info", item).putExtra("Recipient_Type", benefType));
                }
            });
            binding.recyclerView.setAdapter(adapter);
        } else {
            clearList();
        }
    }

    private void setListener() {

    }

    private void initializeViews() {
        setActionBar();
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        if (task == EnumUtil.ApiTask.Get_Book_Type) {
            // The cast relies on the service returning a List<BookType> for this task.
            bookTypes = (List<BookType>) object;
            fillList();
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        if (task == EnumUtil.ApiTask.Get_Book_Type) {
            DialogUtil.showDialog(this, getString(R.string.app_name), getString(R.string.noDataFound), 1);
        }
    }
}
