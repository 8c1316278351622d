/*
 * Fetches challans for a block and district from a service URL held in this class, saves them in
 * the local database and hands them to the calling screen. The constructor casts its Context to
 * both DataDownloadStatus and BaseActivity, so the Context must implement both. downlaod() sends
 * Block_ID, District_ID and a ServiceCode of 0, with no user name or salt, then parseAndSave
 * copies each ChallanMapping's order details and status onto its challans before inserting them. A
 * parse failure reaches the listener as the exception's own text rather than as an ERRType code.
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
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;
import in.nic.bhopal.ttds.services.mapping.ChallanMapping;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetChallanByBlockService2 {

   /**
    * apiTask reuses the block challan tag, so listeners receive the same task value as for the
    * AppConstant-based block download.
    */
   private  String url = "https://challan-service.example/service.asmx/Get_Challans" ;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Challan_Details_BlockID;
  
    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;  
    int blockId;
    int districtId;

    public GetChallanByBlockService2(Context context, int blockId, int districtId) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity)context;
        this.customProgress  = MyProgressDialog.getInstance();
        this.blockId = blockId;
        this.districtId=districtId;
    }

    public void downlaod() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("Block_ID",blockId);
        // ServiceCode is sent as the literal 0 on every request.
        params.put("ServiceCode",0);
        params.put("District_ID", districtId);
        // 120000 ms gives the server two minutes before onFailure fires.
        client.setTimeout(120000);
        // Only a non-empty list leads to completed(). A null body or an empty list just hides the
        // progress, so the listener gets started() with no matching error().
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData),apiTask);
        customProgress.showProgress(activity,context.getResources().getString(R.string.gettingData), true);
        client.get(url,params,new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    if (res != null) {
                        parseAndSave(res);
                    } else {
                        customProgress.hideProgress();
                    }
                } catch (Exception e){

                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // This is the only place in the class that reports an ERRType code; every other
                // error goes through the String overload.
                errorOccured(ERRType.SE_3);
            }
        });
    }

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
                    challanList.addAll(item.getChallanList());
                    // One insert runs per mapping while challanList collects all of them. For
                    // mappings with 4 and 1 challans, two inserts run and completed() receives 5.
                    // Rows inserted before a later exception are not removed here.
                    activity.applicationDB.challanDAO().insert(item.getChallanList());
                }
                customProgress.hideProgress();
                // The dialog is hidden before completed(), so the listener runs with it already
                // gone.
                dataDownloadStatus.completed(challanList,apiTask);
            }else{
                customProgress.hideProgress();
            }
        }catch (Exception e){
            // The listener receives e.toString(), so a Gson syntax error arrives as its exception
            // class name and message, with no "Code: U" prefix.
            errorOccured(e.toString());
        }
    }

    private void errorOccured(int code) {
       // The message is a fixed prefix, then "Code: U" and the text ERRType.getErorMessage returns
       // for the code.
       String msg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" +ERRType.getErorMessage(code);
        dataDownloadStatus.error(msg,apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg,apiTask);
        customProgress.hideProgress();
    }

}
