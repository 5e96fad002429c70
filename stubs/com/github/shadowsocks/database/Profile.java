// Stand-in for com.github.shadowsocks.database.Profile (VPN engine): one server as the app's backend lists
// it (stored with gson inside the server groups). Equal when host and port are equal.
package com.github.shadowsocks.database;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Profile implements Serializable, Comparable<Profile> {
    @SerializedName("name")
    private String name = "";
    @SerializedName("host")
    private String host = "";
    @SerializedName("remote_port")
    private int remotePort;
    @SerializedName("iso_code")
    private String isoCode = "";
    @SerializedName("vip")
    private boolean vip;
    @SerializedName("weight")
    private int weight;
    @SerializedName("city")
    private String city = "";
    @SerializedName("isp")
    private String isp = "";
    @SerializedName("app_conn_limit")
    private int appConnLimit;
    @SerializedName("group_id")
    private String groupId = "";

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public boolean isVip() {
        return vip;
    }

    public int getWeight() {
        return weight;
    }

    public String getCity() {
        return city;
    }

    public String getIsp() {
        return isp;
    }

    public int getAppConnLimit() {
        return appConnLimit;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getFormattedAddress() {
        return (host.contains(":") ? "[" + host + "]" : host) + ":" + remotePort;
    }

    @Override
    public int compareTo(Profile o) {
        return Integer.compare(o.weight, weight);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Profile)) {
            return false;
        }
        Profile p = (Profile) o;
        return remotePort == p.remotePort && Objects.equals(host, p.host);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, remotePort);
    }
}
