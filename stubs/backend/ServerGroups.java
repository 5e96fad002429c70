// Stand-in for the app's backend (not part of the app): the server-group list (path api/server/groups),
// computed from the data file server_groups.json, for BackendServer to route.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the server list the app reads (ServerResponse): one group per entry of "groups" that has
 * servers, each server of "servers" placed in its group with the group's country code, the servers of
 * a group ordered by weight (highest first); groups without servers are left out.
 */
public final class ServerGroups {
    private ServerGroups() {
    }

    public static JsonElement answer(JsonElement data) {
        JsonObject all = data.getAsJsonObject();
        JsonArray groups = new JsonArray();
        for (JsonElement g : all.getAsJsonArray("groups")) {
            JsonObject group = g.getAsJsonObject();
            String id = group.get("group_id").getAsString();
            List<JsonObject> servers = new ArrayList<>();
            for (JsonElement s : all.getAsJsonArray("servers")) {
                JsonObject server = s.getAsJsonObject();
                if (id.equals(server.get("group_id").getAsString())) {
                    JsonObject profile = server.deepCopy();
                    profile.addProperty("iso_code", group.get("country_code").getAsString());
                    servers.add(profile);
                }
            }
            if (servers.isEmpty()) {
                continue;
            }
            servers.sort((a, b) -> Integer.compare(weight(b), weight(a)));
            JsonArray profiles = new JsonArray();
            servers.forEach(profiles::add);
            JsonObject out = new JsonObject();
            out.addProperty("country_code", group.get("country_code").getAsString());
            out.addProperty("group_id", id);
            out.addProperty("name", group.get("name").getAsString());
            out.addProperty("type", 1);
            out.add("profiles", profiles);
            groups.add(out);
        }
        JsonObject response = new JsonObject();
        response.add("server_groups", groups);
        response.addProperty("show_ad_available", !all.has("show_ad_available") || all.get("show_ad_available").getAsBoolean());
        return response;
    }

    private static int weight(JsonObject server) {
        return server.has("weight") ? server.get("weight").getAsInt() : 0;
    }
}
