/*
 * Gson fills a role from the backend's role list. The nested types hold the picture style, the
 * opening message and the sample questions. Every type here is Serializable, so a whole role can
 * be put into a Bundle.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A chat role as the backend's role list gives it. */
data class RoleItem(
    @SerializedName("role_id") var roleId: String = "",
    @SerializedName("role_name") var roleName: String = "",
    @SerializedName("role_icon") var roleIcon: String = "",
    @SerializedName("role_image") var roleImage: String = "",
    @SerializedName("role_description") var roleDescription: String = "",
    @SerializedName("role_type") var roleType: String = "",
    @SerializedName("role_tags") var roleTags: List<String> = emptyList(),
    @SerializedName("role_avatars") var roleAvatars: List<String> = emptyList(),
    @SerializedName("gender") var gender: Int = 0,
    @SerializedName("sd") var sd: Sd? = null,
    @SerializedName("prologue") var prologue: Prologue = Prologue(),
    @SerializedName("qa") var qa: List<Qa> = emptyList(),
) : Serializable {

    /**
     * The role's picture style and tag ids. Either may be null when the backend leaves it out.
     */
    data class Sd(
        @SerializedName("style_id") var styleId: String? = null,
        @SerializedName("tag_id") var tagId: String? = null,
    ) : Serializable

    /**
     * The role's opening message: its text, with an optional image.
     */
    data class Prologue(
        @SerializedName("text") var text: String = "",
        @SerializedName("image") var image: String? = null,
    ) : Serializable

    /**
     * One sample question offered for the role.
     */
    data class Qa(
        @SerializedName("question") var question: String = "",
    ) : Serializable
}
