// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// The parts shop: goods, cart, orders and payment, addresses, coupons, invoices, customer service.
package backend;

final class Shop {
    private final Backend b;
    private final Store store;

    Shop(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
    }
}
