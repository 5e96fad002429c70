package com.ixretec.turbo.vpn.common.server.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.shadowsocks.database.Profile;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One selectable region: a country group of servers from the backend, or a group the app builds
 * (type 0 = one server, 1 = smart group of a country, 2 = auto, all servers); groupId is the
 * group key.
 */
public class ServerGroup implements Parcelable {
    @SerializedName("country_code")
    public String countryCode = "";
    @SerializedName("group_id")
    public String groupId = "";
    @SerializedName("name")
    public String name = "";
    @SerializedName("type")
    public int type;
    @SerializedName("profiles")
    public List<Profile> profiles = new ArrayList<>();
    @SerializedName("source")
    private String source = "";

    public ServerGroup() {
    }

    /** Where the group came from ("default_cfg" / "remote_cfg"). */
    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    /** Every server of the group. */
    public List<Profile> getProfiles() {
        return profiles;
    }

    /** The VIP servers of the group. */
    public List<Profile> getVipProfiles() {
        List<Profile> list = new ArrayList<>();
        for (Profile p : profiles) {
            if (p.isVip()) {
                list.add(p);
            }
        }
        return list;
    }

    /** The free servers of the group. */
    public List<Profile> getFreeProfiles() {
        List<Profile> list = new ArrayList<>();
        for (Profile p : profiles) {
            if (!p.isVip()) {
                list.add(p);
            }
        }
        return list;
    }

    /** True for a VIP group: it has servers and all of them are VIP. */
    public boolean isVipGroup() {
        return !profiles.isEmpty() && getFreeProfiles().isEmpty();
    }

    protected ServerGroup(Parcel in) {
        countryCode = in.readString();
        groupId = in.readString();
        name = in.readString();
        type = in.readInt();
        @SuppressWarnings("unchecked")
        ArrayList<Profile> list = (ArrayList<Profile>) in.readSerializable();
        profiles = list == null ? new ArrayList<>() : list;
        source = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(groupId);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeSerializable(new ArrayList<>(profiles));
        dest.writeString(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServerGroup> CREATOR = new Creator<ServerGroup>() {
        @Override
        public ServerGroup createFromParcel(Parcel in) {
            return new ServerGroup(in);
        }

        @Override
        public ServerGroup[] newArray(int size) {
            return new ServerGroup[size];
        }
    };
}
