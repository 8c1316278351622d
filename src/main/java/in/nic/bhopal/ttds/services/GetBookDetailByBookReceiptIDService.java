/*
 * Fetches the book details for one book receipt and hands them to the hosting activity without
 * storing them. The constructor keeps the receipt id and the user name. downlaod sends them, plus
 * a salt derived from the user name, in an asynchronous GET and unwraps the Status/JsonString
 * envelope. parseAndSave then converts the payload into BookDetail objects for completed. Failures
 * reach the listener through errorOccured, which also hides the shared progress dialog.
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
import in.nic.bhopal.ttds.database.entities.BookDetail;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class GetBookDetailByBookReceiptIDService {

    private String url = AppConstant.List_Of_Book_Receipt;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.List_Of_Book_Receipt;

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;
    String username, receiptId;

    /**
     * Casts the context twice, so it must be a BaseActivity implementing DataDownloadStatus.
     */
    public GetBookDetailByBookReceiptIDService(Context context, String receiptId, String username){

        this.context = context;
        dataDownloadStatus=(DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.receiptId=receiptId;
        this.username=username;
    }

    public void downlaod(){
        AsyncHttpClient client = new AsyncHttpClient();

        RequestParams params = new RequestParams();
        params.put("bookReceiptID",receiptId);
        // The salt is generated by ServiceCode from the username, which is also sent unchanged as
        // UserName.
        params.put("Salt",ServiceCode.generateSalt(username));
        params.put("UserName",username);

        // The request times out after two minutes (120000 ms).
        client.setTimeout(120000);
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData),apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(this.url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    if(res!=null){
                        if(new JSONObject(res).getInt("Status") == 1){
                            parseAndSave(new JSONObject(res).getString("JsonString"));
                        }
                        else {
                            // On a non-1 status, the server's own Message text is passed to error
                            // as is instead of a coded message.
                            String msg = new JSONObject(res).getString("Message");
                            errorOccured(msg);
                        }
                    }
                    else {
                        // A null body is reported as SE_2. A JSON error anywhere above, including
                        // a missing Message field, becomes EX_5.
                        errorOccured(ERRType.SE_2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorOccured(ERRType.EX_5);
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                // Network failures and non-success HTTP statuses become SE_3.
                errorOccured(ERRType.SE_3);
            }
        });
    }

    private void parseAndSave(String masterString){
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<BookDetail>>(){}.getType();
            List<BookDetail> dataList = gson.fromJson(masterString, type);
            // Nothing is written to the database. A non-empty list goes straight to completed, and
            // an empty or null one is reported as EO_4.
            if(!ListUtil.isEmpty(dataList)) {
                customProgress.hideProgress();
                dataDownloadStatus.completed(dataList,apiTask);
            }
            else {
                errorOccured(ERRType.EO_4);
            }

        }
        catch (Exception e){
            errorOccured(ERRType.EX_5);
        }
    }

    private void errorOccured(int ERRCODE){
        // Example: ERRCODE 5 gives the Hindi prefix plus "Code: UEX-5".
        String eMsg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: "+ "U"+ERRType.getErorMessage(ERRCODE);
        dataDownloadStatus.error(eMsg,apiTask);
        customProgress.hideProgress();
    }
    private void errorOccured(String eMsg){
        dataDownloadStatus.error(eMsg,apiTask);
        customProgress.hideProgress();
    }
}
