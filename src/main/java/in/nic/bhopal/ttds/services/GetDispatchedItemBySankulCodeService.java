/*
 * Fetches the dispatched items recorded against one SankulCode and passes them to the calling
 * screen as SavedBundleReceipt objects. The Context given to the constructor serves as the
 * resource source, as the DataDownloadStatus listener and as the BaseActivity for the progress
 * dialog. call() reports started(), shows the dialog and issues an asynchronous GET. The reply
 * handler checks the Status field and sends the JsonString payload to parseAndSave, which reports
 * completed(). Failures reach the listener through one of the two errorOccured overloads, each of
 * which also hides the dialog.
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

import java.util.List;

import org.json.JSONObject;

public class GetDispatchedItemBySankulCodeService {

    private String url = AppConstant.Get_Dispatched_Item_By_SankulCode;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Dispatched_Item_By_SankulCode;
    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;

    MyProgressDialog customProgress;
    String sankulCode;
    String username;

    public GetDispatchedItemBySankulCodeService(Context context, String sankulCode, String username) {
        this.context = context;
        // Both casts fail with ClassCastException unless the Context is a BaseActivity that also
        // implements DataDownloadStatus.
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.sankulCode = sankulCode;
        this.username = username;
    }

    public void call() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("SankulCode", sankulCode);
        params.put("Salt", ServiceCode.generateSalt(username));
        params.put("UserName", username);

        // 120000 ms, which is a two-minute limit for connecting and reading.
        client.setTimeout(120 * 1000);
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    // Expected shape: {"Status":1,"JsonString":"[...]"}, where JsonString is
                    // itself a JSON array in string form that Gson parses later.
                    if (res != null) {
                        int status = new JSONObject(res).getInt("Status");
                        if (status == 1) {
                            parseAndSave(new JSONObject(res).getString("JsonString"));
                        } else {
                            // When Status is not 1, for example {"Status":0,"Message":"..."}, the
                            // server's Message text reaches the listener unchanged, without the
                            // code prefix.
                            String error = new JSONObject(res).getString("Message");
                            errorOccured(error);
                        }
                    } else {
                        errorOccured(ERRType.SE_2);
                    }
                } catch (Exception e) {
                    // A malformed body, or a missing Status, JsonString or Message key, is
                    // reported as EX_5.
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

    //parse downloaded data and pass it to the listener
    private void parseAndSave(String masterString) {
        try {
            List<SavedBundleReceipt> masterData = null;
            masterData = new Gson().fromJson(masterString, new TypeToken<List<SavedBundleReceipt>>() {
            }.getType());

            // If ListUtil reports the parsed list empty, the listener gets EO_4 rather than an
            // empty completed() call. The dialog is hidden before completed() so that the listener
            // works with it closed.
            if (!ListUtil.isEmpty(masterData)) {
                customProgress.hideProgress();
                dataDownloadStatus.completed(masterData, apiTask);
            } else {
                errorOccured(ERRType.EO_4);
            }
        } catch (Exception e) {
            // Also catches exceptions thrown by the listener's completed(), which are then
            // reported as EX_5 after that callback.
            errorOccured(ERRType.EX_5);
        }
    }

    //error occured while downloading data
    private void errorOccured(int text) {
        // The final text is this fixed prefix, then "U", then whatever ERRType.getErorMessage
        // returns for the code.
        String errMsg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(text);
        dataDownloadStatus.error(errMsg, apiTask);
        customProgress.hideProgress();
    }

    //error occured while downloading data
    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }
}
