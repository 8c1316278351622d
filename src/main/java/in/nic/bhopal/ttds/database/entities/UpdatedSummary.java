/*
 * Holds four int counts: bundles, books, loose bundles and loose books. All four start at 0. The
 * class implements Serializable, so a whole summary can be written and read with Java
 * serialization.
 */
package in.nic.bhopal.ttds.database.entities;

import java.io.Serializable;

public class UpdatedSummary implements Serializable {
    /**
     * The fields are independent, and no setter keeps any total in step with the loose counts.
     */
    private int bundles;
    private int books;
    private int looseBundles;
    private int looseBooks;

    public int getBundles() {
        return bundles;
    }

    public void setBundles(int bundles) {
        this.bundles = bundles;
    }

    public int getBooks() {
        return books;
    }

    public void setBooks(int books) {
        this.books = books;
    }

    public int getLooseBundles() {
        return looseBundles;
    }

    public void setLooseBundles(int looseBundles) {
        this.looseBundles = looseBundles;
    }

    public int getLooseBooks() {
        return looseBooks;
    }

    public void setLooseBooks(int looseBooks) {
        this.looseBooks = looseBooks;
    }
}
