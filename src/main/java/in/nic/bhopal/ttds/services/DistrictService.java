/*
 * Fetches the district master list and replaces the local district table with it, reporting each
 * stage to the hosting activity. downlaod notifies started, shows the shared progress dialog and
 * issues an asynchronous GET. A successful envelope passes its JsonString payload to parseAndSave,
 * which rewrites the table and calls completed. Errors from any step become a coded message in
 * errorOccured, which also hides the dialog.
 */
package in.nic.bhopal.ttds.services;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.customview.MyProgressDialog;
import in.nic.bhopal.ttds.database.entities.District;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class DistrictService {

    private String url = AppConstant.Get_Districts;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Districts;

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;

    /**
     * Both casts require the context to be a BaseActivity implementing DataDownloadStatus, or a
     * ClassCastException is thrown.
     */
    public DistrictService(Context context){

        this.context = context;
        dataDownloadStatus=(DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
    }

    public void downlaod(){
        AsyncHttpClient client = new AsyncHttpClient();
        // 120000 ms, a two-minute limit.
        client.setTimeout(120000);

        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData),apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);

        client.get(this.url, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    if(res!=null){
                        // The body is parsed twice, once for Status and once for JsonString. A
                        // non-1 status or a null body yields SE_2.
                        if(new JSONObject(res).getInt("Status") == 1){
                            parseAndSave(new JSONObject(res).getString("JsonString"));
                        }
                        else {
                            errorOccured(ERRType.SE_2);
                        }
                    }
                    else {
                        errorOccured(ERRType.SE_2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Malformed JSON in the envelope is reported here as EX_5, not SE_2.
                    errorOccured(ERRType.EX_5);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                // Network failures or non-success HTTP responses are reported as SE_3.
                errorOccured(ERRType.SE_3);
            }
        });
    }

    private void parseAndSave(String masterString){
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<District>>(){}.getType();
            List<District> dataList = gson.fromJson(masterString, type);
            // Only a non-empty list replaces the table, so an empty payload keeps the previous
            // districts and reports EO_4.
            if(!ListUtil.isEmpty(dataList)) {
                activity.applicationDB.districtDAO().delete();
                activity.applicationDB.districtDAO().insert(dataList);
                customProgress.hideProgress();
                dataDownloadStatus.completed(dataList,apiTask);
            }
            else {
                errorOccured(ERRType.EO_4);
            }

        }
        catch (Exception e){
            // Gson conversion, DAO or listener exceptions end here as EX_5.
            errorOccured(ERRType.EX_5);
        }
    }

    private void errorOccured(int ERRCODE){
        // With ERRCODE 4 the message ends in "Code: UEO-4".
        String eMsg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: "+ "U"+ERRType.getErorMessage(ERRCODE);
        dataDownloadStatus.error(eMsg,apiTask);
        customProgress.hideProgress();
    }
    private void errorOccured(String eMsg){
        dataDownloadStatus.error(eMsg,apiTask);
        customProgress.hideProgress();
    }
}
