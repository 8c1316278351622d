/*
 * Downloads book receipts for the CrudBy value and user name given to the constructor, and hands
 * them to the calling screen without storing them. The constructor casts one Context to both
 * DataDownloadStatus and BaseActivity, so the caller must be an activity that is both. call()
 * reports started, shows the progress dialog and sends an asynchronous GET. The handler unwraps a
 * Status envelope and passes JsonString to parseAndSave, which ends in completed. Each failure
 * path goes through one of the errorOccured overloads, and each outcome hides the progress dialog.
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
import in.nic.bhopal.ttds.database.entities.BookReceipt;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class GetSavedBookReceiptService {

    private Context context;
    private BaseActivity activity;
    MyProgressDialog customProgress;
    private DataDownloadStatus dataDownloadStatus;
    private String url = AppConstant.Get_Book_Receipt;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Book_Receipt;
    int crudBy;
    String username;

    public GetSavedBookReceiptService(Context context, int crudBy, String username) {
        this.context = context;
        // Either cast throws ClassCastException when the context is not an activity implementing
        // both types, before any request is made.
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity) context;
        this.customProgress = MyProgressDialog.getInstance();
        this.crudBy = crudBy;
        this.username = username;
    }

    public void call() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        requestParams.put("CrudBy", crudBy);
        requestParams.put("Salt", ServiceCode.generateSalt(username));
        requestParams.put("UserName", username);


        // 2 * 60 * 1000 = 120000 ms is passed to the client as its timeout.
        client.setTimeout(2 * 60 * 1000);   //set the loop 2 min wait time
        // The listener hears started before the dialog appears; both use the same gettingData
        // string.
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
                        // The body is parsed again for each key read. A body such as
                        // {"Status":1,"JsonString":"[...]"} goes to parseAndSave; any other Status
                        // value, e.g. 0, takes the Message branch.
                        int status = new JSONObject(res).getInt("Status");
                        if (status == 1) {
                            String masterString = new JSONObject(res).getString("JsonString");
                            parseAndSave(masterString);
                        } else {
                            // The server's Message is passed on unchanged, without the Hindi
                            // prefix and code that the int overload adds.
                            String errorMsg = new JSONObject(res).getString("Message");
                            errorOccured(errorMsg);
                        }
                    }
                } catch (Exception e) {
                    // A body that is not JSON, or that lacks Status, JsonString or Message, ends
                    // here and reports code 5.
                    e.printStackTrace();
                    errorOccured(ERRType.EX_5);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // onFailure covers non-2xx replies as well as connection errors and the timeout;
                // all of them report SE_3.
                errorOccured(ERRType.SE_3);
            }
        });
    }

    /**
     * Nothing is written to the database here; the parsed list only goes to completed.
     */
    private void parseAndSave(String masterString) {
        try {
            Gson gson = new Gson();
            Type masterType = new TypeToken<List<BookReceipt>>() {
            }.getType();
            List<BookReceipt> bookReceiptList = gson.fromJson(masterString, masterType);

            // An empty list reports EO_4, and completed is not called.
            if (ListUtil.isEmpty(bookReceiptList)) {
                errorOccured(ERRType.EO_4);
                return;
            }

            // The dialog is hidden before completed is called, the reverse of the order used in
            // errorOccured.
            customProgress.hideProgress();
            dataDownloadStatus.completed(bookReceiptList, apiTask);
        } catch (Exception e) {
            errorOccured(ERRType.EX_5);
        }
    }

    /**
     * Builds the shown text from a fixed Hindi prefix, "Code: U" and ERRType.getErorMessage for
     * the code; the listener gets error before the dialog is hidden.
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
