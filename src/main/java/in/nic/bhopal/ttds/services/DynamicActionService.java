/*
 * Downloads the dynamic actions for a package id, stores them in the local table and tells the
 * hosting activity when it starts and finishes. getData sends an asynchronous GET with the id as
 * pkgid. parseAndSave turns the body into JSON text with StringXmlParser, reads the "More Service"
 * field as an array, replaces the table and calls completed. No progress dialog is shown.
 */
package in.nic.bhopal.ttds.services;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.entities.DynamicAction;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.StringXmlParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class DynamicActionService {

    private String url = AppConstant.GET_DYNAMIC_ACTION;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.GET_DYNAMIC_ACTION;

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;

    /**
     * The context must be a BaseActivity that implements DataDownloadStatus, since both casts
     * happen here.
     */
    public DynamicActionService(Context cntx){
        context = cntx;
        dataDownloadStatus=(DataDownloadStatus) context;
        activity = (BaseActivity) context;
    }

    public void getData(final String appId){
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // The caller's package id is sent as the pkgid query parameter.
        params.put("pkgid", appId);
        client.setTimeout(120000);
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData),apiTask);
        client.get(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    if (res != null) {
                        // The raw body is passed on unparsed, and all decoding happens in
                        // parseAndSave.
                        parseAndSave(res);
                    } else {
                        errorOccured();
                    }
                } catch (Exception e) {
                    errorOccured();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                errorOccured();
            }
        });
    }

    private void parseAndSave(String res){
        try {
            // Logs the full raw response at debug level under the class tag.
            Log.d("DynamicActionService", res);
            // StringXmlParser turns the raw body into the JSON text read on the next line.
            String jsonString = new StringXmlParser().parse(res);
            JSONObject jsonObj = new JSONObject(jsonString);
            String str = jsonObj.getString("More Service");
            Gson gson = new Gson();
            Type type = new TypeToken<List<DynamicAction>>(){}.getType();
            List<DynamicAction> list = gson.fromJson(str, type);
            // A null or empty list keeps the stored actions. Only a non-empty one is written after
            // the table is cleared.
            if(list!=null && list.size()>0){

                activity.applicationDB.dynamicActionDAO().delete();
                activity.applicationDB.dynamicActionDAO().insert(list);
                dataDownloadStatus.completed(list,apiTask);
            } else {
                errorOccured();
            }
        } catch (Exception e) {
            errorOccured();
        }
    }

    private void errorOccured(){
    }

    /**
     * Forwards a message straight to the listener's error callback with this service's task.
     */
    private void errorOccured(String eMsg){
        dataDownloadStatus.error(eMsg,apiTask);
    }
}
