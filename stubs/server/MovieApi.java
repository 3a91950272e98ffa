package server;

import java.util.Map;

/** Part of the stand-in server (see StubServer). */
class MovieApi {
    /** The JSON answer for a path of this API, or null when the path is not this API's. */
    static String answer(String path, Map<String, String> form, String base) throws Exception {
        return null;
    }
}
