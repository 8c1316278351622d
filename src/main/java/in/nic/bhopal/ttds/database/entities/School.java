/*
 * Holds one school entry tied to an employee and a year. Value equality and hashing cover all four
 * fields, and the string form is the school name.
 */
package in.nic.bhopal.ttds.database.entities;

public class School {
    /**
     * With no serialization annotations, any reflective mapper keys these fields by their Java
     * names, including the capitalised SchoolId and SchoolName.
     */
    private int SchoolId;
    private String SchoolName;
    private int employeeId;
    private int yearId;

    protected boolean canEqual(final Object other) {
        return other instanceof School;
    }

    @Override
    public boolean equals(final Object o) {
        final School other;
        // Equal only when the other object is a School that accepts this one through canEqual and
        // all four fields match, with a null name matching only a null name.
        return o == this || (o instanceof School && (other = (School) o).canEqual(this) && this.getSchoolId() == other.getSchoolId() && (this.getSchoolName() == null ? other.getSchoolName() == null : this.getSchoolName().equals(other.getSchoolName())) && this.getEmployeeId() == other.getEmployeeId() && this.getYearId() == other.getYearId());
    }

    @Override
    public int hashCode() {
        // Uses the same 59 multiplier and 43 for null as Medium. For SchoolId 1, a null name, and
        // employee and year 0: 1*59+1=60, 60*59+43=3583, 3583*59=211397, 211397*59=12472423.
        int result = 1;
        result = result * 59 + this.getSchoolId();
        final Object schoolName = this.getSchoolName();
        result = result * 59 + ((schoolName == null) ? 43 : schoolName.hashCode());
        result = result * 59 + this.getEmployeeId();
        result = result * 59 + this.getYearId();
        return result;
    }

    public void setEmployeeId(final int employeeId) {
        this.employeeId = employeeId;
    }

    public void setSchoolId(final int SchoolId) {
        this.SchoolId = SchoolId;
    }

    public void setSchoolName(final String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public void setYearId(final int yearId) {
        this.yearId = yearId;
    }

    public int getSchoolId() {
        return this.SchoolId;
    }

    public String getSchoolName() {
        return this.SchoolName;
    }

    public int getEmployeeId() {
        return this.employeeId;
    }

    public int getYearId() {
        return this.yearId;
    }

    /**
     * Returns the name as stored, so an entry with no name converts to null.
     */
    public String toString() {
        return this.SchoolName;
    }
}
