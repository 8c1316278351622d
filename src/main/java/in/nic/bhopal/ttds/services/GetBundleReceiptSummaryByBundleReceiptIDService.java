/*
 * Downloads the summary rows for one bundle receipt, identified by an integer ID, and delivers the
 * whole decoded list to the hosting activity. downlaod builds a GET request with the receipt ID, a
 * username-derived salt and the username, notifies started, and shows the progress dialog. In the
 * reply, Status 1 sends JsonString to Gson for BundleReceiptSummary objects, and any other Status
 * forwards the server's Message. Failures are reported as ERRType codes. Results and errors all go
 * to the same DataDownloadStatus listener with apiTask attached.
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
import in.nic.bhopal.ttds.database.entities.BundleReceiptSummary;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.util.List;

import org.json.JSONObject;

public class GetBundleReceiptSummaryByBundleReceiptIDService {
    private Context context;
    MyProgressDialog customProgress;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    private String url = AppConstant.Get_Bundle_Receipt_Summary;
    /**
     * Unlike the receipt services that take a string, this one holds the receipt ID as an int.
     */
    int receiptId;
    String username;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Bundle_Receipt_Summary;

    public GetBundleReceiptSummaryByBundleReceiptIDService(Context context, int receiptId, String username) {
        this.context = context;
        // The context must be both a DataDownloadStatus and a BaseActivity, or these casts throw
        // before anything is sent.
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.receiptId = receiptId;
        this.username = username;
    }

    public void downlaod() {
        final AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // The key is spelled RecieptID, exactly as the server receives it.
        params.put("RecieptID", receiptId);
        params.put("Salt", ServiceCode.generateSalt(username));
        params.put("UserName", username);
        // Timeout is 120000 ms; expiry goes to onFailure and SE_3.
        client.setTimeout(2 * 60 * 1000);
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    // A null body becomes SE_2; malformed bodies throw and are handled by the
                    // catch.
                    if (res != null) {
                        JSONObject jsonObject = new JSONObject(res);
                        int status = jsonObject.getInt("Status");
                        // Status 1 holds the payload in JsonString; any other value is expected to
                        // carry Message.
                        if (status == 1) {
                            JSONObject jsonStringObj = new JSONObject(res);
                            String jsonString = jsonStringObj.getString("JsonString");
                            parseAndSave(jsonString);
                        } else {
                            JSONObject jsonMsgObj = new JSONObject(res);
                            String msgStr = jsonMsgObj.getString("Message");
                            // The server's Message is passed on verbatim. A missing key throws,
                            // and EX_5 is reported instead.
                            errorOccured(msgStr);
                        }
                    } else {
                        errorOccured(ERRType.SE_2);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Reading the envelope can fail on non-JSON text or missing keys; all such
                    // failures become EX_5 here.
                    errorOccured(ERRType.EX_5);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Every HTTP or network failure maps to SE_3, with statusCode and res unused.
                errorOccured(ERRType.SE_3);
            }
        });
    }

    /**
     * Decodes JsonString into BundleReceiptSummary objects and passes the full list to completed.
     * An empty list gives EO_4; a Gson exception is caught here and gives EX_5.
     */
    private void parseAndSave(String masterString) {
        try {
            List<BundleReceiptSummary> list = new Gson().fromJson(masterString, new TypeToken<List<BundleReceiptSummary>>() {
            }.getType());
            if (!ListUtil.isEmpty(list)) {
                // The dialog is closed before the listener sees the data; error paths close it
                // after calling error.
                customProgress.hideProgress();
                dataDownloadStatus.completed(list,apiTask);
            } else {
                errorOccured(ERRType.EO_4);
            }
        } catch (Exception e) {
            errorOccured(ERRType.EX_5);
        }

    }

    private void errorOccured(int err_code) {
        // The shown message is the fixed Hindi prefix, then "Code: U", then the text that
        // ERRType.getErorMessage gives for err_code.
        String errorMsg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(err_code);
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }

    /**
     * The string overload shows server text as is, with no prefix and no code, then hides the
     * dialog.
     */
    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }

}
