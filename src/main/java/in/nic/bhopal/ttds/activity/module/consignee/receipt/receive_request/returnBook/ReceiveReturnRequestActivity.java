/*
 * Lists the return-books requests waiting to be received in the user's block and opens
 * AcceptReturnRequestActivity for the one tapped. onCreate loads the logged-in user, then getList
 * fetches the returns for that block and the session year. It parses them with Gson and passes
 * them to fillList, which binds the RecyclerView. A tapped item goes through receivedBookLauncher.
 * A RESULT_OK from the accept screen clears the list and fetches it again from the server.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt.receive_request.returnBook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.consignee.DemandRequestAdapter;
import in.nic.bhopal.ttds.database.dto.DemandRequest;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.databinding.ActivityReceiveReturnRequestBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;

import java.lang.reflect.Type;
import java.util.List;

public class ReceiveReturnRequestActivity extends BaseActivity {


    ActivityReceiveReturnRequestBinding binding;
    /**
     * Set in onCreate before the first getList, which reads its block id.
     */
    LoggedUser loggedUser;
    /**
     * Holds the latest parsed response; fillList always binds from this field.
     */
    List<DemandRequest> list;
    DemandRequestAdapter adapter;

    /**
     * Created as a field so it is registered before the activity starts, as the AndroidX result
     * API requires. Only RESULT_OK triggers a reload; cancelling leaves the list shown as it was.
     */
    ActivityResultLauncher<Intent> receivedBookLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        clearList();
                        getList();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receive_return_request);
        loggedUser = applicationDB.loggedUserDAO().get();
        initializeViews();
        getList();

    }

    /**
     * Removing the adapter blanks the list until a new fetch fills it.
     */
    private void clearList() {
        binding.recyclerView.setAdapter(null);
    }

    private void fillList() {

        // A null or empty list is cleared instead of bound. Each fill creates a new vertical
        // layout manager and adapter.
        if (!ListUtil.isEmpty(list)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);

            adapter = new DemandRequestAdapter(this, list, new DemandRequestAdapter.DemandRequestClickListener() {
                @Override
                public void receiveOrder(DemandRequest obj) {
                    Intent intent = new Intent(getApplicationContext(), AcceptReturnRequestActivity.class);
                    // This extra key is the one AcceptReturnRequestActivity reads; the request is
                    // passed as a Serializable.
                    intent.putExtra("DEMAND_REQUEST",obj);
                    receivedBookLauncher.launch(intent);
                }
            },getString(R.string.receive_request),"Return Books");
            binding.recyclerView.setAdapter(adapter);

        } else
            clearList();
    }

    private void initializeViews() {
        setActionBar();
    }

    public void getList() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // Returns are requested for the logged-in user's block and the session year from
        // MyApplication, with a 120-second timeout.
        params.put("BlockId", loggedUser.getBlockID());
        params.put("Year_ID", MyApplication.getSession().getSessionID());
        client.setTimeout(1000 * 120);
        showProgress();

        client.get(AppConstant.Get_Block_Extra_Return_Books_For_Receive, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {

                hideProgress();
                if (res != null) {

                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<DemandRequest>>() {
                        }.getType();
                        list = gson.fromJson(res, type);

                        // A null, empty or unparsable response shows the no-data toast and leaves
                        // the recycler view untouched.
                        if (list != null && list.size() > 0) {
                            fillList();
                        } else {
                            showToast(getString(R.string.noDataFound));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.noDataFound));
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // On failure the server's text is toasted and progress hidden, with no retry.
                showToast(res);
                hideProgress();
            }
        });
    }


}
