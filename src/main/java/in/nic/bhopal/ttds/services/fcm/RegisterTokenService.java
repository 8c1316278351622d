/*
 * Sends the device's push token, login user ID, IMEI and login time to the server with an HTTP
 * GET, and reports the result to the calling activity. The constructor casts the given Context to
 * both DataDownloadStatus and BaseActivity. call() signals started to that listener and shows the
 * shared progress dialog. The asynchronous callbacks then route into parseAndSave or one of the
 * errorOccured overloads, and each of those hides the dialog. The server's reply is read for a
 * Status flag, and on success its JsonString text is passed on to completed() without being
 * parsed.
 */
package in.nic.bhopal.ttds.services.fcm;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.customview.MyProgressDialog;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

import org.json.JSONObject;

public class RegisterTokenService {

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private String url = AppConstant.UpdateLoginWithFCMToken;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.UpdateLoginWithFCMToken;
    private BaseActivity activity;
    MyProgressDialog customProgress;

    private String loginUserID;
    private String token;
    private String imei;
    private long loginAt;

    /**
     * The context must be an activity that both implements DataDownloadStatus and extends
     * BaseActivity, otherwise these casts throw ClassCastException when the service is built.
     */
    public RegisterTokenService(Context context, String loginUserID, String token, String imei, long loginAt) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity) context;
        this.customProgress = MyProgressDialog.getInstance();
        this.loginUserID = loginUserID;
        this.token = token;
        this.imei = imei;
        this.loginAt = loginAt;
    }

    public void call() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("loginUserID", loginUserID);
        params.put("token", token);
        params.put("imei", imei);
        // loginAt is a long, so it goes in as its decimal text; because the request uses get(),
        // all these params are appended to the URL as a query string.
        params.put("loginAt", loginAt);

        params.put("Salt", ServiceCode.generateSalt(loginUserID));
        // The timeout is in milliseconds, so 120000 gives each request two minutes.
        client.setTimeout(120000);
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(url, params, new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String res) {
                        try {
                            if (res != null) {

                                JSONObject jsonObject = new JSONObject(res);

                                int isSuccess = jsonObject.getInt("Status");
                                // Only Status 1 counts as success; any other number makes the
                                // server's Message text the error reported to the listener.
                                if (isSuccess == 1) {
                                    String jsonString = jsonObject.getString("JsonString");
                                    parseAndSave(jsonString);
                                } else {
                                    String errorMsg = jsonObject.getString("Message");
                                    errorOccured(errorMsg);
                                }
                            } else {
                                errorOccured(ERRType.SE_2);
                            }
                        } catch (Exception e) {
                            errorOccured(res);
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                        // Any transport failure or non-success HTTP status ends here as code SE_3,
                        // whatever the statusCode value.
                        errorOccured(ERRType.SE_3);

                    }
                }
        );
    }

    private void parseAndSave(String resJsonString) {
        try {
            // The dialog is hidden before completed() so the listener's own UI is not covered. If
            // completed() throws, the EX_5 path reports the error and hides the dialog again.
            customProgress.hideProgress();
            dataDownloadStatus.completed(resJsonString, apiTask);

        } catch (Exception e) {
            errorOccured(ERRType.EX_5);
        }
    }

    /**
     * The user-facing text is the fixed prefix, then "Code: U", then whatever
     * ERRType.getErorMessage returns for the code, for example for SE_3 after a failed request.
     */
    private void errorOccured(int text) {
        String errorMessage = "नेटवर्क त्रुटि, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(text);
        dataDownloadStatus.error(errorMessage, apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }

}
