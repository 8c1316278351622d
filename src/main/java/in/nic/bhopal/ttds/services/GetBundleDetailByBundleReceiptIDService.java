/*
 * Downloads every bundle detail row tied to one bundle receipt and hands the whole decoded list to
 * the hosting activity. downlaod sends BundleReceiptID with the salt and username, raises started,
 * and shows the progress dialog while the GET request runs. The reply envelope is accepted only
 * with Status 1. Its JsonString field is parsed by Gson into BundleDetail objects; any other
 * Status forwards the server's Message. Every outcome reaches the DataDownloadStatus listener
 * tagged with apiTask, and the progress dialog is hidden on each path.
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
import in.nic.bhopal.ttds.database.entities.BundleDetail;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.util.List;

import org.json.JSONObject;

public class GetBundleDetailByBundleReceiptIDService {
    private Context context;
    MyProgressDialog customProgress;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    private String url = AppConstant.Get_Bundle_Details_By_BundleReceiptID;
    String receiptId;
    String username;
    /**
     * Every callback carries this tag so the listener can route the result.
     */
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Bundle_Details_By_BundleReceiptID;

    public GetBundleDetailByBundleReceiptIDService(Context context, String receiptId, String username) {
        this.context = context;
        // The context is used in three roles: resource lookup, callback listener and dialog host.
        // Casting it fails at once unless it plays all of them.
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.receiptId = receiptId;
        this.username = username;
    }

    public void downlaod() {
        final AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // The receipt ID is sent as a string under BundleReceiptID.
        params.put("BundleReceiptID", receiptId);
        params.put("Salt", ServiceCode.generateSalt(username));
        params.put("UserName", username);
        // 120000 ms; a timeout is reported as SE_3 through onFailure.
        client.setTimeout(2 * 60 * 1000);
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    // A null body gives SE_2.
                    if (res != null) {
                        JSONObject jsonObject = new JSONObject(res);
                        int status = jsonObject.getInt("Status");
                        // Status 1 selects the payload branch; any other value, for example 0,
                        // selects the Message branch.
                        if (status == 1) {
                            JSONObject jsonStringObj = new JSONObject(res);
                            String jsonString = jsonStringObj.getString("JsonString");
                            parseAndSave(jsonString);
                        } else {
                            JSONObject jsonMsgObj = new JSONObject(res);
                            String msgStr = jsonMsgObj.getString("Message");
                            // The server's wording is passed on as is, with no error-code prefix.
                            errorOccured(msgStr);
                        }
                    } else {
                        errorOccured(ERRType.SE_2);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // In this service, any exception from reading the envelope becomes EX_5, not
                    // SE_2. A non-JSON body, a missing Status or a missing Message therefore all
                    // report the same code as a bad payload.
                    errorOccured(ERRType.EX_5);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // HTTP errors, lost connections and timeouts all become SE_3; statusCode and the
                // body are ignored.
                errorOccured(ERRType.SE_3);
            }
        });
    }

    /**
     * Turns JsonString into a List of BundleDetail and passes the whole list to completed. An
     * empty list yields EO_4. A Gson exception is caught here and yields EX_5, so the outer catch
     * never sees it.
     */
    private void parseAndSave(String masterString) {
        try {
            List<BundleDetail> list = new Gson().fromJson(masterString, new TypeToken<List<BundleDetail>>() {
            }.getType());
            if (!ListUtil.isEmpty(list)) {
                // The dialog is closed before completed so the listener starts with it hidden; on
                // error paths the order is reversed.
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
        // The fixed Hindi prefix is followed by "Code: U" and the text that ERRType.getErorMessage
        // returns for err_code.
        String errorMsg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(err_code);
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }

    /**
     * Carries server-supplied text, so the shown message has no code appended.
     */
    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }
}
