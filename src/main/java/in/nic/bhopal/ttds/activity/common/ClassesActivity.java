/*
 * Second step of the same selection flow: lists the classes for the book type chosen in
 * BookTypeListActivity and the recipient type, then opens ViewBookTitlesActivity for the chosen
 * class. The book type arrives as a serialized extra, and its ID is sent with the recipient type
 * to GetClassByBookTypeService, which gets this activity as its callback. On the Get_Class task,
 * completed keeps the list and fills the RecyclerView through populateUI, and error shows a
 * no-data dialog.
 */
package in.nic.bhopal.ttds.activity.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.ClassAdapter;
import in.nic.bhopal.ttds.database.dto.BookType;
import in.nic.bhopal.ttds.database.dto.ClassDetail;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.databinding.ActivityClassesBinding;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetClassByBookTypeService;

import java.util.List;

public class ClassesActivity extends BaseActivity implements DataDownloadStatus {
    ActivityClassesBinding binding;
    LoggedUser loggedUser;
    ClassAdapter adapter;
    List<ClassDetail> classes;
    BookType bookType;
    int benefType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_classes);
        // Must be present: fetchList dereferences bookType whenever the network is available.
        bookType = (BookType) getIntent().getSerializableExtra("Book_Type_Info");
        loggedUser = applicationDB.loggedUserDAO().get();
        benefType = getIntent().getIntExtra("Recipient_Type", 0);
        initializeViews();
        setListener();
        fetchList();
    }

    private void fetchList() {
        GetClassByBookTypeService listService = new GetClassByBookTypeService(this);
        if (isHaveNetworkConnection()) {
            // Offline, no request is sent and the list stays empty.
            listService.downlaod(bookType.getBook_Type_ID(), benefType);
        } else {
            showNetworkConnectionError();
        }
    }

    private void populateUI() {
        fillList();
    }

    private void clearList() {
        binding.recyclerView.setAdapter(null);
    }

    private void fillList() {
        // When ListUtil judges the class list empty, the adapter is removed so any earlier rows
        // disappear.
        if (!ListUtil.isEmpty(classes)) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(mLayoutManager);
            adapter = new ClassAdapter(this, classes, new ClassAdapter.ClassSelectedListener() {
                @Override
                public void onClassSelect(ClassDetail item) {
                    // Passes all three selections on, so ViewBookTitlesActivity receives the book
                    // type, the clicked class and the recipient type together.
                    startActivity(new Intent(getApplicationContext(),ViewBookTitlesActivity.class).putExtra("Book_Type_Info", bookType).putExtra("Class_Info", item).putExtra("Recipient_Type", benefType));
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
        if (task == EnumUtil.ApiTask.Get_Class) {
            // The cast relies on the service delivering a List<ClassDetail> for Get_Class.
            classes = (List<ClassDetail>) object;
            populateUI();
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        if (task == EnumUtil.ApiTask.Get_Class) {
            // The err text is not shown; every failure of this task gets the same no-data message.
            DialogUtil.showDialog(this, getString(R.string.app_name), getString(R.string.noDataFound), 1);
        }
    }
}
