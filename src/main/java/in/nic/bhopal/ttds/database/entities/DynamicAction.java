package in.nic.bhopal.ttds.database.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One "more services" link: a titled action with the page it opens. Stored in the DynamicAction
 * table keyed by Id; Gson reads the column names as keys from the MoreServices answer.
 */
public class DynamicAction {
    @SerializedName("Id")
    private int id;
    private int moduleId;
    private String title;
    private String action;
    private String url;

    public DynamicAction(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The title is the tile text.
     */
    @Override
    public String toString() {
        return title;
    }
}
