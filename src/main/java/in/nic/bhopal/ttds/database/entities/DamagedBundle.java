/*
 * Carries challan, truck, class, medium and subject details with bundle and book counts, a remark
 * and a photo; Lombok's @Data generates accessors, and its equals and hashCode ignore inherited
 * fields.
 */
package in.nic.bhopal.ttds.database.entities;

import lombok.Data;

@Data
public class DamagedBundle extends SaveDetail {
    private int id;
    private int DeliveryChallanDetailsId;
    private int DeliveryChallanId;
    private int classId;
    private int mediumId;
    private int subjectId;
    private String challan_no;
    private String truck_number;
    private String dateOfReceipt;
    private int bundles;
    private int books;
    private String remark;
    public String photo;
}
