/*
 * Callback contract the download services use to tell the hosting activity that a task has
 * started, finished with its data, or failed with a message.
 */
package in.nic.bhopal.ttds.services;

import in.nic.bhopal.ttds.helper.EnumUtil;

public interface DataDownloadStatus {

    String DATA_DOWNLOAD_FAIL_MSG = "डाटा डाउनलोड बाधित हो गया है, पुनः प्रयास करें";

    void started(String msg,EnumUtil.ApiTask apiTask);
    void completed(Object dataList,EnumUtil.ApiTask apiTask);
    void error(String msg,EnumUtil.ApiTask apiTask);
}
