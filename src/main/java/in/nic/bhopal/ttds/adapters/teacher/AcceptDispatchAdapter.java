/*
 * Shows one row per ViewDispatchSchool so a teacher can enter how many books were received against
 * the number issued, and writes each accepted entry straight back into the list. onBindViewHolder
 * looks up the row's class, title and medium in the activity's database and fills the text fields.
 * The text listener set up in MyAcceptViewHolder checks every edit. When the count is above the
 * issued number or is zero, it shows a blinking alert and clears the field; otherwise it stores
 * the count on the item at the holder's current adapter position.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.ApplicationDB;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.database.entities.ViewDispatchSchool;
import in.nic.bhopal.ttds.helper.DDLHelper;

import java.util.List;

public class AcceptDispatchAdapter extends RecyclerView.Adapter<AcceptDispatchAdapter.MyAcceptViewHolder> {


    /**
     * Static and reassigned by every constructor call, so all instances read and write whichever
     * list the most recently created adapter was given.
     */
    public static List<ViewDispatchSchool> viewDispatchSchools;
    public Boolean fabClick = true;
    LoggedUser loggedUser;
    private Context context;
    private BaseActivity parent;

    public AcceptDispatchAdapter(Context context,
                                 List<ViewDispatchSchool> viewDispatchSchools) {
        this.context = context;
        this.viewDispatchSchools = viewDispatchSchools;
        // The context must be a BaseActivity, because binding reads its applicationDB; any other
        // context makes this cast throw.
        parent = (BaseActivity) context;
    }


    @Override
    public MyAcceptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.accept_dispatch_order_layout, parent, false);

        return new MyAcceptViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyAcceptViewHolder holder, int position) {
        // Three database lookups run on every bind, and the results are joined as "[class] title
        // {code}"; when no medium is found, the code part is left empty.
        ViewDispatchSchool viewDispatchSchool = viewDispatchSchools.get(position);
        ApplicationDB applicationDB = parent.applicationDB;
        loggedUser = applicationDB.loggedUserDAO().get();
        Title title = applicationDB.titleDAO().get(viewDispatchSchool.getBookId());
        DDL ddl = applicationDB.ddldao().get(DDLHelper.MSR_Class,viewDispatchSchool.getClassId());
        Medium medium = applicationDB.mediumDAO().get(viewDispatchSchool.getMediumId());
        holder.bookName.setText("["+ddl+"] "+title+" {"+(medium != null ? medium.getCode() : "")+"}");
        // Numbers are turned into strings by appending "" so that setText(CharSequence) is used;
        // setText(int) would treat the value as a resource id.
        holder.noOfBookOrders.setText(viewDispatchSchool.getNoOfBooks() + "");
        // A stored count of 0 is shown as an empty field. Setting this text fires the listener, so
        // the value goes through the same checks as typed input, which is why the issued count is
        // filled in first.
        holder.noOfReceivedBookOrders.setText(viewDispatchSchool.getNoOfReceivedBooks() == 0 ? "" : viewDispatchSchool.getNoOfReceivedBooks() + "");
    }

    @Override
    public int getItemCount() {

        return viewDispatchSchools.size();
    }

    /**
     * Inner holder whose annotated fields are filled by ButterKnife.bind through the matching
     * binding class; that class assigns them directly, so they cannot be private.
     */
    public class MyAcceptViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bookName)
        TextView bookName;
        @BindView(R.id.noOfBookOrders)
        TextView noOfBookOrders;
        @BindView(R.id.textAlert)
        TextView textAlert;
        @BindView(R.id.noOfReceivedBookOrders)
        EditText noOfReceivedBookOrders;

        public MyAcceptViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is attached once, when the holder is created, not on each bind, so it
            // always acts on whichever row the holder currently shows, found through
            // getAdapterPosition.
            noOfReceivedBookOrders.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // Non-empty text is parsed and compared with the issued count shown in
                    // noOfBookOrders. For example, with 10 issued, 12 is rejected, 0 is rejected
                    // and 7 is saved on the item.
                    if (s.length() != 0) {
                        if (Integer.parseInt(noOfReceivedBookOrders.getText().toString()) > Integer.parseInt(noOfBookOrders.getText().toString())) {
                            textAlert.setVisibility(View.VISIBLE);
                            final int DURATION = 5000;
                            Animation animation = new AlphaAnimation(1, 0); //to change visibility from visible to invisible
                            animation.setDuration(DURATION);
                            //5 second time duration for each animation cycle
                            animation.setInterpolator(new LinearInterpolator());
                            animation.setRepeatCount(Animation.INFINITE); //repeating indefinitely
                            animation.setRepeatMode(Animation.REVERSE); //animation will start from end point once ended.
                            textAlert.startAnimation(animation);
                            // The alert text is a fixed Unicode string; textAlert stays visible
                            // until an accepted entry sets it to GONE.
                            textAlert.setText("\u091c\u093e\u0930\u0940 \u092a\u0941\u0938\u094d\u0924\u0915\u094b\u0902 \u0938\u0947 \u091c\u094d\u092f\u093e\u0926\u093e \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0928\u0939\u0940\u0902 \u0915\u0930 \u0938\u0915\u0924\u0947");
                            // Clearing the field fires this listener again with empty text, which
                            // takes the outer else branch and resets the item's count to 0, so a
                            // rejected value is never kept.
                            noOfReceivedBookOrders.setText("");
                        } else if (Integer.parseInt(noOfReceivedBookOrders.getText().toString()) == 0) {
                            textAlert.setVisibility(View.VISIBLE);
                            final int DURATION = 5000;
                            Animation animation = new AlphaAnimation(1, 0); //to change visibility from visible to invisible
                            animation.setDuration(DURATION);
                            //5 second time duration for each animation cycle
                            animation.setInterpolator(new LinearInterpolator());
                            animation.setRepeatCount(Animation.INFINITE); //repeating indefinitely
                            animation.setRepeatMode(Animation.REVERSE); //animation will start from end point once ended.
                            textAlert.startAnimation(animation);
                            textAlert.setText("\u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0939\u0941\u0908 \u092a\u0941\u0938\u094d\u0924\u0915\u094b\u0902 \u0915\u0940 \u0938\u0902\u0916\u094d\u092f\u093e \u0936\u0941\u0928\u094d\u092f \u0926\u0930\u094d\u091c \u0928\u0939\u0940\u0902 \u0915\u0930 \u0938\u0915\u0924\u0947");
                            noOfReceivedBookOrders.setText("");
                        } else {
                            textAlert.setVisibility(View.GONE);
                            // getAdapterPosition returns NO_POSITION while the row is being
                            // removed or the data is changing; the write is then skipped instead
                            // of indexing the list with -1.
                            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                                viewDispatchSchools.get(getAdapterPosition()).setNoOfReceivedBooks(Integer.parseInt(noOfReceivedBookOrders.getText().toString()));
                            }
                        }
                    } else {
                        // An emptied field, whether the user cleared it or a rejected entry was
                        // wiped above, records 0 received books on the row's item.
                        if (noOfReceivedBookOrders.getText().toString().trim().equals("") && getAdapterPosition() != RecyclerView.NO_POSITION) {
                            viewDispatchSchools.get(getAdapterPosition()).setNoOfReceivedBooks(0);
                        }
                    }

                }
            });
        }
    }

}
