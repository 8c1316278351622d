/*
 * Lists book titles, each row showing a label built from the title, its class and its medium, on
 * cards with alternating background colours. The context must be a BaseActivity. On every bind,
 * onBindViewHolder queries that activity's applicationDB for the class DDL and the Medium of the
 * title, on the thread that binds rows. The holder only receives the finished string.
 */
package in.nic.bhopal.ttds.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.ApplicationDB;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.databinding.ViewBooksLayoutBinding;
import in.nic.bhopal.ttds.helper.DDLHelper;

import java.util.List;

public class ViewBooksAdapter extends RecyclerView.Adapter<ViewBooksAdapter.MyViewHolder> {

    private List<Title> list;
    private Context context;
    private BaseActivity parent;

    public ViewBooksAdapter(Context context, List<Title> list) {
        this.context = context;
        this.list = list;
        parent = (BaseActivity) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewBooksLayoutBinding itemRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.view_books_layout,
                parent,
                false);
        return new MyViewHolder(itemRowBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final Title obj = list.get(position);
        ApplicationDB applicationDB = parent.applicationDB;
        DDL classDDL = applicationDB.ddldao().get(DDLHelper.MSR_Class, obj.getClassID());
        Medium mediumDDL = applicationDB.mediumDAO().get(obj.getMediumID());
        applicationDB.ddldao().get(DDLHelper.MSR_Subject, obj.getSubjectId());
        // With class displayEn "V", title text "Maths" and medium code "H", the label reads "[ V ]
        // Maths {H}"; a missing class drops the bracket prefix and a missing medium leaves "{}".
        String s = classDDL != null ? "[ " + classDDL.displayEn + " ] " : "";
        holder.bind(s + obj.toString() + " {" + (mediumDDL == null ? "" : mediumDDL.getCode()) + "}");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ViewBooksLayoutBinding binding;

        public MyViewHolder(ViewBooksLayoutBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.binding = itemRowBinding;
        }

        public void bind(final String obj) {
            binding.setBookDetail(obj);
            binding.executePendingBindings();

            // Odd adapter positions get the warmer shade and even ones the grey, so adjacent cards
            // differ; the colour is set on each bind because recycled cards change position.
            if (getAdapterPosition() % 2 == 1) {
                binding.cardView.setCardBackgroundColor(Color.parseColor("#F9F5F0"));
            } else {
                binding.cardView.setCardBackgroundColor(Color.parseColor("#F0F0F0"));
            }
        }
    }
}
