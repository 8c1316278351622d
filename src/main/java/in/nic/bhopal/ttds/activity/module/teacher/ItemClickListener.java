/*
 * Declares two callbacks that each receive an int position: onClick and onViewClick.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

public interface ItemClickListener {

    public void onClick(int pos);
    public void onViewClick(int pos);
}
