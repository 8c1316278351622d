/*
 * Lists the students of a class, one row each, with the samagra id, name, father's name and books
 * text. All values come straight from the list given to the constructor, with no database lookups.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.ViewAllStudentAtClass;

import java.util.List;

public class ViewAllStudentInClassAdapter extends RecyclerView.Adapter<ViewAllStudentInClassAdapter.MyViewHolder> {

    List<ViewAllStudentAtClass> viewStudent;
    private Context context;

    public ViewAllStudentInClassAdapter(Context context, List<ViewAllStudentAtClass> viewStudent) {
        this.context = context;
        this.viewStudent = viewStudent;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated unattached so RecyclerView can add it itself while the parent's
        // layout parameters still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_view_all_students_in_class, viewGroup, false);
        return new
                MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        ViewAllStudentAtClass student = viewStudent.get(i);
        // Joining with an empty string hands the id to setText as text whatever its type, so it is
        // never read as a resource id.
        myViewHolder.samagraId.setText("" + student.getSamagraId());
        myViewHolder.studentDetail.setText(student.getName());
        myViewHolder.fatherName.setText(student.getFatherName());
        myViewHolder.bookName.setText(student.getBooks());

    }

    @Override
    public int getItemCount() {
        // The row count follows the list, so an empty list shows no rows.
        return viewStudent.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.samagraId)
        TextView samagraId;
        @BindView(R.id.studentDetail)
        TextView studentDetail;
        @BindView(R.id.fatherName)
        TextView fatherName;
        @BindView(R.id.Books)
        TextView bookName;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // A binding failure is only logged under the tag "BINDER ", and the holder is still
            // built with its fields possibly unset.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                Log.e("BINDER ", e.toString());
            }
        }
    }
}
