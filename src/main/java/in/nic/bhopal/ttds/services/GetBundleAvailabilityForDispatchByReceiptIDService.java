/*
 * Fetches the bundle-availability record for one session and user from a GET endpoint and hands it
 * to the hosting activity. The caller builds the service with an activity context that also
 * implements DataDownloadStatus, then calls downlaod. That activity hears started first, then
 * completed or error, each tagged with apiTask. The reply is an envelope whose Status must be 1
 * and whose JsonString field holds a JSON array that Gson turns into entities. Every failure path
 * ends in errorOccured, which also hides the progress dialog.
 */
package in.nic.bhopal.ttds.services;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.customview.MyProgressDialog;
import in.nic.bhopal.ttds.database.entities.BundleAvailabilityForDispatch;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.util.List;

import org.json.JSONObject;

public class GetBundleAvailabilityForDispatchByReceiptIDService {

    private Context context;
    MyProgressDialog customProgress;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    private String url = AppConstant.Get_Receipt_Details_By_ReceiptID;
    int sessionId;
    String username;
    /**
     * Sent with every started, completed and error callback, so a listener shared by several
     * services can tell which request is reporting.
     */
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Receipt_Details_By_ReceiptID;

    public GetBundleAvailabilityForDispatchByReceiptIDService(Context context, int sessionId, String username) {
        this.context = context;
        // Both casts throw ClassCastException unless the context is a BaseActivity that also
        // implements DataDownloadStatus; the one object receives the callbacks and hosts the
        // progress dialog.
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.sessionId = sessionId;
        this.username = username;
    }

    public void downlaod() {
        final AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // The session goes under the key Session_ID. The salt derived from the username is sent
        // alongside the username itself.
        params.put("Session_ID", sessionId);
        params.put("Salt", ServiceCode.generateSalt(username));
        params.put("UserName", username);
        // 2 * 60 * 1000 = 120000 ms, a two-minute limit; a request that times out is reported
        // through onFailure as SE_3.
        client.setTimeout(2 * 60 * 1000);
        // started reaches the listener before the dialog appears and before the request is sent.
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    // A null body counts as a bad reply. A non-JSON body, or one without an
                    // integer Status, makes the JSONObject calls throw, and the catch below turns
                    // that into SE_2 as well.
                    if (res != null) {
                        JSONObject jsonObject = new JSONObject(res);
                        int status = jsonObject.getInt("Status");
                        // Only Status 1 is success; any other value, for example 0, is reported as
                        // SE_2 without reading the server's Message.
                        if (status == 1) {
                            JSONObject jsonStringObj = new JSONObject(res);
                            // JsonString carries the payload as JSON text inside a string field,
                            // so Gson must parse it a second time.
                            String jsonString = jsonStringObj.getString("JsonString");
                            parseAndSave(jsonString);
                        } else {
                            errorOccured(ERRType.SE_2);
                        }
                    } else {
                        errorOccured(ERRType.SE_2);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    errorOccured(ERRType.SE_2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Any HTTP error status, connection failure or timeout lands here and becomes
                // SE_3, whatever statusCode holds.
                errorOccured(ERRType.SE_3);
            }
        });
    }

    /**
     * Parses the JsonString text as a list of BundleAvailabilityForDispatch and reports only its
     * first element. A parse error here is caught locally, so a malformed payload yields EX_5
     * rather than the SE_2 of the envelope checks.
     */
    private void parseAndSave(String masterString) {
        try {
            List<BundleAvailabilityForDispatch> list = new Gson().fromJson(masterString, new TypeToken<List<BundleAvailabilityForDispatch>>() {
            }.getType());
            if (!ListUtil.isEmpty(list)) {
                // On success the dialog is hidden before completed runs, the reverse of the order
                // used in errorOccured.
                customProgress.hideProgress();
                dataDownloadStatus.completed(list.get(0),apiTask);
            } else {
                errorOccured(ERRType.EO_4);
            }
        } catch (Exception e) {
            errorOccured(ERRType.EX_5);
        }

    }

    /**
     * Builds the shown message from a fixed Hindi prefix, then "Code: U", then whatever
     * ERRType.getErorMessage returns for the code.
     */
    private void errorOccured(int err_code) {
        String errorMsg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(err_code);
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }
}
