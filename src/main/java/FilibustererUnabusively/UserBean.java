package FilibustererUnabusively;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user: getUid = user id.
 */
public class UserBean {
    @SerializedName("uid")
    private String uid = "";

    public String getUid() {
        return uid;
    }
}
