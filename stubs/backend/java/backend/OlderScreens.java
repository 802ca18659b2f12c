// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// The endpoints that only the older screens call.
package backend;

final class OlderScreens {
    private final Backend b;
    private final Store store;

    OlderScreens(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
    }
}
