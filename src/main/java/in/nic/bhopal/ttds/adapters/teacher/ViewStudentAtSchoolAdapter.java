/*
 * Lists students as RecyclerView rows, each with a checkbox for marking which students to include.
 * A tap writes the checkbox state into the ViewStudentAtSchool entry, so the selection lives in
 * the list entries rather than in the views. It survives row recycling because onBindViewHolder
 * restores each checkbox from isChecked. Callers read the result through getSelectedStudentList or
 * getSelectedStudentListCount, which filter the same list the adapter displays.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.entities.ViewStudentAtSchool;

import java.util.List;
import java.util.stream.Collectors;

public class ViewStudentAtSchoolAdapter extends RecyclerView.Adapter<ViewStudentAtSchoolAdapter.MyViewHolder> {
    List<ViewStudentAtSchool> viewStudentAtSchool;
    private Context context;
    private BaseActivity parent;


    public ViewStudentAtSchoolAdapter(Context context, List<ViewStudentAtSchool> viewStudentAtSchool) {

        this.context = context;
        this.viewStudentAtSchool = viewStudentAtSchool;
        // The context must be a BaseActivity; any other context makes this cast throw
        // ClassCastException when the adapter is built.
        this.parent = (BaseActivity) context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_view_student_at_school, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final ViewStudentAtSchool viewStudentAtSchool = this.viewStudentAtSchool.get(position);

        holder.tvSNo.setText(position + 1 + "");
        Spanned spanned = Html.fromHtml(viewStudentAtSchool.getSamagraId() + "|<font color=\"#FF5733\">कक्षा -" + viewStudentAtSchool.getClass_ID() + "</font>");
        holder.samagraId.setText(spanned);
        // Gender is reduced to its first character, or left out when it is empty or null.
        String gender = viewStudentAtSchool.getGender();
        // A name N with gender "Female" shows "N|F"; an empty or null gender shows "N|".
        holder.studentDetail.setText(viewStudentAtSchool.getName() + "|" + (gender == null || gender.isEmpty() ? "" : String.valueOf(gender.charAt(0))));
        holder.fatherName.setText(viewStudentAtSchool.getFatherName());
        // Restoring the checked state from the entry on every bind keeps a recycled row from
        // showing the previous student's tick.
        holder.distributeCheck.setChecked(viewStudentAtSchool.isChecked());
        // The tag ties the checkbox to the entry bound now, so a tap updates that entry even after
        // the holder was reused for another position.
        holder.distributeCheck.setTag(this.viewStudentAtSchool.get(position));

        // Each bind replaces the listener set by the previous bind, so only the current binding
        // reacts to a tap.
        holder.distributeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewStudentAtSchool student = (ViewStudentAtSchool) holder.distributeCheck.getTag();

                student.setChecked(holder.distributeCheck.isChecked());
                int adapterPosition = holder.getAdapterPosition();
                // When the holder has no current adapter position, as during a pending data
                // change, this second write is skipped and only the tagged entry changes.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    ViewStudentAtSchoolAdapter.this.viewStudentAtSchool.get(adapterPosition).setChecked(holder.distributeCheck.isChecked());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return viewStudentAtSchool.size();
    }

    public List<ViewStudentAtSchool> getStudentList() {
        return viewStudentAtSchool;
    }

    public List<ViewStudentAtSchool> getSelectedStudentList() {
        // Builds a new list of the checked entries; an empty adapter or no ticks gives an empty
        // list.
        List<ViewStudentAtSchool> filteredList = viewStudentAtSchool.stream().filter((student) ->
                student.isChecked()).collect(Collectors.toList());
        return filteredList;
    }

    public int getSelectedStudentListCount() {
        // Counts the same checked entries as getSelectedStudentList, by collecting them and taking
        // the size.
        List<ViewStudentAtSchool> filteredList = viewStudentAtSchool.stream().filter((student) ->
                student.isChecked()).collect(Collectors.toList());
        return filteredList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.samagraId)
        TextView samagraId;
        @BindView(R.id.studentDetail)
        TextView studentDetail;
        @BindView(R.id.tvSNo)
        TextView tvSNo;
        @BindView(R.id.fatherName)
        TextView fatherName;
        @BindView(R.id.distributeCheck)
        CheckBox distributeCheck;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
