// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// The Work tab's dashboard, my tasks, scanning, projects, buildings and elevators with their records.
package backend;

final class Work {
    private final Backend b;
    private final Store store;

    Work(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
    }
}
