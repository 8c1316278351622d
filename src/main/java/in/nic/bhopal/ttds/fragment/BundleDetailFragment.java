package in.nic.bhopal.ttds.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.BundleDetail;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.DateUtil;
import in.nic.bhopal.ttds.helper.StringUtil;

/**
 * Bottom sheet with what a bundle row of BundleDetailAdapter does not show: receipt id,
 * condition, remark, where and when it was recorded, and the photo. The bundle comes as the
 * Serializable argument "BundleDetail".
 */
public class BundleDetailFragment extends BaseBottomSheetFragment {

    BundleDetail bundleDetail;

    public BundleDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bundleDetail = (BundleDetail) getArguments().getSerializable("BundleDetail");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bundle_detail, container, false);
        if (bundleDetail != null) {
            setUI(view);
        }
        return view;
    }

    private void setUI(View view) {
        ((TextView) view.findViewById(R.id.bundleIdDetail)).setText("Bundle ID- " + StringUtil.format(bundleDetail.getBundleID()));
        ((TextView) view.findViewById(R.id.bundleReceiptIdDetail)).setText("Receipt ID:- " + StringUtil.format(bundleDetail.getBundleReceiptID()));
        // Conditions share DDL master 3 with the bundle detail form's condition spinner.
        DDL condition = applicationDB.ddldao().get(DDLHelper.MSR_YesNo, bundleDetail.getBundleConditionID());
        ((TextView) view.findViewById(R.id.bundleConditionDetail)).setText("Condition:- " + (condition != null ? StringUtil.format(condition.toString()) : "-"));
        ((TextView) view.findViewById(R.id.bundleRemarkDetail)).setText("Remark:- " + StringUtil.format(bundleDetail.getRemark()));
        // Rows read from the server carry no location or time; both stay 0 there.
        TextView location = view.findViewById(R.id.bundleLocationDetail);
        if (bundleDetail.getTime() > 0) {
            location.setText("Recorded:- " + DateUtil.getDateTime(bundleDetail.getTime())
                    + " (" + bundleDetail.getLatitude() + ", " + bundleDetail.getLongitude() + ")");
        } else {
            location.setVisibility(View.GONE);
        }
        ImageView photo = view.findViewById(R.id.bundlePhotoDetail);
        // Glide takes both a local file path and a URL.
        if (!TextUtils.isEmpty(bundleDetail.getBundlePhoto())) {
            Glide.with(this).load(bundleDetail.getBundlePhoto()).into(photo);
        } else {
            photo.setVisibility(View.GONE);
        }
    }
}
