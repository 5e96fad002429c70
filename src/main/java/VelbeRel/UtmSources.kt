/*
 * Gson model where the "utm_source_list" JSON array fills utmSourceList, which is empty by
 * default.
 */
package VelbeRel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class UtmSources {

    @SerializedName("utm_source_list")
    val utmSourceList: ArrayList<String> = arrayListOf()
}
