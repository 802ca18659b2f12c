// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// The person center and settings: personal info, certificates, team, company, collections, downloads, feedback, support, face.
package backend;

final class Person {
    private final Backend b;
    private final Store store;

    Person(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
    }
}
