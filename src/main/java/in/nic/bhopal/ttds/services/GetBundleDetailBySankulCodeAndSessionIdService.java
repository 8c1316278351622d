/*
 * Lists the bundle details for one sankul code within one session and returns the whole decoded
 * list to the hosting activity. The constructor takes the code, the username and the session ID,
 * and keeps the context as both the DataDownloadStatus listener and the BaseActivity for the
 * dialog. downlaod sends four query parameters and raises started. On the asynchronous reply it
 * either parses JsonString into BundleDetail objects, forwards the server's Message, or reports an
 * ERRType code. Each outcome also hides the progress dialog.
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

public class GetBundleDetailBySankulCodeAndSessionIdService {
    private Context context;
    MyProgressDialog customProgress;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    private String url = AppConstant.Get_Bundle_Details_By_SankulCode_And_SessionID;
    String sankulCode;
    int sessionId;
    String username;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Bundle_Details_By_SankulCode_And_SessionID;

    /**
     * The parameter order is context, sankulCode, username, sessionId, which differs from the
     * field order above; a caller passing the session second will not compile, since the types
     * differ.
     */
    public GetBundleDetailBySankulCodeAndSessionIdService(Context context, String sankulCode, String username, int sessionId) {
        this.context = context;
        // Throws ClassCastException unless the context implements DataDownloadStatus and extends
        // BaseActivity.
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.sankulCode = sankulCode;
        this.sessionId = sessionId;
        this.username = username;
    }

    public void downlaod() {
        final AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("SankulCode", sankulCode);
        // The session goes under SessionID here. The salt derived from username is sent with the
        // username.
        params.put("SessionID", sessionId);
        params.put("Salt", ServiceCode.generateSalt(username));
        params.put("UserName", username);
        // 2 * 60 * 1000 = 120000 ms; a slower server is reported via onFailure as SE_3.
        client.setTimeout(2 * 60 * 1000);
        // The listener hears started before the dialog shows and before the request leaves.
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    // A null body is reported as SE_2. Bodies that fail JSON parsing are caught
                    // below.
                    if (res != null) {
                        JSONObject jsonObject = new JSONObject(res);
                        int status = jsonObject.getInt("Status");
                        // Only Status 1 carries data. Any other Status, for example 0 when nothing
                        // matches, is expected to carry a Message for the user.
                        if (status == 1) {
                            JSONObject jsonStringObj = new JSONObject(res);
                            String jsonString = jsonStringObj.getString("JsonString");
                            parseAndSave(jsonString);
                        } else {
                            JSONObject jsonMsgObj = new JSONObject(res);
                            String msgStr = jsonMsgObj.getString("Message");
                            // The server's Message goes straight to the listener; if the key is
                            // missing, getString throws and EX_5 is reported instead.
                            errorOccured(msgStr);
                        }
                    } else {
                        errorOccured(ERRType.SE_2);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Envelope problems such as non-JSON text or a missing Status or Message end
                    // here as EX_5, the same code parseAndSave uses for a bad payload.
                    errorOccured(ERRType.EX_5);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Covers non-2xx replies and transport errors alike; neither statusCode nor res is
                // inspected.
                errorOccured(ERRType.SE_3);
            }
        });
    }

    /**
     * Gson reads JsonString as a JSON array of BundleDetail, and the full list goes to completed.
     * An empty result is EO_4. A Gson exception is caught locally as EX_5, so it never reaches the
     * outer catch.
     */
    private void parseAndSave(String masterString) {
        try {
            List<BundleDetail> list = new Gson().fromJson(masterString, new TypeToken<List<BundleDetail>>() {
            }.getType());
            if (!ListUtil.isEmpty(list)) {
                // The dialog is hidden before completed on success, but after error in
                // errorOccured.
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
        // The fixed Hindi prefix, "Code: U" and the text from ERRType.getErorMessage are joined
        // into one message.
        String errorMsg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(err_code);
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }

    /**
     * Used for the server's own Message; it gets no prefix and no code.
     */
    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }
}
