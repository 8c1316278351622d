package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A Gson-mapped medium. The fields are public and are also exposed through accessors.
 */
public class Medium
{
    @SerializedName("Medium") public String medium;
    @SerializedName("ID") public int iD;
    @SerializedName("Code") public String code;


    /**
     * A subclass can override canEqual to refuse equality with a plain Medium. equals calls it on
     * the other object, so the comparison stays symmetric.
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
        if (!other.canEqual((Object)this)) {
            return false;
        }
        final Object this$medium = this.getMedium();
        final Object other$medium = other.getMedium();
        // A null-safe comparison of medium: two nulls match, and only a mismatch reaches the
        // return false.
        Label_0065: {
            if (this$medium == null) {
                if (other$medium == null) {
                    break Label_0065;
                }
            }
            else if (this$medium.equals(other$medium)) {
                break Label_0065;
            }
            return false;
        }
        if (this.getID() != other.getID()) {
            return false;
        }
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null) {
            if (other$code == null) {
                return true;
            }
        }
        else if (this$code.equals(other$code)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        final Object $medium = this.getMedium();
        // 59 is the multiplier and 43 stands in for a null field. equals compares the same three
        // fields, so equal objects hash alike.
        result = result * 59 + (($medium == null) ? 43 : $medium.hashCode());
        result = result * 59 + this.getID();
        final Object $code = this.getCode();
        result = result * 59 + (($code == null) ? 43 : $code.hashCode());
        return result;
    }

    /**
     * There is no no-arg constructor, so Gson creates instances without running this one.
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
     * Shows only the medium name, which is null if it was never set.
     */
    @Override
    public String toString() {
        return medium;
    }
}
