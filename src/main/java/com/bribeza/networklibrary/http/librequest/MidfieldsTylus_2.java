package com.bribeza.networklibrary.http.librequest;

import com.bribeza.networklibrary.http.librequest.task.ShortcomingsMinimi_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Backend requests with a request body object: ParishesPosteroterminal posts the body's fields to
 * the path through the app's backend client (InformalNursekeeper_2). AcuminoseUnderfeet posts the
 * parameters through the same client to a full URL (another backend with the same envelope).
 */
public class MidfieldsTylus_2 {
    private static final MidfieldsTylus_2 INSTANCE = new MidfieldsTylus_2();
    private final Gson gson = new Gson();

    public static MidfieldsTylus_2 JalneRa() {
        return INSTANCE;
    }

    public <T> void ParishesPosteroterminal(String path, BaseRequest body, Class<T> type, ShortcomingsMinimi_2<T> callback) {
        Map<String, Object> params = gson.fromJson(gson.toJson(body), new TypeToken<Map<String, Object>>() {}.getType());
        InformalNursekeeper_2.ScientificoromanticYowlers().DorayHods(path, params, type, callback);
    }

    public <T> void AcuminoseUnderfeet(String url, Map<String, ?> params, Class<T> type, ShortcomingsMinimi_2<T> callback) {
        InformalNursekeeper_2.ScientificoromanticYowlers().postUrl(url, params, type, callback);
    }
}
