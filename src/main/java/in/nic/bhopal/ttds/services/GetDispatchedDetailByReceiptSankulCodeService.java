/*
 * Fetches dispatched-detail records for one receipt id and sankul code and returns them to the
 * calling screen without storing them. The constructor casts its Context to DataDownloadStatus and
 * BaseActivity and keeps the query values and user name for call(). call() sends ReceiptID,
 * SankulCode, UserName and a salt built from the user name. The reply is an envelope whose Status
 * must be 1 before its JsonString is decoded as a DispatchedDetail array and sent through
 * completed(). Each other outcome reports error() and hides the progress dialog.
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
import in.nic.bhopal.ttds.database.entities.DispatchedDetail;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class GetDispatchedDetailByReceiptSankulCodeService {

   /**
    * Every callback carries this apiTask, which is distinct from the session-based
    * dispatched-detail tag.
    */
   private  String url = AppConstant.Get_Dispatched_Details_by_ReceiptID;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Dispatched_Details_by_ReceiptID;
  
    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;  
    String sankulCode;
    String receiptId;
    String username;

    public GetDispatchedDetailByReceiptSankulCodeService(Context context, String sankulCode, String receiptId, String username) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity)context;
        this.customProgress  = MyProgressDialog.getInstance();
        this.sankulCode = sankulCode;
        this.receiptId = receiptId;
        this.username=username;
    }

    public void call() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // Both ids are kept as strings and sent exactly as the caller gave them, with no numeric
        // conversion.
        params.put("ReceiptID",receiptId);
        params.put("SankulCode", sankulCode);
        params.put("Salt", ServiceCode.generateSalt(username));
        params.put("UserName",username);
        // 120000 ms gives the server two minutes before onFailure reports SE_3.
        client.setTimeout(120000);
        // started() runs before the request is queued, so it always precedes completed() or
        // error().
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData),apiTask);
        customProgress.showProgress(activity,context.getResources().getString(R.string.gettingData), true);
        client.get(url,params,new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    if (res != null) {
                        // A body that is not a JSON object, or that lacks Status or JsonString,
                        // throws JSONException and ends in EX_5 through the catch below.
                        JSONObject jsonObject = new JSONObject(res);
                        int status = jsonObject.getInt("Status");
                        // the payload list is wrapped as a string in "JsonString"
                        if(status==1){
                            // For example, Status 1 sends the JsonString text on for decoding,
                            // while Status 0 or any other value gives SE_2 without parsing.
                            parseAndSave(jsonObject.getString("JsonString"));
                        }else{
                            errorOccured(ERRType.SE_2);
                        }
                    } else {
                        // A null body gives SE_2, the same code as a non-1 Status.
                        errorOccured(ERRType.SE_2);
                    }
                } catch (Exception e){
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
     * A null or empty array gives EO_4. Malformed inner JSON is caught here as EX_5, and the
     * dialog is hidden before completed() on success.
     */
    private void  parseAndSave(String masterString) {
        try{
            Gson gson = new Gson();
            Type listType = new TypeToken<List<DispatchedDetail>>() {}.getType();
            List<DispatchedDetail> list = gson.fromJson(masterString,listType);

            if(!ListUtil.isEmpty(list)){

                customProgress.hideProgress();
                dataDownloadStatus.completed(list,apiTask);

            }else{
                errorOccured(ERRType.EO_4);
            }
        }catch (Exception e){
            errorOccured(ERRType.EX_5);
        }
    }


    private void errorOccured(int code) {
       // The message is a fixed prefix, then "Code: U" and the text ERRType.getErorMessage returns
       // for the code; the dialog is hidden after error() is sent.
       String msg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" +ERRType.getErorMessage(code);
        dataDownloadStatus.error(msg,apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg,apiTask);
        customProgress.hideProgress();
    }

}
