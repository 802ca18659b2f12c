// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// Repair (fault) orders: lists, create, dispatch, accept, sign in, process, submit, reports; SOS video calls.
package backend;

final class Repairs {
    private final Backend b;
    private final Store store;

    Repairs(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
    }
}
