package in.nic.bhopal.ttds.database.entities;

import lombok.Data;

@Data
public class BooksOrderDetail extends SaveDetail {

    private int id;
    private int receivedBooks;
    private int bookId;
    private int dispatchId;
    public String photo;
}
