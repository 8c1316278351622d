/*
 * Retrieves the books distributed under one DISE code and delivers them to the calling screen as
 * DistributedBook objects. The constructor stores the identifiers and takes the listener and
 * dialog host from the same Context. downlaod() reports started(), shows the progress dialog and
 * runs an asynchronous GET whose handler checks Status and hands the JsonString payload to
 * parseAndSave. parseAndSave reports completed() for a non-empty list. Every other outcome goes
 * through errorOccured, which calls error() and then hides the dialog.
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
import in.nic.bhopal.ttds.database.entities.DistributedBook;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.util.List;

import org.json.JSONObject;

public class GetDistributedBooksService {

    private String url = AppConstant.Get_Distributed_Books;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Distributed_Books;
    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;

    MyProgressDialog customProgress;
    String diseCode;
    String username;

    public GetDistributedBooksService(Context context, String diseCode, String username) {
        this.context = context;
        // The Context has to implement DataDownloadStatus and be a BaseActivity, or construction
        // throws ClassCastException.
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.diseCode = diseCode;
        this.username = username;
    }

    public void downlaod() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("DISECode", diseCode);
        // The salt is derived from the same username that is sent as UserName, so both must refer
        // to the same user.
        params.put("Salt", ServiceCode.generateSalt(username));
        params.put("UserName", username);

        // 120 * 1000 = 120000 ms, a two-minute limit.
        client.setTimeout(120 * 1000);
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        // The dialog is opened here and closed either in parseAndSave's success branch or in
        // errorOccured.
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    if (res != null) {
                        int status = new JSONObject(res).getInt("Status");
                        // Status 1 means the payload is in JsonString as a string that holds a
                        // JSON array, and it is decoded again in parseAndSave.
                        if (status == 1) {
                            parseAndSave(new JSONObject(res).getString("JsonString"));
                        } else {
                            // For other Status values the server's Message is shown as it is. If
                            // Message is absent, getString throws and the catch reports EX_5
                            // instead.
                            String error = new JSONObject(res).getString("Message");
                            errorOccured(error);
                        }
                    } else {
                        errorOccured(ERRType.SE_2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorOccured(ERRType.EX_5);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Runs on an HTTP error status or a network failure, including the two-minute
                // timeout.
                errorOccured(ERRType.SE_3);
            }
        });
    }

    //parse downloaded data and pass it to the listener
    private void parseAndSave(String masterString) {
        try {
            List<DistributedBook> masterData = null;
            masterData = new Gson().fromJson(masterString, new TypeToken<List<DistributedBook>>() {
            }.getType());

            // An empty result is reported as EO_4. The dialog is hidden before completed() hands
            // the list to the listener.
            if (!ListUtil.isEmpty(masterData)) {
                customProgress.hideProgress();
                dataDownloadStatus.completed(masterData, apiTask);
            } else {
                errorOccured(ERRType.EO_4);
            }
        } catch (Exception e) {
            // Covers malformed JsonString and also any exception from the listener's completed().
            errorOccured(ERRType.EX_5);
        }
    }

    //error occured while downloading data
    private void errorOccured(int text) {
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
