/*
 * Holds only a private int id, with no accessors or other members.
 */
package in.nic.bhopal.ttds.database.entities;

public class ViewReceivedBooks {
    private int id;
}
