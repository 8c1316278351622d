package in.nic.bhopal.ttds.helper;

import java.util.Collections;
import java.util.List;

public class ListUtil {

    /**
     * True for a null list as well as an empty one, so callers need no separate null check.
     */
    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Sorts in place in the natural order of the items, so the list must be modifiable. The sort
     * is stable: items that compare equal keep their order.
     */
    public static <T extends Comparable<? super T>> void sort(List<T> list) {
        if (!isEmpty(list)) {
            Collections.sort(list);
        }
    }
}
