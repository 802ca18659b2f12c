// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// Inspection plans and their records, rescheduling; company and personal work statistics.
package backend;

final class Inspections {
    private final Backend b;
    private final Store store;

    Inspections(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
    }
}
