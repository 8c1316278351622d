/*
 * Base for screens that filter by class, subject and medium. showFilter opens the class-subject
 * filter dialog with this activity, and the protected fields hold the chosen values for
 * subclasses. Being abstract, the class leaves the listener's methods to concrete subclasses.
 */
package in.nic.bhopal.ttds.activity.module;

import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.fragment.filter.ClassSubjectFilterFragment;

public abstract class ClassSubjectFilterActivity extends BaseActivity implements ClassSubjectFilterFragment.ApplyClassSubjectFilterListener {

    protected DDL selectedClassObj;
    protected Medium slectedMediumObj;
    protected DDL selectedSubjectObj;

    public void showFilter() {
        ClassSubjectFilterFragment classSubjectFilterFragment = ClassSubjectFilterFragment.getInstance(this);
        classSubjectFilterFragment.show(getSupportFragmentManager(), ClassSubjectFilterFragment.TAG);
    }
}
