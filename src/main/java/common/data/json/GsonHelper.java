package common.data.json;

import com.google.gson.Gson;

/**
 * JSON to bean parsing through Gson.
 */
public class GsonHelper {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
