/*
 * Downloads the dispatched-detail records for one block and session and hands them to the screen
 * that started the download. The constructor uses the given Context in three roles: for string
 * resources, as the DataDownloadStatus listener and as the BaseActivity that hosts the progress
 * dialog. call() reports started(), shows the dialog and sends an asynchronous GET. The reply
 * handler unwraps a Status/JsonString envelope and passes the inner text to parseAndSave, which
 * builds the list and reports completed(). Each failure goes through errorOccured, which reports
 * error() and hides the dialog, tagged with apiTask.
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
import in.nic.bhopal.ttds.database.entities.DispatchedDetailByBlock;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.util.List;

import org.json.JSONObject;

public class GetDispatchedDetailSessionWiseByBlockIdService {

    private String url = AppConstant.Get_Receipt_By_BlockID_SessionID;
    /**
     * Passed with every started, completed and error callback so that one listener can tell which
     * download is reporting.
     */
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Receipt_By_BlockID_SessionID;
    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;

    MyProgressDialog customProgress;
    int blockId;
    int sessionId;
    String username;

    public GetDispatchedDetailSessionWiseByBlockIdService(Context context, int blockId, int sessionId, String username) {
        this.context = context;
        // The Context must both implement DataDownloadStatus and extend BaseActivity, or these
        // casts throw ClassCastException while the object is being built.
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.blockId = blockId;
        this.sessionId = sessionId;
        this.username = username;
    }

    public void call() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("BlockID", blockId);
        params.put("SessionID", sessionId);
        // The Salt value comes from ServiceCode.generateSalt(username) and is sent with the same
        // UserName it was made from.
        params.put("Salt", ServiceCode.generateSalt(username));
        params.put("UserName", username);

        // 120 * 1000 = 120000 ms, so the request may wait two minutes before onFailure fires.
        client.setTimeout(120 * 1000);
        // started() goes out before the request, so the listener always hears of the download
        // before any reply callback can run.
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    // A usable body looks like {"Status":1,"JsonString":"[...]"}. The list travels
                    // as a string inside JsonString, so it is parsed twice: here as an object,
                    // then by Gson as an array.
                    if (res != null) {
                        int status = new JSONObject(res).getInt("Status");
                        if (status == 1) {
                            parseAndSave(new JSONObject(res).getString("JsonString"));
                        } else {
                            // Any Status other than 1, for example 0, is reported as SE_2 and any
                            // server message is not read.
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
                // loopj calls this for a non-2xx status or a transport error such as the timeout.
                errorOccured(ERRType.SE_3);
            }
        });
    }

    //parse downloaded data and pass it to the listener
    private void parseAndSave(String masterString) {
        try {
            List<DispatchedDetailByBlock> masterData = null;
            masterData = new Gson().fromJson(masterString, new TypeToken<List<DispatchedDetailByBlock>>() {
            }.getType());

            // Only a non-empty list counts as success. The dialog is closed before completed()
            // runs. Anything thrown in this try, including from the listener's completed(), is
            // reported as EX_5.
            if (!ListUtil.isEmpty(masterData)) {
                customProgress.hideProgress();
                dataDownloadStatus.completed(masterData, apiTask);
            } else {
                errorOccured(ERRType.EO_4);
            }
        } catch (Exception e) {
            errorOccured(ERRType.EX_5);
        }
    }

    //error occured while downloading data
    private void errorOccured(int text) {
        // The code numbers used in this class are 2 (null, unreadable or rejected reply), 3 (request failed),
        // 4 (no records) and 5 (records not parsable).
        String errMsg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(text);
        dataDownloadStatus.error(errMsg, apiTask);
        customProgress.hideProgress();
    }

    //error occured while downloading data
    private void errorOccured(String errorMsg) {
        // Used for messages that are already complete, so the code prefix is not added.
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }
}
