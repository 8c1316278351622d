/*
 * Downloads the saved bundle receipts for a block and session and replaces the stored saved bundle
 * receipt rows with them. The context passed in must be a BaseActivity that implements
 * DataDownloadStatus, since both casts are made in the constructor. call() reports started and
 * shows the progress dialog, then sends BlockID, SessionID, Salt and UserName in an asynchronous
 * GET. A Status 1 reply has its JsonString list parsed, written through savedBundleReceiptDAO and
 * passed to completed. Every other outcome reports an error code and hides the dialog.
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
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class GetSavedBundleReceiptBySessionIdService {

    private Context context;
    private BaseActivity activity;
    MyProgressDialog customProgress;
    private DataDownloadStatus dataDownloadStatus;
    private String url = AppConstant.Get_Saved_Receipt_By_SessionID;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Saved_Receipt_By_SessionID;
    int blockId, sessionId;
    String username;

    public GetSavedBundleReceiptBySessionIdService(Context context, int blockId, int sessionId, String username) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity) context;
        this.customProgress = MyProgressDialog.getInstance();
        this.blockId = blockId;
        this.sessionId = sessionId;
        this.username = username;
    }

    public void call() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        // Both ids are sent with the request; no filtering by block or session happens on the
        // device.
        requestParams.put("BlockID", blockId);
        requestParams.put("SessionID", sessionId);
        requestParams.put("Salt", ServiceCode.generateSalt(username));
        requestParams.put("UserName", username);


        client.setTimeout(2 * 60 * 1000);   //set the loop 2 min wait time
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        //SyncHttpClient = blocking , AsyncHttpClient = non-blocking
        client.get(this.url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    // called when response HTTP status is "200 OK"
                    if (res == null) {      //null == custom handle
                        errorOccured(ERRType.SE_2);
                    } else {
                        // Unlike the block-only service, a Status other than 1 does not read
                        // Message; it reports SE_2, the same code as a null body.
                        int status = new JSONObject(res).getInt("Status");
                        if (status == 1) {
                            String masterString = new JSONObject(res).getString("JsonString");
                            parseAndSave(masterString);
                        } else {
                            errorOccured(ERRType.SE_2);
                        }
                    }
                } catch (Exception e) {
                    // Non-JSON bodies or a missing Status or JsonString end here with a printed
                    // trace and are reported with code 2.
                    e.printStackTrace();
                    errorOccured(ERRType.SE_2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Non-2xx replies, connection errors and the 120000 ms timeout all arrive here as
                // SE_3.
                errorOccured(ERRType.SE_3);
            }
        });
    }

    private void parseAndSave(String masterString) {
        try {
            Gson gson = new Gson();
            Type masterType = new TypeToken<List<SavedBundleReceipt>>() {
            }.getType();
            List<SavedBundleReceipt> savedBundleReceiptList = gson.fromJson(masterString, masterType);

            // Checked before any database write, so an empty list reports EO_4 and keeps the
            // stored rows.
            if (ListUtil.isEmpty(savedBundleReceiptList)) {
                errorOccured(ERRType.EO_4);
                return;
            }

            // This DAO is also written by GetSavedBundleReceiptByBlockIdService; because delete()
            // runs before insert, the later of the two downloads replaces the stored rows. An
            // insert failure after delete is caught below and reported as EX_5.
            activity.applicationDB.savedBundleReceiptDAO().delete();
            activity.applicationDB.savedBundleReceiptDAO().insert(savedBundleReceiptList);


            customProgress.hideProgress();
            // completed gets the same list that was inserted.
            dataDownloadStatus.completed(savedBundleReceiptList, apiTask);

        } catch (Exception e) {
            errorOccured(ERRType.EX_5);
        }
    }

    /**
     * The int code is turned into text with ERRType.getErorMessage and appended after the fixed
     * Hindi prefix and "Code: U".
     */
    private void errorOccured(int errorCode) {
        String msg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(errorCode);
        dataDownloadStatus.error(msg, apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }
}
