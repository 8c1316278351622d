/*
 * Describes one medium entry that has display text, a numeric ID and a code. Equality and hashing
 * cover all three fields, and the string form is the medium text alone. The only constructor sets
 * just the text, so a new instance starts with ID 0 and a null code until the setters run.
 */
package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

public class Medium
{
    @SerializedName("Medium") public String medium;
    @SerializedName("ID") public int iD;
    @SerializedName("Code") public String code;


    /**
     * Lets equals check symmetry. Both sides must accept each other, so a subclass that overrides
     * this to refuse Medium will not compare equal to a plain Medium.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Medium;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Medium)) {
            return false;
        }
        final Medium other = (Medium) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object thisMedium = this.getMedium();
        final Object otherMedium = other.getMedium();
        // The labelled block treats two null medium texts as equal and two equal non-null texts as
        // equal. Any other pair falls through to the return false below.
        mediumMatches: {
            if (thisMedium == null) {
                if (otherMedium == null) {
                    break mediumMatches;
                }
            }
            else if (thisMedium.equals(otherMedium)) {
                break mediumMatches;
            }
            return false;
        }
        // IDs compare by value. Two entries with the same text and code but IDs 1 and 2 are
        // unequal.
        if (this.getID() != other.getID()) {
            return false;
        }
        final Object thisCode = this.getCode();
        final Object otherCode = other.getCode();
        // Code is compared last. The result here decides the whole method, with null matching only
        // null.
        if (thisCode == null) {
            if (otherCode == null) {
                return true;
            }
        }
        else if (thisCode.equals(otherCode)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds with 1, then for each field multiplies by 59 and adds the field's hash, with 43
        // standing in for null. For a null medium, ID 2 and a null code: 1*59+43=102,
        // 102*59+2=6020, 6020*59+43=355223.
        int result = 1;
        final Object thisMedium = this.getMedium();
        result = result * 59 + ((thisMedium == null) ? 43 : thisMedium.hashCode());
        result = result * 59 + this.getID();
        final Object thisCode = this.getCode();
        result = result * 59 + ((thisCode == null) ? 43 : thisCode.hashCode());
        return result;
    }

    /**
     * Only the text is set here, and there is no no-argument constructor in this type.
     */
    public Medium(String medium) {
        this.medium = medium;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public int getID() {
        return iD;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    /**
     * Returns the raw medium text, which is null if it was never set.
     */
    @Override
    public String toString() {
        return medium;
    }
}
