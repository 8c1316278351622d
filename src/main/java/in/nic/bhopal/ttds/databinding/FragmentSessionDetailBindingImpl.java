package in.nic.bhopal.ttds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Keeps one TextView in step with the session's name. Bit 0x1 marks a new session and bit
 * 0x2 marks a full refresh.
 */
public class FragmentSessionDetailBindingImpl extends FragmentSessionDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 2. Bit 0x1 marks a new value and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentSessionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are bound: index 0 is the root LinearLayout and index 1 is the TextView. No
        // view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSessionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write the text even if the setter is never called. A
        // null value then leaves the text empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setSession notifies with. Any other id returns false.
        if (4 == variableId) {
            setSession((in.nic.bhopal.ttds.database.entities.Session) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSession(@Nullable in.nic.bhopal.ttds.database.entities.Session Session) {
        this.mSession = Session;
        synchronized(this) {
            // The bit is set under the lock, so a change made while executeBindings runs survives
            // and triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together, so no bit set by another thread is dropped
            // between the two.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.nic.bhopal.ttds.database.entities.Session session = mSession;
        java.lang.String sessionSessions = null;

        // Both a new session and a full refresh reread the name. A null session yields null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (session != null) {
                    // read session.sessions
                    sessionSessions = session.getSessions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sessionSessions);
        }
    }
}
