/*
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString for these three
 * fields.
 */
package in.nic.bhopal.ttds.database.entities;

import lombok.Data;

@Data
public class AcceptDispatch extends SaveDetail {

    private int id;
    private String remark;
    public String photo;
}
