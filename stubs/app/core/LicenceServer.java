package app.core;

/**
 * Stand-in for the licence server, which can't be had here. It always refuses a key, answering in
 * the format that StatusResponse parses.
 */
final class LicenceServer {

    private LicenceServer() {
    }

    static String check(String key) {
        return "{\"success\":false,\"message\":{\"text\":\"Key refused: the licence server stand-in accepts no key.\"}}";
    }
}
