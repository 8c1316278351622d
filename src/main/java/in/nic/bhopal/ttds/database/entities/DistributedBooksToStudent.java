package in.nic.bhopal.ttds.database.entities;

import lombok.Data;

/**
 * One book distribution to a student, as saved by StudentsPendingForDistributionActivity.
 * IP_Address and Crud_By come from SaveDetail.
 */
@Data
public class DistributedBooksToStudent extends SaveDetail {
    private int admissionId;
    private int samagraId;
    private int bookId;
    private int classId;
    private int yearId;
    private int schoolId;
    private String dateOfDistribute;
}
