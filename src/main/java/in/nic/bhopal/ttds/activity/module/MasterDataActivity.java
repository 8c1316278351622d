/*
 * Downloads master data in a fixed chain, driven by the download status callbacks. downloadMaster
 * starts the chain, and each completed callback starts the next service: masters, then districts,
 * then blocks. When blocks finish, a success toast is shown. isMasterDownloaded tells callers
 * whether the local tables are filled, by checking six tables in turn.
 */
package in.nic.bhopal.ttds.activity.module;

import android.os.Bundle;

import in.nic.bhopal.ttds.activity.FCMActivity;
import in.nic.bhopal.ttds.activity.common.HomeWallActivity;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.BlockService;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.DistrictService;
import in.nic.bhopal.ttds.services.MasterDataService;

public abstract class MasterDataActivity extends FCMActivity implements DataDownloadStatus {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void downloadMaster() {
        MasterDataService masterDataService = new MasterDataService(this);
        masterDataService.downlaod();
    }

    public void downloadDistrict() {
        DistrictService districtService = new DistrictService(this);
        districtService.downlaod();
    }

    public void downloadBlock() {
        BlockService blockService = new BlockService(this);
        blockService.downlaod();
    }

    @Override
    public void started(String message, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask apiTask) {
        // Each step begins only after the previous one reports completion, so districts never load
        // before masters, nor blocks before districts.
        if (apiTask == EnumUtil.ApiTask.Get_Masters) {
            downloadDistrict();
        } else if (apiTask == EnumUtil.ApiTask.Get_Districts) {
            downloadBlock();
        } else if (apiTask == EnumUtil.ApiTask.Get_Blocks) {
            showToast("मास्टर डाटा सफलता पूर्वक डाउनलोड हो गया हैं");

            // Only on the home wall screen is the activity recreated, which reruns onCreate so it
            // can read the freshly stored data.
            if(this instanceof HomeWallActivity){
                recreate();
            }

        } else if (apiTask == EnumUtil.ApiTask.UpdateLoginWithFCMToken) {
            // The call is virtual, so an override of completed receives the task as
            // deviceRegistrationURL; no branch in this class handles that task.
            completed(object, EnumUtil.ApiTask.deviceRegistrationURL);
        }
    }

    /**
     * The error is toasted; a failure at any step ends the chain with no later download.
     */
    @Override
    public void error(String error, EnumUtil.ApiTask apiTask) {
        showToast(error);
    }

    public boolean isMasterDownloaded() {

        // The checks stop at the first empty table, and true is returned only when sessions,
        // dropdown values, mediums, districts, blocks and titles all have rows.
        if (ListUtil.isEmpty(applicationDB.sessionDAO().getAll())) {
            return false;
        } else if (ListUtil.isEmpty(applicationDB.ddldao().getAll())) {
            return false;
        } else if (ListUtil.isEmpty(applicationDB.mediumDAO().getAll())) {
            return false;
        } else if (ListUtil.isEmpty(applicationDB.districtDAO().getAll())) {
            return false;
        } else if (ListUtil.isEmpty(applicationDB.blockDAO().getAll())) {
            return false;
        } else if (ListUtil.isEmpty(applicationDB.titleDAO().getAll())) {
            return false;
        }

        return true;
    }
}
