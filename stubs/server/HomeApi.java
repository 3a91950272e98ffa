package server; import java.util.Map; class HomeApi { static String answer(String path, Map<String, String> form, String base) throws Exception { return null; } }
