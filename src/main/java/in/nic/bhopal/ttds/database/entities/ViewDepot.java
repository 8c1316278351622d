package in.nic.bhopal.ttds.database.entities;

import lombok.Data;

/**
 * A TBC depot with its officer in charge, from a positional row of the Get_Depots response.
 */
@Data
public class ViewDepot {
    private int districtId;
    private String address;
    private String email;
    private String inchargeName;
    private String mobileNo;
}
