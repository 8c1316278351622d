/*
 * Lists the logged user's roles, keeping only the entries that mention TBC or Employees. onCreate
 * binds the views and loads the user once, and onResume rebuilds the list each time the screen
 * returns. The comma-separated roles string is split, filtered, and shown through a role adapter,
 * or the list is cleared when nothing is left.
 */
package in.nic.bhopal.ttds.activity.module;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.teacher.RoleAdapter;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.ListUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyRolesActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    LoggedUser user;

    private static final String TAG = MyRolesActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_list);

        ButterKnife.bind(this);
        initializeViews();

        user = applicationDB.loggedUserDAO().get();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is built here instead of in onCreate, so it is refreshed on every return to the
        // screen; the user is already loaded by then.
        populateList();
    }

    private void initializeViews() {
        setActionBar();
    }

    private void clearList() {
        recyclerView.setAdapter(null);
    }

    private void populateList() {

        String roles = user.getRoles();
        // For example, TBC_Admin,Clerk,Employees splits into three entries, and filtering keeps
        // TBC_Admin and Employees.
        fillList(getFilteredList(Arrays.asList(roles.split(","))));
    }

    private List<String> getFilteredList(List<String> roles) {
        if (ListUtil.isEmpty(roles)) {
            return roles;
        }

        List<String> roleList = new ArrayList<>();
        for (String str : roles) {
            // The match is a case-sensitive substring test, so a role such as TBC_Admin also
            // counts.
            if (str.contains("TBC") || str.contains("Employees")) {
                roleList.add(str);
            }
        }

        return roleList;

    }

    private void fillList(List data) {
        // An empty result detaches the adapter, so no rows from an earlier pass stay on screen.
        if ((!ListUtil.isEmpty(data))) {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);

            RoleAdapter adapter = new RoleAdapter(this, data);
            recyclerView.setAdapter(adapter);

        } else {
            clearList();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
