/*
 * Holds one book type, a display name plus numeric id, bound to JSON keys Book_Type and
 * Book_Type_ID for Gson.
 */
package in.nic.bhopal.ttds.database.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;

/**
 * Data Transfer Object (DTO) for a book type.
 */

@Data
public class BookType implements Serializable {

    public BookType(String Book_Type, int Book_TypeID) {
        this.Book_Type = Book_Type;
        this.Book_Type_ID = Book_TypeID;
    }

    @Getter
    @Expose
    @SerializedName("Book_Type")
    private String Book_Type;

    @Getter
    @Expose
    @SerializedName("Book_Type_ID")
    private int Book_Type_ID;

    @Override
    public String toString() {
        // Only the name is returned, so lists rendered via toString show the label.
        return Book_Type ;
    }
}
