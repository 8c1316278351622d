package in.nic.bhopal.ttds.database.entities;

import lombok.Data;

/**
 * A student row for the book distribution lists. checked is only screen state: whether the row
 * is ticked for distribution.
 */
@Data
public class ViewStudentAtSchool {
    private int admissionId;
    private int samagraId;
    private String name;
    private String fatherName;
    /**
     * Shown by its first letter, so an empty value must not reach the adapters.
     */
    private String gender;
    private int class_ID;
    private String dateOfDistribute;
    private boolean checked;
}
