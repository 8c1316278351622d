/*
 * Downloads the sankul list for one block and stores it, tagging each row with that block.
 * downlaod() reports started and shows the progress dialog, then sends BlockID, Salt and UserName
 * in an asynchronous GET. A Status 1 reply has its JsonString parsed into Sankul objects by
 * parseAndSave. That method sets the block id on each object, replaces the rows through sankulDAO
 * and calls completed. Null bodies, other Status values and unreadable envelopes report SE_2,
 * transport failures report SE_3, and parse or database errors report EX_5, each through
 * errorOccured, which hides the dialog.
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
import in.nic.bhopal.ttds.database.entities.Sankul;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class SankulService {

    private Context context;
    private BaseActivity activity;
    MyProgressDialog customProgress;
    private DataDownloadStatus dataDownloadStatus;
    private String url = AppConstant.Get_Sankul_By_BlockID;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Sankul_By_BlockID;
    private int blockId;
    private String username;

    /**
     * The context must both implement DataDownloadStatus and extend BaseActivity; blockId is kept
     * for the request and for tagging the rows later.
     */
    public SankulService(Context context,int blockId, String username) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity) context;
        this.customProgress = MyProgressDialog.getInstance();
        this.blockId = blockId;
        this.username = username;
    }

    public void downlaod() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        requestParams.put("BlockID", blockId);
        requestParams.put("Salt", ServiceCode.generateSalt(username));
        requestParams.put("UserName", username);

        client.setTimeout(2 * 60 * 1000);   //set the loop 2 min wait time
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);

        //SyncHttpClient = blocking , AsyncHttpClient = non-blocking
        client.get(this.url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    // called when response HTTP status is "200 OK"
                    if (res == null) {      //null == custom handle
                        errorOccured(ERRType.SE_2);
                    } else {
                        int status = new JSONObject(res).getInt("Status");
                        if (status == 1) {
                            String masterString = new JSONObject(res).getString("JsonString");
                            parseAndSave(masterString);
                        } else {
                            // The server's Message is not read here; any Status other than 1
                            // reports SE_2.
                            errorOccured(ERRType.SE_2);
                        }
                    }
                } catch (Exception e) {
                    // Non-JSON bodies or a missing Status or JsonString end here with a printed
                    // trace. Code 2 is reported, the same as a null body.
                    e.printStackTrace();
                    errorOccured(ERRType.SE_2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Non-2xx replies, connection errors and the 120000 ms timeout all report SE_3.
                errorOccured(ERRType.SE_3);
            }
        });
    }

    private void parseAndSave(String masterString) {
        try {
            Gson gson = new Gson();
            Type MasterType = new TypeToken<List<Sankul>>() {
            }.getType();
            List<Sankul> sankulList = gson.fromJson(masterString, MasterType);

            // Checked before the rows are tagged or stored, so an empty answer reports EO_4 and
            // leaves the table as it was.
            if (ListUtil.isEmpty(sankulList)) {
                errorOccured(ERRType.EO_4);
                return;
            }

            // Each row gets the block id this service was built with, overwriting whatever the
            // JSON gave; with blockId 12, every stored Sankul has BlockID 12.
            for(Sankul sankul : sankulList){
                sankul.setBlockID(blockId);
            }

            // delete() runs before insert, so the table holds this download rather than a mix with
            // earlier rows; an insert failure after the delete is caught below as EX_5.
            activity.applicationDB.sankulDAO().delete();
            activity.applicationDB.sankulDAO().insert(sankulList);

            customProgress.hideProgress();
            dataDownloadStatus.completed(sankulList, apiTask);
        } catch (Exception e) {
            errorOccured(ERRType.EX_5);
        }
    }

    /**
     * Builds the message from the fixed Hindi prefix, "Code: U" and ERRType's text for the code,
     * then reports error before hiding the dialog.
     */
    private void errorOccured(int errorCode) {
        String msg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(errorCode);
        dataDownloadStatus.error(msg, apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }
}
