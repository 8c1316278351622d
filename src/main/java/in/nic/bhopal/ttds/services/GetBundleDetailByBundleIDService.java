/*
 * Looks up the description of a single bundle by its ID and passes the first decoded
 * BundleDescription to the hosting activity. The flow matches the other download services: the
 * constructor binds an activity context that must also be a DataDownloadStatus, and downlaod sends
 * BundleID, a salt and the username, shows the progress dialog and waits for the asynchronous
 * reply. A Status of 1 leads to parseAndSave. Any other Status forwards the server's own Message
 * text to the listener. Network failures, bad JSON and empty results map to ERRType codes.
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
import in.nic.bhopal.ttds.database.entities.BundleDescription;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.util.List;

import org.json.JSONObject;

public class GetBundleDetailByBundleIDService {

    private Context context;
    MyProgressDialog customProgress;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    private String url = AppConstant.Get_Bundle_Details_By_BundleID;
    String bundleId;
    String username;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Bundle_Details_By_BundleID;

    public GetBundleDetailByBundleIDService(Context context, String bundleId, String username) {
        this.context = context;
        // A context that is not both a DataDownloadStatus and a BaseActivity fails here with
        // ClassCastException, before any request is made.
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.bundleId = bundleId;
        this.username = username;
    }

    public void downlaod() {
        final AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // The bundle ID is sent as the string it was given; no check for null or empty happens
        // before the call.
        params.put("BundleID", bundleId);
        params.put("Salt", ServiceCode.generateSalt(username));
        params.put("UserName", username);
        // The timeout is in milliseconds, 120000 here, so a reply later than two minutes ends in
        // onFailure and SE_3.
        client.setTimeout(2 * 60 * 1000);
        // The listener is told first, then the dialog opens with the same gettingData text.
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    // A null body gives SE_2. A body that is not JSON, or lacks Status, throws
                    // inside this try and also ends as SE_2.
                    if (res != null) {
                        JSONObject jsonObject = new JSONObject(res);
                        int status = jsonObject.getInt("Status");
                        // Status 1 means the payload sits in JsonString; every other value means
                        // the server explains itself in Message.
                        if (status == 1) {
                            JSONObject jsonStringObj = new JSONObject(res);
                            String jsonString = jsonStringObj.getString("JsonString");
                            parseAndSave(jsonString);
                        } else {
                            JSONObject jsonMsgObj = new JSONObject(res);
                            // The server's text reaches the listener unchanged through the string
                            // overload. If Message is missing, getString throws and the catch
                            // reports SE_2 instead.
                            String msgStr = jsonMsgObj.getString("Message");
                            errorOccured(msgStr);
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
                // Reached for a non-2xx status or a transport failure; the status code and body
                // are not read, so all such cases look the same: SE_3.
                errorOccured(ERRType.SE_3);
            }
        });
    }

    /**
     * Decodes JsonString as a list of BundleDescription and delivers only list.get(0), so extra
     * records are dropped. An empty list gives EO_4, and a Gson error is caught here as EX_5.
     */
    private void parseAndSave(String masterString) {
        try {
            List<BundleDescription> list = new Gson().fromJson(masterString, new TypeToken<List<BundleDescription>>() {
            }.getType());
            if (!ListUtil.isEmpty(list)) {
                // Hiding the dialog before completed means the listener can open its own UI
                // without the progress dialog still showing.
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
     * The message is the fixed Hindi prefix, "Code: U" and the text ERRType.getErorMessage gives
     * for err_code. The error callback fires before the dialog is hidden.
     */
    private void errorOccured(int err_code) {
        String errorMsg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(err_code);
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }

    /**
     * Used for server-supplied Message text, which is shown without the prefix or a code.
     */
    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }
}
