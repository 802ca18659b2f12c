// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// Maintenance orders: lists, set out and sign in, checklists, conclusions, signatures, submit, pause, logs.
package backend;

final class Maintenance {
    private final Backend b;
    private final Store store;

    Maintenance(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
    }
}
