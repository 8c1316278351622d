/*
 * Downloads the saved bundle receipts of one block and makes them the stored contents of the saved
 * bundle receipt table. The constructor takes an activity that implements DataDownloadStatus and
 * extends BaseActivity, plus the block id and user name sent with the request. call() reports
 * started, shows the progress dialog and sends an asynchronous GET. On Status 1 the JsonString
 * list goes to parseAndSave, which runs delete() then insert through the DAO and then calls
 * completed. Failures go through errorOccured, which reports error and hides the dialog.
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

public class GetSavedBundleReceiptByBlockIdService {

    private Context context;
    private BaseActivity activity;
    MyProgressDialog customProgress;
    private DataDownloadStatus dataDownloadStatus;
    private String url = AppConstant.Get_Saved_Receipts_By_BlockID;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Saved_Receipts_By_BlockID;
    int blockId;
    String username;

    public GetSavedBundleReceiptByBlockIdService(Context context, int blockId, String username) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity) context;
        this.customProgress = MyProgressDialog.getInstance();
        this.blockId = blockId;
        this.username = username;
    }

    public void call() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        // BlockID selects the block; Salt is derived from the user name by ServiceCode and sent
        // beside it.
        requestParams.put("BlockID", blockId);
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
                        // Status 1 means success; any other value shows the server's Message text
                        // unchanged. A missing Message key throws and is reported as EX_5 instead.
                        int status = new JSONObject(res).getInt("Status");
                        if (status == 1) {
                            String masterString = new JSONObject(res).getString("JsonString");
                            parseAndSave(masterString);
                        } else {
                            String errorMsg = new JSONObject(res).getString("Message");
                            errorOccured(errorMsg);
                        }
                    }
                } catch (Exception e) {
                    // Non-JSON bodies or missing keys end here and are reported as code 5.
                    e.printStackTrace();
                    errorOccured(ERRType.EX_5);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                errorOccured(ERRType.SE_3);
            }
        });
    }

    private void parseAndSave(String masterString) {
        try {
            Gson gson = new Gson();
            Type masterType = new TypeToken<List<SavedBundleReceipt>>() {
            }.getType();
            List<SavedBundleReceipt> savedBundleReceiptsList = gson.fromJson(masterString, masterType);

            // This check runs before delete(), so an empty answer reports EO_4 and leaves the
            // stored rows as they were.
            if (ListUtil.isEmpty(savedBundleReceiptsList)) {
                errorOccured(ERRType.EO_4);
                return;
            }

            // delete() runs before insert, so the new list replaces the stored rows instead of
            // being added to them. GetSavedBundleReceiptBySessionIdService writes through the same
            // DAO, so whichever of the two runs last decides the stored rows. If insert throws
            // after delete, the catch reports EX_5 with the old rows already removed.
            activity.applicationDB.savedBundleReceiptDAO().delete();
            activity.applicationDB.savedBundleReceiptDAO().insert(savedBundleReceiptsList);


            customProgress.hideProgress();
            // completed gets the same list that was inserted.
            dataDownloadStatus.completed(savedBundleReceiptsList, apiTask);
        } catch (Exception e) {
            errorOccured(ERRType.EX_5);
        }
    }

    /**
     * Appends ERRType's text for the code to the fixed Hindi prefix and "Code: U" before reporting
     * it.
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
