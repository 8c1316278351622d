/*
 * Base for screens that filter by book type, class, subject and medium. showFilter opens the
 * filter dialog fragment, handing it this activity, and the protected fields are there for
 * subclasses to hold the chosen values. Being abstract, the class leaves the fragment listener's
 * methods to concrete subclasses.
 */
package in.nic.bhopal.ttds.activity.module;

import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.fragment.filter.BookTypeClassSubjectFilterFragment;

public abstract class BookTypeClassSubjectFilterActivity extends BaseActivity implements BookTypeClassSubjectFilterFragment.ApplyTypeClassSubjectFilterListener {

    protected DDL selectedType;
    protected DDL selectedClassObj;
    protected DDL selectedSubjectObj;
    protected Medium slectedMediumObj;

    public void showFilter() {
        // The activity passed in implements the fragment's listener interface; the dialog is shown
        // under the fragment's own TAG.
        BookTypeClassSubjectFilterFragment bookTypeClassSubjectFilterFragment = BookTypeClassSubjectFilterFragment.getInstance(this);
        bookTypeClassSubjectFilterFragment.show(getSupportFragmentManager(), BookTypeClassSubjectFilterFragment.TAG);
    }
}
