package in.nic.bhopal.ttds.database.entities;

import lombok.Data;

/**
 * A student of the chosen class with the books already given, from a positional row of the
 * view_StudentsInSchool response. The text fields go straight into TextViews.
 */
@Data
public class ViewAllStudentAtClass {
    private int samagraId;
    private String name;
    private String fatherName;
    private String dateOfDistribute;
    private String books;
}
