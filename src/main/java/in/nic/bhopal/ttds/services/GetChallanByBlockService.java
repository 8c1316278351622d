/*
 * Downloads the challans for one block with a GET request, stores them in the local database and
 * reports the outcome to the calling screen. The Context passed to the constructor is cast to both
 * DataDownloadStatus and BaseActivity at construction, so any other Context fails there with
 * ClassCastException. downlaod() sends BlockID, UserName and a salt built from the user name,
 * calls started() and shows the progress dialog; the response handler then hands the body to
 * parseAndSave. Each outcome hides the dialog and calls either completed() with the saved challans
 * or error() with a coded message.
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
import in.nic.bhopal.ttds.database.entities.Challan;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;
import in.nic.bhopal.ttds.services.mapping.ChallanMapping;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetChallanByBlockService  {

   /**
    * Every started, completed and error callback carries this apiTask value along with its data.
    */
   private  String url = AppConstant.Get_Challan_Details_BlockID;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Challan_Details_BlockID;
  
    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;  
    int blockId;
    String username;
    public GetChallanByBlockService(Context context, int blockId, String username) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity)context;
        this.customProgress  = MyProgressDialog.getInstance();
        this.blockId = blockId;
        this.username=username;
    }

    public void downlaod() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("BlockID",blockId);
        params.put("Salt", ServiceCode.generateSalt(username));
        params.put("UserName",username);
        // 120000 ms gives the server two minutes before onFailure reports SE_3.
        client.setTimeout(120000);
        // started() runs before the request is queued, so the listener hears of the start before
        // any completed() or error().
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData),apiTask);
        customProgress.showProgress(activity,context.getResources().getString(R.string.gettingData), true);
        client.get(url,params,new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    // A null body is reported as SE_2 instead of being handed to Gson.
                    if (res != null) {
                        parseAndSave(res);
                    } else {
                    errorOccured(ERRType.SE_2);
                    }
                } catch (Exception e){
                    errorOccured(ERRType.SE_2);
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                errorOccured(ERRType.SE_3);
            }
        });
    }

    /**
     * Parses a JSON array of ChallanMapping. Malformed JSON, or any exception while copying fields
     * or inserting, becomes EX_5; a null or empty array becomes EO_4.
     */
    private void  parseAndSave(String masterString) {
        try{
            Gson gson = new Gson();
            Type listType = new TypeToken<List<ChallanMapping>>() {}.getType();
            List<ChallanMapping> list = gson.fromJson(masterString,listType);
            List<Challan> challanList = new ArrayList<>();

            if(!ListUtil.isEmpty(list)){
                for(ChallanMapping item : list){
                    // each challan inherits the order details and status of its mapping
                    for(Challan ch : item.getChallanList()){
                        ch.OrderDetails = item.getOrderDetails();
                        ch.Status = item.getStatus();
                    }
                    // Inserts run once per mapping while challanList gathers every challan. For
                    // mappings holding 3 and 2 challans, two inserts run and completed() receives
                    // 5. If a later mapping throws, rows inserted for earlier ones are not undone
                    // here and the listener gets EX_5.
                    challanList.addAll(item.getChallanList());
                    activity.applicationDB.challanDAO().insert(item.getChallanList());
                }
                customProgress.hideProgress();
                dataDownloadStatus.completed(challanList,apiTask);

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
