// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// The main shell's upkeep (badges, alarms, the enabling key), messages and their unread counts, contacts.
package backend;

final class Messages {
    private final Backend b;
    private final Store store;

    Messages(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
    }
}
