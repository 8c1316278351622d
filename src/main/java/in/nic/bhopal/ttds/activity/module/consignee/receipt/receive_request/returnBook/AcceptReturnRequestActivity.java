/*
 * Shows one block return-books request passed in by the list screen and, on Save, posts to the
 * server that the books were received. onCreate reads the logged-in user from the local database
 * and the DemandRequest from the intent. initializeViews then builds a summary that includes a
 * class label looked up locally. onClick checks validity and network before saveOnServer wraps the
 * request fields in a one-element JSON array and posts it. A response containing "SUCCESS" sets
 * RESULT_OK and finishes, so the list screen fetches again.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt.receive_request.returnBook;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.dto.DemandRequest;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.databinding.ActivityAcceptReturnRequestBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.MyApplication;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AcceptReturnRequestActivity extends BaseActivity implements View.OnClickListener {

    ActivityAcceptReturnRequestBinding binding;
    private static final String TAG = AcceptReturnRequestActivity.class.getSimpleName();
    /**
     * Local user row; its id is sent as Received_By.
     */
    LoggedUser loggedUser;
    /**
     * The return request taken from the "DEMAND_REQUEST" extra. The list screen reuses the demand
     * DTO for returns, so the quantity read from getRequested_Demand_Quantities is the number of
     * books being returned.
     */
    DemandRequest obj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accept_return_request);
        loggedUser = applicationDB.loggedUserDAO().get();

        obj = (DemandRequest) getIntent().getSerializableExtra("DEMAND_REQUEST");

        initializeViews();
    }

    private void initializeViews() {
        setActionBar();
        binding.btnSave.setOnClickListener(this);
        // The class label comes from the local MSR_Class entries keyed by the request's class id.
        // A class missing from that table leaves ddl null, and the next line reads it directly.
        DDL ddl = applicationDB.ddldao().get(DDLHelper.MSR_Class,obj.getClass_ID());
        binding.requestDetail.setText("School - "+obj.getSchool()+"\nClass - "+ddl.displayHi+"\nBook - "+obj.getBook()+"\nReturn Books - "+obj.getRequested_Demand_Quantities());

    }

    @Override
    public void onClick(View v) {

        // Upload order is validation, then connectivity, then the post. Offline, only the network
        // error is shown.
        if (v.getId() == R.id.btnSave) {
            if (isValidToSave()) {
                if (isHaveNetworkConnection()) {
                    saveOnServer();

                } else {
                    showNetworkConnectionError();
                }
            }
        }

    }

    private void saveOnServer() {
        final AsyncHttpClient client = new AsyncHttpClient();
        // 1000 * 120 milliseconds gives a two-minute timeout.
        client.setTimeout(1000 * 120);

        JSONObject jsonParams = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        // This object differs from the demand version only in sending the quantity under
        // Return_Quantities. It is placed at index 0 of the array, and the array goes under the
        // "JSON" key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Id", obj.getID());
            jsonObject.put("Return_Quantities", obj.getRequested_Demand_Quantities());
            jsonObject.put("Book_Id", obj.getBook_Id());
            jsonObject.put("Year_Id", MyApplication.getSession().getSessionID());
            jsonObject.put("Class_ID",obj.getClass_ID());
            jsonObject.put("School_ID", obj.getSchool_ID());
            jsonObject.put("Block_ID",obj.getBlock_ID());
            jsonObject.put("Received_By", loggedUser.getUserID());
            jsonObject.put("Received_DeviceId", imei);
            jsonObject.put("Received_DeviceIp", getLocalIpAddress());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        try {
            jsonArray.put(0, jsonObject);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        StringEntity entity = null;
        try {

            try {
                jsonParams.put("JSON", jsonArray);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            entity = new StringEntity(jsonParams.toString());

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Progress is started after the body is built; every callback below hides it.
        showProgress();
        client.post(this, AppConstant.Update_Block_Extra_Returns_Books_Receive_Status, entity, "application/json", new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject res) {
                hideProgress();

                Log.i("SuccessTAG", String.valueOf(res));
                if (res != null) {

                    try {
                        // Both markers are matched anywhere in the serialized response text, with
                        // SUCCESS checked first. For example, {"d":"SUCCESS"} takes this branch,
                        // and so would a body containing both words.
                        if (res.toString().contains("SUCCESS")) {
                            String s ;
                            try {
                                // Uses the "d" value as the message, or the whole response if that
                                // key is missing.
                                s =  res.getString("d");
                            } catch (Exception e){
                                s =  res.toString();
                            }
                            showToast(s);
                            // After the "d" message, the full response text is shown as a second
                            // toast.
                            showToast(res.toString());
                            // RESULT_OK makes ReceiveReturnRequestActivity clear its list and
                            // reload it.
                            setResult(RESULT_OK);
                            finish();
                        } else if (res.toString().contains("FAIL")) {
                            DialogUtil.showDialog(AcceptReturnRequestActivity.this, getString(R.string.app_name), res.toString(), 0);
                        } else {
                            // When neither marker appears, an "ERROR" key is expected. If it is
                            // absent, getString throws and the catch block shows the response text.
                            String error = res.getString("ERROR");
                            Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                            Log.i(TAG, error);
                        }

                    } catch (Exception e) {
                        Log.i("CatchTAG", String.valueOf(res));
                        DialogUtil.showDialog(AcceptReturnRequestActivity.this, getString(R.string.app_name), res.toString(), 0);
                    }
                } else {
                    // A null body is only logged, and the activity stays open so the user can try
                    // again.
                    Log.i(TAG, "Error");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                hideProgress();
                Log.i("FailureTAG", res);
                Toast.makeText(getApplicationContext(), res, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
                // A failure with a JSON body forwards that body's text to the string overload.
                // With no body it forwards the throwable's message, or else the status code, so a
                // 500 with neither becomes "500".
                onFailure(statusCode, headers, errorResponse != null ? errorResponse.toString() : String.valueOf(t != null ? t.getMessage() : statusCode), t);
            }
        });
    }

    private boolean isValidToSave() {
        return true;
    }
}
