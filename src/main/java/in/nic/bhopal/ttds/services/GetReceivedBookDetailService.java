/*
 * Downloads the books received by one school and caches them before passing them to the calling
 * screen as ReceivedBook objects. The Context given to the constructor is the listener and the
 * dialog host. downlaod() reports started(), shows the progress dialog and sends an asynchronous
 * GET. Its handler unwraps a Status/JsonString envelope and passes the payload to parseAndSave.
 * That method replaces the rows in the receivedBookDetailDAO table with the new list and then
 * reports completed(). Failures reach the listener through errorOccured, which also hides the
 * dialog.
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
import in.nic.bhopal.ttds.database.entities.ReceivedBook;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.util.List;

import org.json.JSONObject;

public class GetReceivedBookDetailService {
    private String url = AppConstant.Get_Recieved_Books_Details;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Recieved_Books_Details;
    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;

    MyProgressDialog customProgress;
    String schoolId;
    String username;

    public GetReceivedBookDetailService(Context context, String schoolId, String username) {
        this.context = context;
        // Construction throws ClassCastException unless the Context is a BaseActivity that
        // implements DataDownloadStatus. The BaseActivity role also provides applicationDB, which
        // parseAndSave uses.
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.schoolId = schoolId;
        this.username = username;
    }

    public void downlaod() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("SchoolID", schoolId);
        // The salt comes from ServiceCode.generateSalt for this username, and both are sent
        // together.
        params.put("Salt", ServiceCode.generateSalt(username));
        params.put("UserName", username);

        // 120 * 1000 = 120000 ms, a two-minute timeout.
        client.setTimeout(120 * 1000);
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    if (res != null) {
                        // Status 1 means JsonString carries the list as a string, for example
                        // "[{...}]", which is decoded a second time in parseAndSave.
                        int status = new JSONObject(res).getInt("Status");
                        if (status == 1) {
                            parseAndSave(new JSONObject(res).getString("JsonString"));
                        } else {
                            // When Status is not 1, the server's Message text is forwarded
                            // unchanged.
                            String error = new JSONObject(res).getString("Message");
                            errorOccured(error);
                        }
                    } else {
                        errorOccured(ERRType.SE_2);
                    }
                } catch (Exception e) {
                    // A body that is not JSON, or a missing Status, JsonString or Message key, is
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

    /**
     * Parses the payload into ReceivedBook objects and, when the list is not empty, stores it and
     * hands it to the listener. An empty result is reported as EO_4.
     */
    private void parseAndSave(String masterString) {
        try {
            List<ReceivedBook> masterData = null;
            masterData = new Gson().fromJson(masterString, new TypeToken<List<ReceivedBook>>() {
            }.getType());

            if (!ListUtil.isEmpty(masterData)) {
                // The delete runs before the insert, so the table holds only the latest download
                // and repeated downloads do not pile up rows. An empty or unparsable download
                // leaves the existing rows untouched, because both calls are skipped.
                activity.applicationDB.receivedBookDetailDAO().delete();
                activity.applicationDB.receivedBookDetailDAO().insert(masterData);
                // The progress dialog is closed only after the database work, so it stays visible
                // during the delete and insert.
                customProgress.hideProgress();
                dataDownloadStatus.completed(masterData, apiTask);
            } else {
                errorOccured(ERRType.EO_4);
            }
        } catch (Exception e) {
            // Exceptions from Gson, from either DAO call or from the listener's completed() are
            // all reported as EX_5.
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
