// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// Elevator monitoring and video, fault codes, brand and community documents, comfort tests, guides, commissioning.
package backend;

final class Monitoring {
    private final Backend b;
    private final Store store;

    Monitoring(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
    }
}
