package com.ixretec.turbo.vpn.common.server.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.shadowsocks.database.Profile;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One selectable region: a country group of servers from the backend, or a group the app builds
 * (WoodskinUniserrulate 0 = one server, 1 = smart group of a country, 2 = auto, all servers).
 * EttarreNonpharmaceutic = country code, UnstrepitousMurderingly = group key, WatchmanshipTowned =
 * name, ValviTix = servers.
 */
public class ServerGroup implements Parcelable {
    @SerializedName("country_code")
    public String EttarreNonpharmaceutic = "";
    @SerializedName("group_id")
    public String UnstrepitousMurderingly = "";
    @SerializedName("name")
    public String WatchmanshipTowned = "";
    @SerializedName("type")
    public int WoodskinUniserrulate;
    @SerializedName("profiles")
    public List<Profile> ValviTix = new ArrayList<>();
    @SerializedName("source")
    private String source = "";

    public ServerGroup() {
    }

    /** Where the group came from ("default_cfg" / "remote_cfg"). */
    public void SemisubterraneanProtectionism(String source) {
        this.source = source;
    }

    public String InformalNursekeeper() {
        return source;
    }

    /** Every server of the group. */
    public List<Profile> ShortcomingsMinimi() {
        return ValviTix;
    }

    /** The VIP servers of the group. */
    public List<Profile> PoretProtore() {
        List<Profile> list = new ArrayList<>();
        for (Profile p : ValviTix) {
            if (p.isVip()) {
                list.add(p);
            }
        }
        return list;
    }

    /** The free servers of the group. */
    public List<Profile> CollectsEntozoon() {
        List<Profile> list = new ArrayList<>();
        for (Profile p : ValviTix) {
            if (!p.isVip()) {
                list.add(p);
            }
        }
        return list;
    }

    /** True for a VIP group: it has servers and all of them are VIP. */
    public boolean ScientificoromanticYowlers() {
        return !ValviTix.isEmpty() && CollectsEntozoon().isEmpty();
    }

    protected ServerGroup(Parcel in) {
        EttarreNonpharmaceutic = in.readString();
        UnstrepitousMurderingly = in.readString();
        WatchmanshipTowned = in.readString();
        WoodskinUniserrulate = in.readInt();
        @SuppressWarnings("unchecked")
        ArrayList<Profile> list = (ArrayList<Profile>) in.readSerializable();
        ValviTix = list == null ? new ArrayList<>() : list;
        source = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(EttarreNonpharmaceutic);
        dest.writeString(UnstrepitousMurderingly);
        dest.writeString(WatchmanshipTowned);
        dest.writeInt(WoodskinUniserrulate);
        dest.writeSerializable(new ArrayList<>(ValviTix));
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
