/*
 * Downloads the block master list, replaces the local block table with it and reports each stage
 * to the hosting activity. downlaod notifies started, shows the shared progress dialog and fires
 * an asynchronous GET. The response is unwrapped from a Status/JsonString envelope and handed to
 * parseAndSave, which writes the rows and calls completed. Failures go through errorOccured, which
 * sends a coded message to error and hides the dialog.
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
import in.nic.bhopal.ttds.database.entities.Block;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class BlockService {

    private String url = AppConstant.Get_Blocks;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Blocks;

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;

    /**
     * The context must be a BaseActivity that also implements DataDownloadStatus, otherwise the
     * casts throw ClassCastException here.
     */
    public BlockService(Context context){

        this.context = context;
        dataDownloadStatus=(DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
    }

    public void downlaod(){
        AsyncHttpClient client = new AsyncHttpClient();
        // Timeout in milliseconds, i.e. 120 seconds.
        client.setTimeout(120000);

        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData),apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);

        client.get(this.url, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    if(res!=null){
                        // Status 1 means success, and the payload is the JsonString field, itself
                        // a JSON array text. Any other status, a null body or unparsable JSON
                        // becomes SE_2.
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
                    errorOccured(ERRType.SE_2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                // Transport or non-success HTTP errors map to SE_3, keeping them apart from bad
                // server content.
                errorOccured(ERRType.SE_3);
            }
        });
    }

    private void parseAndSave(String masterString){
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Block>>(){}.getType();
            List<Block> dataList = gson.fromJson(masterString, type);
            // An empty or null list leaves the stored rows untouched and reports EO_4. Only a
            // non-empty list triggers the delete-then-insert replacement.
            if(!ListUtil.isEmpty(dataList)) {
                activity.applicationDB.blockDAO().delete();
                activity.applicationDB.blockDAO().insert(dataList);
                customProgress.hideProgress();
                dataDownloadStatus.completed(dataList,apiTask);
            }
            else {
                errorOccured(ERRType.EO_4);
            }

        }
        catch (Exception e){
            // Gson, database or listener exceptions thrown inside the try all map to EX_5.
            errorOccured(ERRType.EX_5);
        }
    }

    private void errorOccured(int ERRCODE){
        // For example, ERRCODE 3 yields the Hindi prefix followed by "Code: USE-3".
        String eMsg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: "+ "U"+ERRType.getErorMessage(ERRCODE);
        dataDownloadStatus.error(eMsg,apiTask);
        customProgress.hideProgress();
    }
    private void errorOccured(String eMsg){
        dataDownloadStatus.error(eMsg,apiTask);
        customProgress.hideProgress();
    }
}
