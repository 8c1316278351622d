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
import in.nic.bhopal.ttds.database.entities.BookDetail;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.DateUtil;
import in.nic.bhopal.ttds.helper.StringUtil;

/**
 * Bottom sheet with what a book row of teacher/BookDetailAdapter does not show: book and receipt
 * ids, school DISE code, condition, remark, where and when it was recorded, and the photo. The
 * book comes as the Serializable argument "BookDetail".
 */
public class BookDetailFragment extends BaseBottomSheetFragment {

    BookDetail bookDetail;

    public BookDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bookDetail = (BookDetail) getArguments().getSerializable("BookDetail");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_detail, container, false);
        if (bookDetail != null) {
            setUI(view);
        }
        return view;
    }

    private void setUI(View view) {
        ((TextView) view.findViewById(R.id.bookIdDetail)).setText("Book ID- " + bookDetail.getBookID());
        ((TextView) view.findViewById(R.id.bookReceiptIdDetail)).setText("Receipt ID:- " + StringUtil.format(bookDetail.getBookReceiptID()));
        ((TextView) view.findViewById(R.id.bookDiseCodeDetail)).setText("DISE Code:- " + StringUtil.format(bookDetail.getDiseCode()));
        // Conditions use DDL master 3, as in the bundle detail.
        DDL condition = applicationDB.ddldao().get(DDLHelper.MSR_YesNo, bookDetail.getBookConditionID());
        ((TextView) view.findViewById(R.id.bookConditionDetail)).setText("Condition:- " + (condition != null ? StringUtil.format(condition.toString()) : "-"));
        ((TextView) view.findViewById(R.id.bookRemarkDetail)).setText("Remark:- " + StringUtil.format(bookDetail.getRemark()));
        // Rows read from the server carry no location or time; both stay 0 there.
        TextView location = view.findViewById(R.id.bookLocationDetail);
        if (bookDetail.getTime() > 0) {
            location.setText("Recorded:- " + DateUtil.getDateTime(bookDetail.getTime())
                    + " (" + bookDetail.getLatitude() + ", " + bookDetail.getLongitude() + ")");
        } else {
            location.setVisibility(View.GONE);
        }
        ImageView photo = view.findViewById(R.id.bookPhotoDetail);
        // Glide takes both a local file path and a URL.
        if (!TextUtils.isEmpty(bookDetail.getBookPhoto())) {
            Glide.with(this).load(bookDetail.getBookPhoto()).into(photo);
        } else {
            photo.setVisibility(View.GONE);
        }
    }
}
