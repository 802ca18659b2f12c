// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// Part replacements, the part center and its applications, part orders, contract repayments, parts receivables.
package backend;

final class Parts {
    private final Backend b;
    private final Store store;

    Parts(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
    }
}
