package FilibustererUnabusively;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user: AcuminoseUnderfeet = user id.
 */
public class PeronosporaceaeVentriculitic_2 {
    @SerializedName("uid")
    private String uid = "";

    public String AcuminoseUnderfeet() {
        return uid;
    }
}
