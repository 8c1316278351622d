/*
 * Shows a read-only list of students as RecyclerView rows. onCreateViewHolder inflates the row
 * layout, and the holder binds the row's text views through ButterKnife. onBindViewHolder then
 * fills those views from the list entry at the given position, and getItemCount reports the list
 * size. The adapter stores the caller's list reference itself, so row count and content follow
 * that list.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.entities.ViewStudentAtSchool;
import in.nic.bhopal.ttds.helper.DateUtil;

import java.util.List;

public class ViewStudentAdapter extends RecyclerView.Adapter<ViewStudentAdapter.MyViewHolder> {
    List<ViewStudentAtSchool> viewStudent;
    private Context context;
    private BaseActivity parent;

    public ViewStudentAdapter(Context context, List<ViewStudentAtSchool> viewStudent) {
        this.context = context;
        this.viewStudent = viewStudent;
        this.parent = parent;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the
        // parent's layout params are still applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_view_student, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ViewStudentAtSchool viewStudentAtSchool = viewStudent.get(position);
        // position + 1 is summed before the string concatenation, so the first row (position 0)
        // shows "1", not "01".
        holder.tvSNo.setText(position+1 + "");
        // Samagra id and class id share one field, separated by a bar, with the class part wrapped
        // in a font tag that Html.fromHtml turns into colored text.
        Spanned spanned = Html.fromHtml(viewStudentAtSchool.getSamagraId() + "|<font color=\"#FF5733\">कक्षा -" + viewStudentAtSchool.getClass_ID()+"</font>");
        holder.samagraId.setText(spanned);
        // Appending "" turns the converted date into a String; a null result would show as the
        // text "null".
        holder.dateOfDistribute.setText(DateUtil.convertDateFromServer(viewStudentAtSchool.getDateOfDistribute())+"");
        holder.studentDetail.setText(viewStudentAtSchool.getName());
        holder.fatherName.setText(viewStudentAtSchool.getFatherName());


    }

    @Override
    public int getItemCount() {
        return viewStudent.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.samagraId)
        TextView samagraId;
        @BindView(R.id.dateOfDistribute)
        TextView dateOfDistribute;
        @BindView(R.id.studentDetail)
        TextView studentDetail;
        @BindView(R.id.tvSNo)
        TextView tvSNo;
        @BindView(R.id.fatherName)
        TextView fatherName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
